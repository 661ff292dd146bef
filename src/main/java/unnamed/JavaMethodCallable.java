/*
 * Adapts a JavaMethod to the CallableBase contract. The caller and return type come from the
 * method, and the rest are fixed answers: no name, not suspend, not inline, not external, zero
 * modifiers and the VALUE kind.
 */
package unnamed;

import java.util.List;

public final class JavaMethodCallable extends CallableBase {
    public final JavaMethod javaMethod;

    public JavaMethodCallable(JavaMethod javaMethod) {
        super();
        // Rejects a null method up front through getClass.
        javaMethod.getClass();
        this.javaMethod = javaMethod;
    }

    @Override
    public final CallableOwner getCaller() {
        return this.javaMethod;
    }

    @Override
    public final String getName() {
        return null;
    }

    @Override
    public final boolean isSuspend() {
        return false;
    }

    @Override
    public final int getModifiers() {
        return 0;
    }

    @Override
    public final CallableKind getKind() {
        return CallableKind.VALUE;
    }

    @Override
    public final TypeRef getReturnType() {
        return this.javaMethod.getReturnType();
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final boolean isExternal() {
        return false;
    }

    @Override
    public final List getAnnotations() {
        // Callers must not request annotations here, since throw null raises NullPointerException.
        throw null;
    }
}
