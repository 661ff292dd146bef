/*
 * Chooses a single TypeReflector when the class loads and routes class and type lookups through
 * it.
 */
package unnamed;

import java.util.Collections;

public abstract class ReflectionFactoryHolder {

    public static final TypeReflector factory;

    static {
        TypeReflector factoryCandidate;
        try {
            // If ExtendedTypeReflector cannot be instantiated or is not a TypeReflector, the plain
            // TypeReflector is used instead, so factory is never null.
            factoryCandidate = (TypeReflector) ExtendedTypeReflector.class.newInstance();
        } catch (ClassCastException | InstantiationException | IllegalAccessException candidate) {
            factoryCandidate = null;
        }
        factory = factoryCandidate == null ? new TypeReflector() : factoryCandidate;
    }

    public static ClassDescriptor getTypeAdapter(Class clazz) {
        return factory.classFor(clazz);
    }

    public static TypeDescriptor getEmptyTypeAdapter(Class clazz) {
        TypeReflector factory = ReflectionFactoryHolder.factory;
        // The type is built from the class with an empty argument list and false as the third
        // argument.
        return factory.typeOf(factory.classFor(clazz), Collections.emptyList(), false);
    }

    public static TypeDescriptor getTypeAdapterWithArg(Class clazz, TypeArgument arg) {
        TypeReflector factory = ReflectionFactoryHolder.factory;
        return factory.typeOf(factory.classFor(clazz), Collections.singletonList(arg), false);
    }
}
