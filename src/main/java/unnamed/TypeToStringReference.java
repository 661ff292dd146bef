/*
 * Singleton callable that names AppUtils2.typeToString with arity 1.
 */
package unnamed;

import java.lang.reflect.Type;

public final class TypeToStringReference extends TypedFunctionReference implements ClickCallback {
    public static final TypeToStringReference INSTANCE = new TypeToStringReference(1, AppUtils2.class, "typeToString",
            "typeToString(Ljava/lang/reflect/Type;)Ljava/lang/String;", 1);

    public TypeToStringReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        Type type = (Type) obj;
        // Casts to Type, throwing ClassCastException for other objects and NullPointerException
        // for null, then returns AppUtils2.typeToString of the value.
        type.getClass();
        return AppUtils2.typeToString(type);
    }
}
