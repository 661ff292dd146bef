/*
 * Calls a wrapped reflected Method. call null-checks the argument array, runs the base class's
 * argument check, then invokes with a null receiver.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveMethodCaller extends ReflectiveMethodBase implements MethodCallable {
    public ReflectiveMethodCaller(Method method, boolean boundInstance, int boundClass) {
        super(method, boundInstance, boundClass);
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        args.getClass();
        checkArguments(args);
        return invokeMethod(null, args);
    }
}
