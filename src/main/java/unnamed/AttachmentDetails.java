/*
 * Immutable value for one service step: its code, number, name, required documents, extra
 * information, stations text, a scheduling flag, button and fee lists, and six assistance-channel
 * flags. equals compares every field, and hashCode folds every field into a 31-multiplier chain,
 * so two instances with equal fields hash alike. copy and copyWith build new instances by running
 * this object through a SequentialPipeline. toString prints the fields under the label
 * ServicoEtapaUI.
 */
package unnamed;

import java.util.List;

public final class AttachmentDetails {
    public final String codigoEtapa;
    public final String nomeEtapa;
    public final String numeroEtapa;
    public final String requisitosDocumentos;
    public final String informacoesAdicionais;
    public final String verPostos;
    public final boolean agendamento;
    public final List botoes;
    public final List taxas;
    public final boolean assistenciaMobile;
    public final boolean assistenciaWeb;
    public final boolean assistenciaPresencial;
    public final boolean assistenciaTelefone;
    public final boolean assistenciaEmail;
    public final boolean assistenciaVideo;

    public AttachmentDetails(String codigoEtapa, String numeroEtapa, String nomeEtapa, String requisitosDocumentos, String informacoesAdicionais, String verPostos,
            boolean agendamento, List botoes, List taxas, boolean assistenciaMobile, boolean assistenciaWeb, boolean assistenciaPresencial,
            boolean assistenciaTelefone, boolean assistenciaEmail, boolean assistenciaVideo) {
        // botoes is the only argument checked here; getClass() throws NullPointerException when it
        // is null. equals and hashCode call methods on codigoEtapa and the other string fields, so
        // those must also be non-null when they run.
        botoes.getClass();
        this.codigoEtapa = codigoEtapa;
        this.numeroEtapa = numeroEtapa;
        this.nomeEtapa = nomeEtapa;
        this.requisitosDocumentos = requisitosDocumentos;
        this.informacoesAdicionais = informacoesAdicionais;
        this.verPostos = verPostos;
        this.agendamento = agendamento;
        this.botoes = botoes;
        this.taxas = taxas;
        this.assistenciaMobile = assistenciaMobile;
        this.assistenciaWeb = assistenciaWeb;
        this.assistenciaPresencial = assistenciaPresencial;
        this.assistenciaTelefone = assistenciaTelefone;
        this.assistenciaEmail = assistenciaEmail;
        this.assistenciaVideo = assistenciaVideo;
    }

    /**
     * Runs this instance through a SequentialPipeline whose lambda holds an Updater bound to this,
     * index and value. copy below runs the same pipeline with Accessor(10) in place of the
     * Updater.
     */
    public final AttachmentDetails copyWith(int index, boolean value) {
        return (AttachmentDetails) new SequentialPipeline(new Accessor(11), new Combiner(23, (byte) 0))
                .run(new MultiplexedLambda(4, new Initializer(15), new Updater(this, index, value)), this);
    }

    public final AttachmentDetails copy() {
        return (AttachmentDetails) new SequentialPipeline(new Accessor(11), new Combiner(23, (byte) 0))
                .run(new MultiplexedLambda(4, new Initializer(15), new Accessor(10)), this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttachmentDetails)) {
            return false;
        }
        AttachmentDetails attachmentDetails = (AttachmentDetails) obj;
        // Stops at the first mismatch. botoes is compared with ComparisonUtils.sameContents, taxas
        // with List.equals, the strings with String.equals and the flags with ==.
        if (!this.codigoEtapa.equals(attachmentDetails.codigoEtapa) || !this.numeroEtapa.equals(attachmentDetails.numeroEtapa) || !this.nomeEtapa.equals(attachmentDetails.nomeEtapa) || !this.requisitosDocumentos.equals(attachmentDetails.requisitosDocumentos) || !this.informacoesAdicionais.equals(attachmentDetails.informacoesAdicionais) || !this.verPostos.equals(attachmentDetails.verPostos) || this.agendamento != attachmentDetails.agendamento || !ComparisonUtils.sameContents(this.botoes, attachmentDetails.botoes) || !this.taxas.equals(attachmentDetails.taxas) || this.assistenciaMobile != attachmentDetails.assistenciaMobile || this.assistenciaWeb != attachmentDetails.assistenciaWeb || this.assistenciaPresencial != attachmentDetails.assistenciaPresencial || this.assistenciaTelefone != attachmentDetails.assistenciaTelefone || this.assistenciaEmail != attachmentDetails.assistenciaEmail || this.assistenciaVideo != attachmentDetails.assistenciaVideo) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running hash by 31 and adds the next field's hash. A flag adds
        // 1231 when true and 1237 when false. For example, if the chain up to verPostos gives h
        // and agendamento is false, then i = (h + 1237) * 31.
        int i = (HashUtils.hashWith(
                HashUtils.hashWith(
                        HashUtils.hashWith(
                                HashUtils.hashWith(HashUtils.hashWith(this.codigoEtapa.hashCode() * 31, 31, this.numeroEtapa), 31, this.nomeEtapa), 31,
                                this.requisitosDocumentos),
                        31, this.informacoesAdicionais), 31, this.verPostos)
                + (this.agendamento ? 1231 : 1237)) * 31;
        // botoes and then taxas are folded into the running value. Each of the six flags then
        // follows as (prev + 1231 or 1237) * 31, except the last, which is added without a final
        // multiply.
        int j = HashUtils.hashList(this.botoes, i, 31);
        return (((((HashUtils.hashList(this.taxas, j, 31) + (this.assistenciaMobile ? 1231 : 1237)) * 31
                + (this.assistenciaWeb ? 1231 : 1237)) * 31
                + (this.assistenciaPresencial ? 1231 : 1237)) * 31
                + (this.assistenciaTelefone ? 1231 : 1237)) * 31
                + (this.assistenciaEmail ? 1231 : 1237)) * 31
                + (this.assistenciaVideo ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The helper calls take value and label pairs in turn, so each call ends with the label of
        // the next field. The output order is codigoEtapa, numeroEtapa, nomeEtapa,
        // requisitosDocumentos, informacoesAdicionais, verPostos, agendamento, botoes, taxas, then
        // the six flags.
        StringBuilder sb = ColumnSpacer.startBuilder("ServicoEtapaUI(codigoEtapa=", this.codigoEtapa, ", numeroEtapa=", this.numeroEtapa, ", nomeEtapa=");
        ComposeRecomposer.appendStrings(sb, this.nomeEtapa, ", requisitosDocumentos=", this.requisitosDocumentos, ", informacoesAdicionais=");
        ComposeRecomposer.appendStrings(sb, this.informacoesAdicionais, ", verPostos=", this.verPostos, ", agendamento=");
        sb.append(this.agendamento);
        sb.append(", botoes=");
        sb.append(this.botoes);
        sb.append(", taxas=");
        sb.append(this.taxas);
        sb.append(", assistenciaMobile=");
        sb.append(this.assistenciaMobile);
        sb.append(", assistenciaWeb=");
        ComposeRecomposer.appendBooleans(sb, this.assistenciaWeb, ", assistenciaPresencial=", this.assistenciaPresencial, ", assistenciaTelefone=");
        ComposeRecomposer.appendBooleans(sb, this.assistenciaTelefone, ", assistenciaEmail=", this.assistenciaEmail, ", assistenciaVideo=");
        sb.append(this.assistenciaVideo);
        sb.append(")");
        return sb.toString();
    }
}
