/*
 * Wraps one byte so it can create a ByteConstant, with equality and hashing based only on that
 * byte.
 */
package unnamed;

public final class ByteBox extends ValueBox {
    public final byte value;

    public ByteBox(byte value) {
        this.value = value;
    }

    @Override
    public final Object create() {
        return new ByteConstant(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ByteBox)) {
            return false;
        }
        return this.value == ((ByteBox) obj).value;
    }

    @Override
    public final int hashCode() {
        // The byte widens to int, so equal values give equal hashes, and -1 hashes to -1.
        return this.value;
    }
}
