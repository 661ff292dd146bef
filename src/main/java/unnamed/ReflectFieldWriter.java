/*
 * Writes values through a reflected field and, for variant 1, also checks a receiver taken from
 * those values.
 */
package unnamed;

import java.lang.reflect.Field;

public final class ReflectFieldWriter extends FieldAccessCaller {
    public final int variant;

    public ReflectFieldWriter(Field field, boolean z) {
        super(field, z, true);
        // This constructor always sets variant 0, so case 1 can only be reached through the
        // four-argument constructor.
        this.variant = 0;
        field.getClass();
    }

    @Override // unnamed.FieldAccessCaller
    public void writeValues(Object[] values) {
        switch (this.variant) {
            case 1:
                // Throws if values is null. The receiver is checked after the base write, against
                // the array's first element, or null when the array is empty.
                values.getClass();
                super.writeValues(values);
                checkReceiver(ArrayHelper.firstOrNull(values));
                break;
            default:
                super.writeValues(values);
                break;
        }
    }

    public ReflectFieldWriter(Field field, boolean z, boolean z2, int i) {
        super(field, z, z2);
        this.variant = i;
    }
}
