/*
 * Supplies a long value, wrapping it in a new LongBox each time createValue is called. Two
 * suppliers are equal when their longs match, and the hash comes from LongBox.hashOf, so equal
 * suppliers hash alike.
 */
package unnamed;

public final class LongValueSupplier extends ValueSupplier {
    public final long value;
    
    public LongValueSupplier(final long value) {
        this.value = value;
    }
    
    @Override
    public final Object createValue() {
        return new LongBox(this.value);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LongValueSupplier)) {
            return false;
        }
        final LongValueSupplier longValueSupplier = (LongValueSupplier)o;
        return this.value == longValueSupplier.value;
    }
    
    @Override
    public final int hashCode() {
        return LongBox.hashOf(this.value);
    }
}
