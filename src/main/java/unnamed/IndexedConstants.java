/*
 * Exposes a zero default index, and constructs a MutableIndex at zero during static
 * initialization.
 */
package unnamed;

public abstract class IndexedConstants {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        new MutableIndex(0);
    }
}
