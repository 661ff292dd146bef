/*
 * Holds a label and a list of items. Through getType it reports one TypeKey, which the static
 * initializer builds once from TypedRecord's class and every instance shares.
 */
package unnamed;

import java.util.ArrayList;

public final class TypedRecord implements Typed {
    public static final TypeKey TYPE_DESCRIPTOR;
    public final ArrayList items = new ArrayList(0);
    public String label;

    @Override
    public final TypeKey getType() {
        return TYPE_DESCRIPTOR;
    }

    static {
        TypeKey typeKey = new TypeKey(TypeFactory.INSTANCE.forClass(TypedRecord.class));
        TYPE_DESCRIPTOR = typeKey;
    }
}
