/*
 * Map over Comparable keys that keeps the smallest keys in a sorted ArrayList found by binary
 * search, and larger keys in a TreeMap created on first need. Inserting into a full list pushes
 * its largest entry into the tree, and removing from the list pulls the tree's smallest entry
 * back, so list keys stay below tree keys. clear, put and remove first call ensureMutable, which
 * calls Assertions.s() once immutable is set. Instances come from newInstance, which installs
 * empty placeholder collections.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/** Keeps up to 16 entries in a sorted list; further entries go to an overflow tree map. */
public final class SmallSortedMap extends AbstractMap {
    public static final int $stable = 0;
    /**
     * Sorted ascending by key; it starts as Collections.emptyList() and is replaced by an
     * ArrayList on the first insert.
     */
    public List entries;
    /**
     * Non-empty only after the list has filled, and then every key here is larger than every key
     * in entries.
     */
    public Map overflow;
    /**
     * When true, every mutator's ensureMutable call reaches Assertions.s().
     */
    public boolean immutable;
    /**
     * Built lazily by entrySet; volatile, so a view created on one thread becomes visible to
     * others.
     */
    public volatile EntrySetView entrySetCache;
    /**
     * Kept as the descending view of the same TreeMap that overflow holds once ensureOverflowMap
     * creates it.
     */
    public Map descendingOverflow;

    /**
     * The implicit constructor leaves entries and overflow null, so get, size and put work only on
     * instances made here.
     */
    public static SmallSortedMap newInstance() {
        SmallSortedMap map = new SmallSortedMap();
        map.entries = Collections.emptyList();
        map.descendingOverflow = map.overflow = Collections.emptyMap();
        return map;
    }

    /** Returns the index of the key in the sorted list, or -(insertion point + 1). */
    public final int binarySearch(Comparable comparable) {
        int low = 0;
        int high = this.entries.size() - 1;
        // The last entry is checked first, so keys added in ascending order cost one comparison:
        // with keys 10, 20, 30, searching 40 returns -(2+2) = -4, meaning insertion point 3.
        if (high >= 0) {
            int comparison = comparable.compareTo(((SortedMapEntry) this.entries.get(high)).key);
            if (comparison > 0) {
                return -(high + 2);
            }
            if (comparison == 0) {
                return high;
            }
        }

        while (low <= high) {
            int mid = (low + high) / 2;
            int comparison = comparable.compareTo(((SortedMapEntry) this.entries.get(mid)).key);
            if (comparison < 0) {
                high = mid - 1;
            } else if (comparison > 0) {
                low = mid + 1;
            } else {
                return mid;
            }
        }

        // Example with keys 10, 20, 30 and search 15: mid 1 gives high 0, mid 0 gives low 1, and
        // the loop ends returning -2, meaning insertion point 1.
        return -(low + 1);
    }

    @Override
    public final void clear() {
        ensureMutable();
        if (!this.entries.isEmpty()) {
            this.entries.clear();
        }

        if (!this.overflow.isEmpty()) {
            this.overflow.clear();
        }

    }

    @Override
    public final boolean containsKey(Object o) {
        // A key that is not Comparable throws ClassCastException; the list is searched before the
        // overflow map.
        Comparable cp = (Comparable) o;
        return this.binarySearch(cp) >= 0 || this.overflow.containsKey(cp);
    }

