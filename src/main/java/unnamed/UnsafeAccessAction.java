/*
 * Finds the Unsafe singleton by reflection. Each declared field of Unsafe is made accessible and
 * read as a static field, and the first value that is an Unsafe instance is returned, or null if
 * none is. run exposes this lookup as a privileged action.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeAccessAction
implements PrivilegedExceptionAction {
    public static Unsafe getUnsafe()
    throws IllegalAccessException {
        for (Field field : Unsafe.class.getDeclaredFields()) {
            field.setAccessible(true);
            Class<Unsafe> clazz = Unsafe.class;
            Object value = field.get(null);
            if (clazz.isInstance(value)) {
                return Unsafe.class.cast(value);
            }
        }
        return null;
    }

    /**
     * Lets the lookup be passed to AccessController.doPrivileged, which wraps a thrown
     * IllegalAccessException in a PrivilegedActionException.
     */
    @Override
    public final Object run()
    throws IllegalAccessException {
        return getUnsafe();
    }
}
