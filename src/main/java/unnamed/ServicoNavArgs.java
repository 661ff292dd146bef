/*
 * Holds an immutable, serializable set of thirteen values: a service code and names, category
 * details, six assistencia flags and an occurrence code. The seen-fields constructor, the form
 * kotlinx.serialization uses when decoding, rejects input that lacks any field. copy goes through
 * the plain constructor and can replace only the pager state and the occurrence code. equals,
 * hashCode and toString all walk the fields in declaration order.
 */
package unnamed;

import br.gov.ba.sacdigital.presentation.navegacao.args.RespbuilderServicoNavArgs$$serializer;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ServicoNavArgs {
    /**
     * Single companion instance, created when the class loads.
     */
    public static final ServicoNavArgsCompanion Companion = new ServicoNavArgsCompanion();
    /**
     * There is one slot per field in declaration order. Only the slot for nomeServicoEtapaExibicao
     * holds a serializer, created lazily; all the other slots are null.
     */
    public static final LazySerializer[] childSerializers = {null, null, ValueSupplier.createLazy(LazyMode.PUBLICATION, new ProviderLambda(24)), null, null, null, null, null, null, null, null, null, null};

    public final long codigoServico;
    public final String nomeServico;
    /**
     * This is the only field with a non-null slot in childSerializers.
     */
    public final PagerState nomeServicoEtapaExibicao;
    public final String nomeCategoria;
    public final String corCategoria;
    public final String iconeCategoria;
    /**
     * The six assistencia flags are compared, hashed and printed one by one in this order.
     */
    public final boolean assistenciaMobile;
    public final boolean assistenciaWeb;
    public final boolean assistenciaPresencial;
    public final boolean assistenciaTelefone;
    public final boolean assistenciaEmail;
    public final boolean assistenciaVideo;
    public final String codigoOcorrencia;

    /**
     * seenFields carries one bit per field, from bit 0 for codigoServico up to bit 12 for
     * codigoOcorrencia.
     */
    public ServicoNavArgs(int seenFields, long codigoServico, String nomeServico, PagerState nomeServicoEtapaExibicao, String nomeCategoria, String corCategoria, String iconeCategoria, boolean assistenciaMobile, boolean assistenciaWeb, boolean assistenciaPresencial, boolean assistenciaTelefone, boolean assistenciaEmail, boolean assistenciaVideo, String codigoOcorrencia) {
        // 8191 has the low thirteen bits all set, so every field must have been seen. For example,
        // seenFields 4095 lacks bit 4096 and leads to the missing-field exception.
        if (8191 != (seenFields & 8191)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 8191, RespbuilderServicoNavArgs$$serializer.INSTANCE.getDescriptor());
        }
        this.codigoServico = codigoServico;
        this.nomeServico = nomeServico;
        this.nomeServicoEtapaExibicao = nomeServicoEtapaExibicao;
        this.nomeCategoria = nomeCategoria;
        this.corCategoria = corCategoria;
        this.iconeCategoria = iconeCategoria;
        this.assistenciaMobile = assistenciaMobile;
        this.assistenciaWeb = assistenciaWeb;
        this.assistenciaPresencial = assistenciaPresencial;
        this.assistenciaTelefone = assistenciaTelefone;
        this.assistenciaEmail = assistenciaEmail;
        this.assistenciaVideo = assistenciaVideo;
        this.codigoOcorrencia = codigoOcorrencia;
    }

    // A set bit in mask keeps the current value of that field instead of the given one.
    public static ServicoNavArgs copy(ServicoNavArgs servicoNavArgs, PagerState pagerState, String newCodigoOcorrencia, int mask) {
        // Only bits 4 (nomeServicoEtapaExibicao) and 4096 (codigoOcorrencia) of mask are read, so
        // the other eleven fields always come from the source instance. With mask 4, the old pager
        // state is kept and newCodigoOcorrencia is used.
        long codigoServico = servicoNavArgs.codigoServico;
        String nomeServico = servicoNavArgs.nomeServico;
        PagerState nomeServicoEtapaExibicao = (mask & 4) != 0 ? servicoNavArgs.nomeServicoEtapaExibicao : pagerState;
        String nomeCategoria = servicoNavArgs.nomeCategoria;
        String corCategoria = servicoNavArgs.corCategoria;
        String iconeCategoria = servicoNavArgs.iconeCategoria;
        boolean assistenciaMobile = servicoNavArgs.assistenciaMobile;
        boolean assistenciaWeb = servicoNavArgs.assistenciaWeb;
        boolean assistenciaPresencial = servicoNavArgs.assistenciaPresencial;
        boolean assistenciaTelefone = servicoNavArgs.assistenciaTelefone;
        boolean assistenciaEmail = servicoNavArgs.assistenciaEmail;
        boolean assistenciaVideo = servicoNavArgs.assistenciaVideo;
        String codigoOcorrencia = (mask & 4096) != 0 ? servicoNavArgs.codigoOcorrencia : newCodigoOcorrencia;
        // These checks run on the final chosen values, so a null replacement that the mask does
        // not override fails here before any instance is built.
        Intrinsics.checkNotNullParameter(nomeServico, "nomeServico");
        Intrinsics.checkNotNullParameter(nomeServicoEtapaExibicao, "nomeServicoEtapaExibicao");
        Intrinsics.checkNotNullParameter(nomeCategoria, "nomeCategoria");
        Intrinsics.checkNotNullParameter(corCategoria, "corCategoria");
        Intrinsics.checkNotNullParameter(iconeCategoria, "iconeCategoria");
        Intrinsics.checkNotNullParameter(codigoOcorrencia, "codigoOcorrencia");
        // The plain constructor is used, so the seen-fields check does not apply.
        return new ServicoNavArgs(codigoServico, nomeServico, nomeServicoEtapaExibicao, nomeCategoria, corCategoria, iconeCategoria, assistenciaMobile, assistenciaWeb, assistenciaPresencial, assistenciaTelefone, assistenciaEmail, assistenciaVideo, codigoOcorrencia);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so an instanceof test is enough to rule out other types.
        if (!(obj instanceof ServicoNavArgs)) {
            return false;
        }
        ServicoNavArgs servicoNavArgs = (ServicoNavArgs) obj;
        if (this.codigoServico != servicoNavArgs.codigoServico) {
            return false;
        }
        if (!Equality.areEqual(this.nomeServico, servicoNavArgs.nomeServico)) {
            return false;
        }
        if (!Equality.areEqual(this.nomeServicoEtapaExibicao, servicoNavArgs.nomeServicoEtapaExibicao)) {
            return false;
        }
        if (!Equality.areEqual(this.nomeCategoria, servicoNavArgs.nomeCategoria)) {
            return false;
        }
        if (!Equality.areEqual(this.corCategoria, servicoNavArgs.corCategoria)) {
            return false;
        }
        if (!Equality.areEqual(this.iconeCategoria, servicoNavArgs.iconeCategoria)) {
            return false;
        }
        if (this.assistenciaMobile != servicoNavArgs.assistenciaMobile) {
            return false;
        }
        if (this.assistenciaWeb != servicoNavArgs.assistenciaWeb) {
            return false;
        }
        if (this.assistenciaPresencial != servicoNavArgs.assistenciaPresencial) {
            return false;
        }
        if (this.assistenciaTelefone != servicoNavArgs.assistenciaTelefone) {
            return false;
        }
        if (this.assistenciaEmail != servicoNavArgs.assistenciaEmail) {
            return false;
        }
        if (this.assistenciaVideo != servicoNavArgs.assistenciaVideo) {
            return false;
        }
        if (!Equality.areEqual(this.codigoOcorrencia, servicoNavArgs.codigoOcorrencia)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The long is folded by xoring its high and low 32 bits, the same folding Long.hashCode
        // uses, before it enters the chain of multiplications by 31.
        long codigo = this.codigoServico;
        int hash = HashCodes.combine(((int) (codigo ^ (codigo >>> 32))) * 31, 31, this.nomeServico);
        // Fields feed in using the same order as equals. Each boolean adds 1231 when true and 1237
        // when false, matching Boolean.hashCode, and each step multiplies the running value by 31.
        int result = ((((((HashCodes.combine(HashCodes.combine(HashCodes.combine((this.nomeServicoEtapaExibicao.hashCode() + hash) * 31, 31, this.nomeCategoria), 31, this.corCategoria), 31, this.iconeCategoria) + (this.assistenciaMobile ? 1231 : 1237)) * 31
                + (this.assistenciaWeb ? 1231 : 1237)) * 31 + (this.assistenciaPresencial ? 1231 : 1237)) * 31 + (this.assistenciaTelefone ? 1231 : 1237)) * 31 + (this.assistenciaEmail ? 1231 : 1237))
                * 31 + (this.assistenciaVideo ? 1231 : 1237)) * 31;
        // codigoOcorrencia is added last, with no further multiplication after it.
        return this.codigoOcorrencia.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Every field is appended as name=value in declaration order, starting with the
        // RespbuilderServicoNavArgs( label.
        StringBuilder builder = ColumnSpacer.startToString(this.codigoServico, "RespbuilderServicoNavArgs(codigoServico=", ", nomeServico=", this.nomeServico);
        builder.append(", nomeServicoEtapaExibicao=");
        builder.append(this.nomeServicoEtapaExibicao);
        builder.append(", nomeCategoria=");
        builder.append(this.nomeCategoria);
        StringBuilders.appendPair(builder, ", corCategoria=", this.corCategoria, ", iconeCategoria=", this.iconeCategoria);
        builder.append(", assistenciaMobile=");
        builder.append(this.assistenciaMobile);
        builder.append(", assistenciaWeb=");
        builder.append(this.assistenciaWeb);
        builder.append(", assistenciaPresencial=");
        builder.append(this.assistenciaPresencial);
        builder.append(", assistenciaTelefone=");
        builder.append(this.assistenciaTelefone);
        builder.append(", assistenciaEmail=");
        builder.append(this.assistenciaEmail);
        builder.append(", assistenciaVideo=");
        builder.append(this.assistenciaVideo);
        // The occurrence code and the closing parenthesis are appended last, and the finished text
        // is returned.
        return StringJoins.finish(builder, ", codigoOcorrencia=", this.codigoOcorrencia, ")");
    }

    /**
     * Only nomeServico, nomeCategoria and iconeCategoria are null-checked here; the other
     * references are stored as given.
     */
    public ServicoNavArgs(long codigoServico, String nomeServico, PagerState nomeServicoEtapaExibicao, String nomeCategoria, String corCategoria, String iconeCategoria, boolean assistenciaMobile, boolean assistenciaWeb, boolean assistenciaPresencial, boolean assistenciaTelefone, boolean assistenciaEmail, boolean assistenciaVideo, String codigoOcorrencia) {
        Intrinsics.checkNotNullParameter(nomeServico, "nomeServico");
        Intrinsics.checkNotNullParameter(nomeCategoria, "nomeCategoria");
        Intrinsics.checkNotNullParameter(iconeCategoria, "iconeCategoria");
        this.codigoServico = codigoServico;
        this.nomeServico = nomeServico;
        this.nomeServicoEtapaExibicao = nomeServicoEtapaExibicao;
        this.nomeCategoria = nomeCategoria;
        this.corCategoria = corCategoria;
        this.iconeCategoria = iconeCategoria;
        this.assistenciaMobile = assistenciaMobile;
        this.assistenciaWeb = assistenciaWeb;
        this.assistenciaPresencial = assistenciaPresencial;
        this.assistenciaTelefone = assistenciaTelefone;
        this.assistenciaEmail = assistenciaEmail;
        this.assistenciaVideo = assistenciaVideo;
        this.codigoOcorrencia = codigoOcorrencia;
    }
}
