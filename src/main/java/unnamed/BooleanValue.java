/*
 * Wraps one boolean as a ValueBase with equality by value. hashCode returns 1231 for true and 1237
 * for false, the same constants Boolean.hashCode uses. getValue boxes the field back into a
 * Boolean.
 */
package unnamed;

public final class BooleanValue extends ValueBase {
    public final boolean value;

    public BooleanValue(boolean z) {
        this.value = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BooleanValue)) {
            return false;
        }
        BooleanValue booleanValue = (BooleanValue) obj;
        return this.value == booleanValue.value;
    }

    @Override
    public final int hashCode() {
        return this.value ? 1231 : 1237;
    }

    @Override // unnamed.ValueBase
    public final Object getValue() {
        return Boolean.valueOf(this.value);
    }
}
