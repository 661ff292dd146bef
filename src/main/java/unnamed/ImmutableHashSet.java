/*
 * Immutable set that keeps its elements in two arrays. elements serves copying and list views, and
 * table is an open-addressed hash table that contains searches with linear probing. Size and hash
 * code are fixed at construction.
 */
package unnamed;

import java.util.Iterator;

public final class ImmutableHashSet extends ImmutableCollectionBase {
    public final transient Object[] table;
    public final transient int mask;
    public final transient int count;
    public final transient Object[] elements;
    public final transient int hashValue;

    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final ImmutableHashSet EMPTY_SET = new ImmutableHashSet(0, 0, 0, EMPTY_ARRAY, EMPTY_ARRAY);

    /**
     * tableElements is stored as elements and entries as table, so callers pass the element array
     * fourth and the hash table fifth.
     */
    public ImmutableHashSet(int hashVal, int tableMask, int elementCount, Object[] tableElements, Object[] entries) {
        elements = tableElements;
        hashValue = hashVal;
        table = entries;
        mask = tableMask;
        count = elementCount;
    }

    @Override
    public final int copyInto(Object[] object) {
        System.arraycopy(elements, 0, object, 0, count);
        return count;
    }

    @Override
    public final Object[] internalArray() {
        return elements;
    }

    @Override
    public final boolean contains(Object object) {
        // The empty-table check lets EMPTY_SET answer false without probing.
        if (object == null || table.length == 0) {
            return false;
        }
        int index = CoroutineUtils.smear(object.hashCode());
        // Probing starts at the smeared hash masked into range and steps to the next slot,
        // wrapping through the mask. It stops at an equal entry or an empty slot, so the table
        // must always keep at least one null slot.
        while (true) {
            index &= mask;
            Object entry = table[index];
            if (entry == null) {
                return false;
            } else if (entry.equals(object)) {
                return true;
            }
            index++;
        }
    }

    @Override
    public final int getCount() {
        return count;
    }

    @Override
    public final int hashCode() {
        return hashValue;
    }

    @Override
    public final Iterator iterator() {
        return asImmutableList().listIterator(0);
    }

    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public final ImmutableArrayList asList() {
        return ImmutableArrayList.ofArray(count, elements);
    }

    @Override
    public final int size() {
        return count;
    }
}
