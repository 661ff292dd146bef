/*
 * Serializable description of one uploaded file: a buffer list, base64 text, an int type, names,
 * document-type strings and an optional fallback thumbnail. One constructor is for direct use. The
 * other takes a presence bitmask from the generated serializer and throws for any missing required
 * field. equals, hashCode and toString cover all eight fields.
 */
package unnamed;

import br.gov.ba.ui.components.respbuilder.UploadFilesUI$ItemUploadUI$$serializer;

import java.util.List;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ItemUploadUI {
    public static final ItemUploadUICompanion Companion = new ItemUploadUICompanion();
    public static final v43[] childSerializers;
    public final String auxNome;
    public final List buffer;
    public final String base64;
    public final String docType;
    public final String docTypeString;
    public final String fallbackThumbnail;
    public final String nome;
    public final int tipo;

    static {
        // One slot per serialized field. Only slot 0 is filled, built through jm0.I from
        // ChildSerializerFactory(19) under the PUBLICATION mode; the other seven stay null.
        v43[] serializers = new v43[8];
        ChildSerializerFactory factory = new ChildSerializerFactory(19);
        da3 mode = da3.PUBLICATION;
        serializers[0] = jm0.I(mode, factory);
        childSerializers = serializers;
    }

    // Deserialization constructor: the first seven fields are required, bit 7 marks the optional thumbnail.
    public ItemUploadUI(int seen, List buffer, String base64, int tipo, String nome, String docType, String docTypeString, String auxNome, String fallbackThumbnail) {
        // 127 covers bits 0 to 6. Example: seen 255 keeps the thumbnail, and seen 127 sets it to
        // null. Seen 63 lacks bit 6 (auxNome), so it throws the missing-field exception with the
        // item's descriptor.
        if (127 != (seen & 127)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 127, UploadFilesUI$ItemUploadUI$$serializer.INSTANCE.getDescriptor());
        }
        this.buffer = buffer;
        this.base64 = base64;
        this.tipo = tipo;
        this.nome = nome;
        this.docType = docType;
        this.docTypeString = docTypeString;
        this.auxNome = auxNome;
        if ((seen & 128) == 0) {
            this.fallbackThumbnail = null;
        } else {
            this.fallbackThumbnail = fallbackThumbnail;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemUploadUI)) {
            return false;
        }
        ItemUploadUI itemUploadUI = (ItemUploadUI) other;
        if (!sp2.n(this.buffer, itemUploadUI.buffer) || !sp2.n(this.base64, itemUploadUI.base64) || this.tipo != itemUploadUI.tipo || !sp2.n(this.nome, itemUploadUI.nome) || !sp2.n(this.docType, itemUploadUI.docType) || !sp2.n(this.docTypeString, itemUploadUI.docTypeString) || !sp2.n(this.auxNome, itemUploadUI.auxNome) || !sp2.n(this.fallbackThumbnail, itemUploadUI.fallbackThumbnail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the fields in constructor order with a factor of 31, so equal items from either
        // constructor hash alike; a null thumbnail adds 0.
        int hash = HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine((HashUtils.combine(this.buffer.hashCode() * 31, 31, this.base64) + this.tipo) * 31, 31, this.nome), 31, this.docType), 31, this.docTypeString), 31, this.auxNome);
        String thumbnail = this.fallbackThumbnail;
        return hash + (thumbnail == null ? 0 : thumbnail.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ItemUploadUI(buffer=");
        builder.append(this.buffer);
        builder.append(", base64=");
        builder.append(this.base64);
        builder.append(", tipo=");
        builder.append(this.tipo);
        builder.append(", nome=");
        builder.append(this.nome);
        builder.append(", docType=");
        // Splits the remaining name/value pairs across two helpers; the printed order still
        // follows the constructor.
        ComposeRecomposer.appendPair(builder, this.docType, ", docTypeString=", this.docTypeString, ", auxNome=");
        return StringMasker.appendLast(builder, this.auxNome, ", fallbackThumbnail=", this.fallbackThumbnail, ")");
    }

    /**
     * Direct constructor: every value, including a null thumbnail, is stored as given with no
     * presence check.
     */
    public ItemUploadUI(List buffer, String base64, int tipo, String nome, String docType, String docTypeString, String auxNome, String fallbackThumbnail) {
        this.buffer = buffer;
        this.base64 = base64;
        this.tipo = tipo;
        this.nome = nome;
        this.docType = docType;
        this.docTypeString = docTypeString;
        this.auxNome = auxNome;
        this.fallbackThumbnail = fallbackThumbnail;
    }
}
