/*
 * Read-only collection base: every mutator throws UnsupportedOperationException, and array
 * conversion relies on subclass hooks that copy elements or expose a slice of a backing array.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Spliterator;

public abstract class ImmutableCollection extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Spliterator spliterator() {
        return DateCollectionUtils.toSpliterator(this);
    }

    public abstract int copyIntoArray(Object[] array);

    public abstract Object[] internalArray();

    public abstract int internalArrayStart();

    public abstract int internalArrayEnd();

    public abstract boolean isPartial();

    @Override
    public final Object[] toArray(Object[] array) {
        array.getClass();
        int size = size();
        int length = array.length;
        // A too-short array, when a backing array exists, gets the slice from internalArrayStart
        // to internalArrayEnd copied into a new array of the caller's array type. Without one, the
        // array is cut to length 0 and regrown to size, giving a null-filled array of the same
        // component type. A longer array gets null just past the last element. Example: size 3
        // with a String[0] and no backing array gives a String[3].
        if (length < size) {
            Object[] internal = internalArray();
            if (internal != null) {
                return Arrays.copyOfRange(internal, internalArrayStart(), internalArrayEnd(), array.getClass());
            }
            if (length != 0) {
                array = Arrays.copyOf(array, 0);
            }
            array = Arrays.copyOf(array, size);
        } else if (length > size) {
            array[size] = null;
        }
        copyIntoArray(array);
        return array;
    }

    @Override
    public final Object[] toArray() {
        // The empty Object array forces a new Object[] of exactly size elements.
        return toArray(EMPTY_ARRAY);
    }
}
