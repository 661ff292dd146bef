/*
 * One callback class whose kind picks among small unrelated functions: returning a constant,
 * testing annotations or names, calling a lazy factory, declaring a Spliterator type and saving
 * state objects. invoke casts its argument to whatever type the chosen case expects.
 */
package unnamed;

public final class ReflectionLambda implements ClickCallback {
    public final int kind;

    public ReflectionLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = false;
        switch (this.kind) {
            case 0:
                ((ClassId) obj).getClass();
                // Case 0 uses the class id only for a null check and always returns
                // EmptyNames.EMPTY.
                return EmptyNames.EMPTY;
            case 1:
                AnnotationEntry annotationEntry = (AnnotationEntry) obj;
                // True only for an entry of kind 1 whose source's class id is a key of
                // OBJECT_CONTAINERS.
                if (annotationEntry.getKind() == 1 && ClassMapping.OBJECT_CONTAINERS.containsKey(ClassIdMapper.classIdOf((JavaClassSource) annotationEntry.getSource()))) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 2:
                return ((LazyHolder) obj).factory.invoke();
            case 3:
            case 4:
                // Cases 3 and 4 return their argument unchanged after the cast.
                return (AnnotationEntry) obj;
            case 5:
                ClassBuilder classBuilder = (ClassBuilder) obj;
                classBuilder.getClass();
                String signature = "java/util/".concat("Spliterator");
                TypeArgument[] typeArguments = new TypeArgument[2];
                // Both slots receive the same INVARIANT value, giving java/util/Spliterator two
                // invariant type parameters.
                typeArguments[1] = typeArguments[0] = Variance.INVARIANT;
                classBuilder.declare(signature, typeArguments);
                return Unit.INSTANCE;
            case 6:
                UiStateHolder uiStateHolder = (UiStateHolder) obj;
                Object result = null;
                if (uiStateHolder instanceof StateObject) {
                    StateObject stateObject = (StateObject) uiStateHolder;
                    if (stateObject.getValue() != null) {
                        Object value = stateObject.getValue();
                        value.getClass();
                        // A null value skips the saver, so the record holds null plus the policy;
                        // anything other than a StateObject fails.
                        result = EditorSnapshot.saver.save.invoke(value);
                    }
                    StateObjectPolicy policy = stateObject.policy();
                    policy.getClass();
                    result = new StateRecord(result, policy);
                } else {
                    CoroutineErrors.fail("Failed requirement.");
                }
                return result;
            default:
                FqName fqName = (FqName) obj;
                if (fqName != null) {
                    // Default case: true for every name except the root name; a null name fails
                    // with the @NotNull message.
                    return Boolean.valueOf(!fqName.equals(SpecialNames.ROOT));
                }
                CoroutineErrors.fail("Argument for @NotNull parameter 'name' of kotlin/reflect/jvm/internal/impl/types/TypeSubstitutor$1.invoke must not be null");
                return null;
        }
    }

    /**
     * The obj argument is discarded and only kind is kept.
     */
    public ReflectionLambda(Object obj, int i) {
        this.kind = i;
    }
}
