/*
 * Window onto a FrozenList that copies nothing: index i maps to parent index offset + i after a
 * check against length, and the backing array range is the parent's range shifted by offset. With
 * offset 2 and length 3, get(0) reads parent index 2 and subList(1, 3) returns parent.subList(3,
 * 5), so views never nest.
 */
package unnamed;

public final class SubList extends FrozenList {

    public final FrozenList parent;
    public final transient int offset;
    public final transient int length;

    public SubList(FrozenList parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object[] backingArray() {
        return this.parent.backingArray();
    }

    @Override
    public final int arrayStart() {
        return this.parent.arrayStart() + this.offset;
    }

    @Override
    public final int arrayEnd() {
        return this.parent.arrayStart() + this.offset + this.length;
    }

    @Override
    public final Object get(int i) {
        IndexChecks.checkElementIndex(i, this.length);
        return this.parent.get(i + this.offset);
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final FrozenList subList(int i, int i2) {
        IndexChecks.checkPositionIndexes(i, i2, this.length);
        FrozenList list = this.parent;
        int start = this.offset;
        return list.subList(i + start, i2 + start);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
