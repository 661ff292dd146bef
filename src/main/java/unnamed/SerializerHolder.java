/*
 * Returns the Holder serializer held in a lazily created shared value on Holder.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer<Holder> serializer() {
        return (KSerializer) Holder.serializerLazy.getValue();
    }
}
