/*
 * Builds one shared SpanStyle, DEFAULT, once during class initialization. The same empty int array
 * backs both array arguments of the style and of its ShadowSpec, and a coroutine scope is created
 * from EmptyContext as part of that setup.
 */
package unnamed;

public abstract class DefaultStyle {
    public static final SpanStyle DEFAULT;

    static {
        int[] empty = new int[0];
        TextDecorationSpec decoration = new TextDecorationSpec(2);
        ShadowSpec shadow = new ShadowSpec(empty, empty);
        PhoneMaskTransformation phoneMaskTransformation = new PhoneMaskTransformation(new MaskOptions(6, false), 7);
        FontFamily fontFamily = FontFamilies.createDefault();
        ScopeHandle scope = CoroutineBuilders.scopeOf(EmptyContext.INSTANCE);
        DEFAULT = new SpanStyle(empty, empty, 0.0f, decoration, 0.0f, false, false, false, shadow, phoneMaskTransformation, fontFamily, 0, EmptyList.INSTANCE, 0L, 0, 0, 0, 0, 0, scope);
    }
}
