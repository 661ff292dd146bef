/*
 * Field accessor whose argument check depends on kind. Kind 1 requires a non-null args array and
 * also checks its first element; every other kind runs only the base check. The one-argument
 * constructor uses kind 0 with checkReadOnly set to true.
 */
package unnamed;

import java.lang.reflect.Field;

public final class ReflectiveFieldAccessor extends FieldAccessorBase {
    public final int kind;

    public ReflectiveFieldAccessor(Field field) {
        super(field, true);
        this.kind = 0;
        // Rejects a null field with NullPointerException, but only after the base constructor has
        // already received it.
        field.getClass();
    }

    public ReflectiveFieldAccessor(Field field, boolean checkReadOnly, int i) {
        super(field, checkReadOnly);
        this.kind = i;
    }

    @Override
    public void checkArgs(Object[] args) {
        switch (this.kind) {
            case 1:
                args.getClass();
                super.checkArgs(args);
                // The base checks run first; the first element is checked only if they pass.
                checkElement(ArrayHelper.firstElement(args));
                return;
            default:
                super.checkArgs(args);
                return;
        }
    }
}
