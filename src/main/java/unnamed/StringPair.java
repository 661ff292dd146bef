/*
 * Value type for two non-null strings that is equal when both strings match and prints as
 * first:second.
 */
package unnamed;

public final class StringPair extends ComposableLambdaFactory {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        // Nulls are rejected with a NullPointerException, which lets hashCode call hashCode on
        // both fields directly.
        first.getClass();
        second.getClass();
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringPair)) {
            return false;
        }
        StringPair stringPair = (StringPair) obj;
        if (!ComparisonUtils.areEqual(this.first, stringPair.first)) {
            return false;
        }
        return ComparisonUtils.areEqual(this.second, stringPair.second);
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * first + second, consistent with equals.
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return this.first + ":" + this.second;
    }
}
