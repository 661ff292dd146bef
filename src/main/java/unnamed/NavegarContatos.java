/*
 * Immutable value carrying a url, which the constructor rejects through getClass when null;
 * equality, hash and string form depend on url alone.
 */
package unnamed;

public final class NavegarContatos extends KeyedValue {
    public final String url;

    public NavegarContatos(String str) {
        super();
        str.getClass();
        this.url = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavegarContatos)) {
            return false;
        }
        return ComparisonUtils.areEqual(this.url, ((NavegarContatos) obj).url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return StackTraceHelper.concat("NavegarContatos(url=", this.url, ")");
    }
}
