/*
 * Produces a signature string for a reflected field: its formatted name, then "()", then the
 * descriptor of its type.
 */
package unnamed;

import java.lang.reflect.Field;

public final class FieldSignature extends ComposeUiHelpers {
    public final Field field;

    public FieldSignature(Field field) {
        field.getClass();
        this.field = field;
    }

    @Override
    public final String getAppId() {
        Field field = this.field;
        String name = field.getName();

        return NameFormatter.format(name) + "()" + TypeNames.descriptorOf(field.getType());
    }
}