    @Override
    public final Set entrySet() {
        // The check-then-create is unsynchronized, so two threads may each build a view, and
        // either one ends up cached.
        if (this.entrySetCache == null) {
            this.entrySetCache = new EntrySetView(this, 2);
        }

        return this.entrySetCache;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SmallSortedMap)) {
            // For any other Map, AbstractMap's entry-by-entry comparison applies.
            return super.equals(o);
        } else {
            SmallSortedMap that = (SmallSortedMap) o;
            int size = this.size();
            if (size != that.size()) {
                return false;
            } else {
                int numArrayEntries = this.entries.size();
                if (numArrayEntries != that.entries.size()) {
                    // Equal totals but different list sizes mean the entries are split
                    // differently, so the maps are compared through their entry sets.
                    return this.entrySet().equals(that.entrySet());
                } else {
                    for (int i = 0; i < numArrayEntries; ++i) {
                        if (!this.getEntryAt(i).equals(that.getEntryAt(i))) {
                            return false;
                        }
                    }

                    // When the list holds fewer entries than the total, the remainder lives in
                    // overflow and is compared as a map.
                    if (numArrayEntries != size) {
                        return this.overflow.equals(that.overflow);
                    } else {
                        return true;
                    }
                }
            }
        }
    }

    @Override
    public final Object get(Object o) {
        Comparable cp = (Comparable) o;
        int index = this.binarySearch(cp);
        // A negative search result means the key is not in the list, so the lookup falls back to
        // the overflow map.
        return index >= 0 ? ((SortedMapEntry) this.entries.get(index)).value : this.overflow.get(cp);
    }

    @Override
    public final int hashCode() {
        int h = 0;
        int listSize = this.entries.size();

        for (int i = 0; i < listSize; ++i) {
            h += ((SortedMapEntry) this.entries.get(i)).hashCode();
        }

        // Adds each list entry's hash to the overflow map's hash, which for a Map is the sum of
        // its entries' hashes.
        if (this.overflow.size() > 0) {
            h += this.overflow.hashCode();
        }

        return h;
    }

    @Override
    public final Object put(Object key, Object value) {
        Comparable cp = (Comparable) key;
        return this.putEntry(cp, value);
    }

    @Override
    public final Object remove(Object o) {
        this.ensureMutable();
        Comparable keyToRemove = (Comparable) o;
        int matchedIndex = this.binarySearch(keyToRemove);
        if (matchedIndex >= 0) {
            return this.removeEntryAt(matchedIndex);
        } else {
            // A key missing from the list is looked up in overflow only when that map has entries.
            return this.overflow.isEmpty() ? null : this.overflow.remove(keyToRemove);
        }
    }

    @Override
    public final int size() {
        return this.entries.size() + this.overflow.size();
    }

    public final void ensureMutable() {
        if (!this.immutable) {
            return;
        }
        Assertions.s();
    }

    public final Map.Entry getEntryAt(int index) {
        return (Map.Entry) this.entries.get(index);
    }

    public final Object putEntry(Comparable key, Object value) {
        this.ensureMutable();
        int index = this.binarySearch(key);
        if (index >= 0) {
            // An existing key keeps its list position; the method returns whatever
            // SortedMapEntry.setValue returns.
            return ((SortedMapEntry) this.entries.get(index)).setValue(value);
        } else {
            this.ensureMutable();
            // The empty placeholder list cannot be added to, so an ArrayList of capacity 16
            // replaces it on the first insert.
            if (this.entries.isEmpty() && !(this.entries instanceof ArrayList)) {
                this.entries = new ArrayList(16);
            }

            index = -(index + 1);
            // An insertion point of 16 or more occurs only when the list is full and the key
            // exceeds its last key, so the pair goes straight to the overflow map.
            if (index >= 16) {
                return this.ensureOverflowMap().put(key, value);
            } else {
                // the list is full: move its last entry to the overflow map
                if (this.entries.size() == 16) {
                    SortedMapEntry lastEntry = (SortedMapEntry) this.entries.remove(15);
                    this.ensureOverflowMap().put(lastEntry.key, lastEntry.value);
                }

                // With keys 2, 4, …, 32 in the list, putting 3 finds insertion point 1, moves 32
                // to overflow and inserts 3 at index 1, returning null.
                this.entries.add(index, new SortedMapEntry(this, key, value));
                return null;
            }
        }
    }

    public final Object removeEntryAt(int index) {
        this.ensureMutable();
        Object removed = ((SortedMapEntry) this.entries.remove(index)).value;
        if (!this.overflow.isEmpty()) {
            // refill the list with the smallest overflow entry
            Iterator iterator = this.ensureOverflowMap().entrySet().iterator();
            Map.Entry entry = (Map.Entry) iterator.next();
            // Appending at the end keeps the list sorted, because every overflow key is larger
            // than every list key.
            this.entries.add(new SortedMapEntry(this, (Comparable) entry.getKey(), entry.getValue()));
            iterator.remove();
        }

        return removed;
    }

    public final SortedMap ensureOverflowMap() {
        this.ensureMutable();
        // The empty placeholder map is swapped for a TreeMap only while it is empty, so existing
        // overflow entries are never discarded.
        if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.overflow = treeMap;
            this.descendingOverflow = treeMap.descendingMap();
        }

        return (SortedMap) this.overflow;
    }

    public final Set getOverflowEntries() {
        // Returns an empty set while nothing has overflowed, and the TreeMap's ascending entry set
        // otherwise.
        return (Set) (this.overflow.isEmpty() ? Collections.emptySet() : this.overflow.entrySet());
    }
}
