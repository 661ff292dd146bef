/*
 * Holds a cursor over two compared sequences, with one shared offset plus an owner, a stack and a
 * finished flag; every field except owner can be changed.
 */
package unnamed;

public final class CompareState {
    public final CompareOwner owner;
    public CompareStack stack;
    public int offset;
    public CompareSequence left;
    public CompareSequence right;
    public boolean finished;

    public CompareState(CompareOwner result, CompareStack stack, int i, CompareSequence compareSequence, CompareSequence compareSequence2, boolean z) {
        this.owner = result;
        this.stack = stack;
        this.offset = i;
        this.left = compareSequence;
        this.right = compareSequence2;
        this.finished = z;
    }

    /**
     * Both indices are shifted by the same offset, so with offset 3, i=1 and i2=2 it reads left
     * item 4 and right item 5. Two items match when they are equal or when they are merely of the
     * same runtime class.
     */
    public final boolean isEquivalentAt(int i, int i2) {
        CompareSequence compareSequence = this.left;
        int i3 = this.offset;
        CompareElement left = (CompareElement) compareSequence.items[i + i3];
        CompareElement right = (CompareElement) this.right.items[i3 + i2];
        return EqualityUtils.areEqual(left, right) || left.getClass() == right.getClass();
    }
}
