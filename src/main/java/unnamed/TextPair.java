/*
 * Holds two strings, which must not be null. Equality checks both strings with sp2.n. hashCode is
 * 31 times the first string's hash plus the second's. key joins the two strings.
 */
package unnamed;

public final class TextPair extends FlowBuilders {

    public final String first;
    public final String second;

    public TextPair(String text1, String text2) {
        super(19);

        // getClass on a null argument throws NullPointerException, so neither field is ever null.
        text1.getClass();
        text2.getClass();

        this.first = text1;
        this.second = text2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TextPair)) return false;
        TextPair testObj = (TextPair) obj;
        return sp2.n(this.first, testObj.first)
                && sp2.n(this.second, testObj.second);
    }

    @Override
    public final String key() {
        // The strings are joined with no separator, so ("ab", "c") gives "abc".
        return this.first + this.second;
    }

    @Override
    public final int hashCode() {
        return this.second.hashCode() + this.first.hashCode() * 31;
    }
}
