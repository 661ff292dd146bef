/*
 * Builds Editable objects: when a custom class is registered, the source is wrapped in yk5 with
 * it; otherwise the platform default factory is used.
 */
package unnamed;

import android.text.Editable;

public final class CustomEditableFactory extends Editable.Factory {

    public static volatile CustomEditableFactory instance;
    public static Class customEditableClass;
    public static final Object lock = new Object();

    @Override
    public final Editable newEditable(CharSequence source) {
        // The field is read once into a local, so the null check and the yk5 construction see the
        // same class.
        Class editableClass = CustomEditableFactory.customEditableClass;
        if(editableClass != null) {
            return new yk5(editableClass, source);
        }

        return super.newEditable(source);
    }
}
