/*
 * Reads and writes a ComponentBuilder's flags int through one shared property reference, boxing
 * the value on read and unboxing it on write.
 */
package unnamed;

public final class FlagsProperty extends MutableFieldReference {
    public static final FlagsProperty flagsProperty = new FlagsProperty(ComponentBuilder.class, "flags", "getFlags$kotlin_metadata()I", 0);

    public FlagsProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    /**
     * Any Number is narrowed by intValue, so a Long of 4294967301 stores 5.
     */
    @Override
    public final void set(Object target, Object value) {
        ((ComponentBuilder) target).flags = ((Number) value).intValue();
    }

    @Override
    public final Object get(Object target) {
        return Integer.valueOf(((ComponentBuilder) target).flags);
    }
}
