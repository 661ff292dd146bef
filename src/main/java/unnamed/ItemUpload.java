/*
 * Holds one uploaded item as five immutable values, a list buffer plus the strings base64, nome,
 * docType and docTypeString, and is marked for kotlinx.serialization. The constructor taking seen0
 * is the deserialization path and rejects input that lacks any field. The plain constructor
 * null-checks every argument instead. equals, hashCode and toString all cover the same five
 * fields.
 */
package unnamed;

import br.gov.ba.domain.respbuilder.model.components.UploadFiles$ItemUpload$$serializer;

import java.util.List;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ItemUpload {
    public static final ItemUploadCompanion Companion;
    /**
     * Per-field serializer slots, five in all. Only the first slot is filled, lazily; the other
     * four are null.
     */
    public static final LazySerializer[] serializers;
    public final String base64;
    public final List buffer;
    public final String docType;
    public final String docTypeString;
    public final String nome;

    static {
        Companion = new ItemUploadCompanion();
        SerializerInit serializerInit = new SerializerInit(14);
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        serializers = new LazySerializer[]{CoroutineScopes.lazy(lazyThreadSafetyMode, serializerInit), null, null, null, null};
    }

    /**
     * seen0 is a bitmask with one bit per field, and 31 means all five low bits are set.
     */
    public ItemUpload(int seen0, String base64, String nome, String docType, String docTypeString, List buffer) {
        // Example: seen0 = 15 leaves the fifth bit clear, so 15 & 31 = 15, not 31, and a
        // missing-field exception is thrown with this type's descriptor.
        if (31 != (seen0 & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 31, UploadFiles$ItemUpload$$serializer.INSTANCE.getDescriptor());
        }
        this.buffer = buffer;
        this.base64 = base64;
        this.nome = nome;
        this.docType = docType;
        this.docTypeString = docTypeString;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemUpload)) {
            return false;
        }
        ItemUpload itemUpload = (ItemUpload) other;
        // The first field that fails the comparison ends the check with false. Equality needs all
        // five fields to pass, checked from buffer through docTypeString.
        if (!ComparisonUtils.n(this.buffer, itemUpload.buffer)) {
            return false;
        }
        if (!ComparisonUtils.n(this.base64, itemUpload.base64)) {
            return false;
        }
        if (!ComparisonUtils.n(this.nome, itemUpload.nome)) {
            return false;
        }
        if (!ComparisonUtils.n(this.docType, itemUpload.docType)) {
            return false;
        }
        if (!ComparisonUtils.n(this.docTypeString, itemUpload.docTypeString)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Built from the same five fields that equals compares, starting with buffer and ending
        // with docTypeString.
        return this.docTypeString.hashCode() + HashUtils.i(HashUtils.i(HashUtils.i(this.buffer.hashCode() * 31, 31, this.base64), 31, this.nome), 31, this.docType);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ItemUpload(buffer=");
        sb.append(this.buffer);
        sb.append(", base64=");
        sb.append(this.base64);
        sb.append(", nome=");
        sb.append(this.nome);
        sb.append(", docType=");
        sb.append(this.docType);
        sb.append(", docTypeString=");
        return StringFormat.m(sb, this.docTypeString, ")");
    }

    public ItemUpload(String base64, String nome, String docType, String docTypeString, List buffer) {
        // Each getClass call throws NullPointerException on a null argument. The checks run in the
        // order buffer, base64, nome, docType, docTypeString, before any field is assigned.
        buffer.getClass();
        base64.getClass();
        nome.getClass();
        docType.getClass();
        docTypeString.getClass();
        this.buffer = buffer;
        this.base64 = base64;
        this.nome = nome;
        this.docType = docType;
        this.docTypeString = docTypeString;
    }
}
