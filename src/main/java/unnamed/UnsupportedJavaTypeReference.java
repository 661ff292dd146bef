/*
 * Singleton function reference with arity 0 and owner ViewModelScopeProvider; its invoke always
 * throws a ReflectionTypeError saying javaType for captured types is not supported.
 */
package unnamed;

public final class UnsupportedJavaTypeReference extends FunctionBase implements CollectorCallback {
	/**
	 * The name and JVM signature strings describe the referenced function, which is declared to
	 * return Void.
	 */
	public static final UnsupportedJavaTypeReference INSTANCE = new UnsupportedJavaTypeReference(0, ViewModelScopeProvider.class, "javaTypeNotSupported", "javaTypeNotSupported()Ljava/lang/Void;", 1);
	public UnsupportedJavaTypeReference(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}
	
	public final Object invoke() {
		ReflectionTypeError error = new ReflectionTypeError("javaType for captured types is not supported");
		throw error;
	}
}
