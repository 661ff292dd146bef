/*
 * Reads and writes the int flags field of a FlagsHolder through a generic property accessor, and
 * FLAGS_PROPERTY is the single shared instance.
 */
package unnamed;

public final class FlagsPropertyAccessor extends MutablePropertyAccessor {
    public static final FlagsPropertyAccessor FLAGS_PROPERTY = new FlagsPropertyAccessor(FlagsHolder.class, "flags", "getFlags$kotlin_metadata()I", 0);

    @Override
    public final void set(final Object o, final Object o2) {
        ((FlagsHolder)o).flags = ((Number) o2).intValue();
    }

    @Override
    public final Object get(final Object o) {
        return (((FlagsHolder)o).flags);
    }

    public FlagsPropertyAccessor(final Class ownerClass, final String name, final String signature, final int referenceFlags) {
        super(ownerClass, name, signature, referenceFlags);
    }
}
