/*
 * Wraps one SourcePair built from two sources, a key and the fixed value 1.
 */
package unnamed;

public final class PairedLoaderHolder {
    public final SourcePair resolver;

    public PairedLoaderHolder(DataSource first, DataSource second, SourceKey key) {
        this.resolver = new SourcePair(first, second, key, 1);
    }
}
