/*
 * An immutable pair of two nullable values. It equals any KeyValueType with equal first and second
 * values, not only another KeyValuePair.
 */
package unnamed;

public final class KeyValuePair implements KeyValueType {

    public final Object first;

    public final Object second;

    public KeyValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object getFirst() {
        return this.first;
    }

    @Override
    public final Object getSecond() {
        return this.second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof KeyValueType)) {
            return false;
        }
        KeyValueType other = (KeyValueType) obj;
        return ComparisonUtils.equal(this.first, other.getFirst()) && ComparisonUtils.equal(this.second, other.getSecond());
    }

    @Override
    public final int hashCode() {
        Object first = this.first;
        // A null component hashes as 0. For example, first hash 2 and second hash 5 give 2 * 31 +
        // 5 = 67, and (null, x) gives x.hashCode().
        int hashCode = (first != null ? first.hashCode() : 0) * 31;
        Object second = this.second;
        return hashCode + (second != null ? second.hashCode() : 0);
    }

    @Override
    public final boolean matches(Object obj, Object obj2) {
        // Unlike equals, matches calls equals on its arguments, so obj and obj2 must be non-null.
        return obj.equals(getFirst()) && obj2.equals(getSecond());
    }
}
