/*
 * Holds one button action as an immutable value that kotlinx.serialization can decode. The
 * serializer plugin calls the bitmask constructor, while other code calls the plain six-argument
 * one. equals, hashCode and toString all use the same six fields in the same order, so two buttons
 * with identical fields act as one key in hash-based collections.
 */
package unnamed;

import br.gov.ba.domain.respbuilder.model.components.acao.AcaoBotao$$serializer;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AcaoBotao {

    public static final AcaoBotaoCompanion Companion = new AcaoBotaoCompanion();

    /**
     * Holds one child serializer per property position. Index 1 (tipo) is the only non-null entry
     * and is created lazily; the null slots need no custom child serializer.
     */
    public static final LazySerializer[] childSerializers;

    public final AcaoBotaoDialog dialog;
    public final boolean parametros;

    public final AcaoTipo tipo;

    public final String titulo;

    public final String uri;

    public final boolean acaoRastreadaGPS;

    static {
        ChildSerializersInit init = new ChildSerializersInit(0);
        LazyMode lazyMode = LazyMode.PUBLICATION;
        childSerializers = new LazySerializer[]{null, CoroutineScopes.lazy(lazyMode, init), null, null, null, null};
    }

    /**
     * seenFields has one bit per decoded property: bits 0–4 (mask 31) cover the five required ones
     * and bit 5 (32) covers the GPS flag. For example, 47 (32 + 15) gives 47 & 31 = 15 and throws.
     * A value of 31 passes, and acaoRastreadaGPS is then forced to false even if the argument is
     * true.
     */
    public AcaoBotao(int seenFields, String titulo, AcaoTipo tipo, String uri, boolean parametros, AcaoBotaoDialog dialog, boolean acaoRastreadaGPS) {
        // The first five fields are required; acaoRastreadaGPS (bit 5) defaults to false.
        if (31 != (seenFields & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 31, AcaoBotao$$serializer.INSTANCE.getDescriptor());
        }
        this.titulo = titulo;
        this.tipo = tipo;
        this.uri = uri;
        this.parametros = parametros;
        this.dialog = dialog;
        if ((seenFields & 32) == 0) {
            this.acaoRastreadaGPS = false;
        } else {
            this.acaoRastreadaGPS = acaoRastreadaGPS;
        }
    }

    public AcaoBotao(String titulo, AcaoTipo tipo, String uri, boolean parametros, AcaoBotaoDialog dialog, boolean acaoRastreadaGPS) {
        this.titulo = titulo;
        this.tipo = tipo;
        this.uri = uri;
        this.parametros = parametros;
        this.dialog = dialog;
        this.acaoRastreadaGPS = acaoRastreadaGPS;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AcaoBotao)) {
            return false;
        }
        AcaoBotao acaoBotao = (AcaoBotao) obj;
        // tipo is compared by reference with ==, while the other object fields go through
        // ComparisonUtils.equal and the booleans are compared directly.
        return ComparisonUtils.equal(this.titulo, acaoBotao.titulo) && this.tipo == acaoBotao.tipo && ComparisonUtils.equal(this.uri, acaoBotao.uri) && this.parametros == acaoBotao.parametros && ComparisonUtils.equal(this.dialog, acaoBotao.dialog) && this.acaoRastreadaGPS == acaoBotao.acaoRastreadaGPS;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, as data-class hashing does.
        // Booleans contribute 1231 or 1237, the values Boolean.hashCode uses. dialog, titulo and
        // tipo are dereferenced directly, so a null in any of them throws here.
        return (((this.dialog.hashCode() + ((HashUtils.combine((this.tipo.hashCode() + (this.titulo.hashCode() * 31)) * 31, 31, this.uri) + (this.parametros ? 1231 : 1237)) * 31)) * 31) + (this.acaoRastreadaGPS ? 1231 : 1237));
    }

    @Override
    public final String toString() {
        return "AcaoBotao(titulo=" + this.titulo + ", tipo=" + this.tipo + ", uri=" + this.uri + ", parametros=" + this.parametros
                + ", dialog=" + this.dialog + ", acaoRastreadaGPS=" + this.acaoRastreadaGPS + ")";
    }
}
