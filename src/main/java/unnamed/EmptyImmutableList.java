/*
 * Immutable list over the first size slots of a backing array; EMPTY has zero slots. get checks
 * the index against size and rejects null elements. copyIntoArray copies those slots to the start
 * of a target and returns how many it copied. The internal accessors expose the array with the
 * range 0 to size, so callers can read it without copying.
 */
package unnamed;

import java.util.Objects;

public final class EmptyImmutableList extends ArrayBackedList {
   public static final EmptyImmutableList EMPTY = new EmptyImmutableList(0, new Object[0]);
   public final transient Object[] elements;
   public final transient int size;

   public EmptyImmutableList(int size, Object[] elements) {
      this.elements = elements;
      this.size = size;
   }

   @Override
   public final Object get(int index) {
      IndexChecks.checkIndex(index, this.size);
      Object element = this.elements[index];
      // A null slot throws NullPointerException instead of being returned.
      Objects.requireNonNull(element);
      return element;
   }

   @Override
   public final int copyIntoArray(Object[] target) {
      Object[] elements = this.elements;
      int size = this.size;
      // The target needs at least size slots from index 0, or arraycopy throws.
      System.arraycopy(elements, 0, target, 0, size);
      return size;
   }

   @Override
   public final Object[] internalArray() {
      return this.elements;
   }

   @Override
   public final int internalArrayEnd() {
      return this.size;
   }

   @Override
   public final int internalArrayStart() {
      return 0;
   }

   @Override
   public final boolean isPartialView() {
      return false;
   }

   @Override
   public final int size() {
      return this.size;
   }
}
