/*
 * Immutable UI state value holding service and category identifiers, the loaded service, the
 * selected step and action, lock state, dialog and section-expansion flags, two appointment lists,
 * and sign-in and emergency links. New states come from copy, which keeps chosen fields from an
 * existing state and takes the rest from its arguments. equals and hashCode cover the same fields,
 * and toString prints them together with three section flags that are fixed at false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ServicoFeatureUiState {
    public static final int SPACING = 8;
    public final FeedbackUI feedbackUI;
    /**
     * equals and hashCode call methods on this Long directly, so it must be non-null for them to
     * work, although the constructor does not check it.
     */
    public final Long codigoServico;
    public final String categoriaServico;
    public final String urlIconeCategoria;
    /**
     * Same rule as codigoServico: equals and hashCode dereference it without a null check.
     */
    public final Long corCategoria;
    public final AttachmentSpec servico;
    public final Integer codigoEtapaSelecionada;
    public final Integer indexAcaoSelecionada;
    public final Unit eventoAutenticacao;
    public final Bloqueio bloqueado;
    public final boolean exibeRequisitosDocumentos;
    public final boolean exibeInformacoesAdicionais;
    public final boolean exibeTaxas;
    public final boolean estaAutenticado;
    public final boolean exibeDialogAcao;
    public final boolean exibeDialogConfirmacaoRedirecionamento;
    public final boolean salvarDocumento;
    /**
     * The constructor rejects null for this list and for agendamentosCancelados, and copy takes
     * ArrayList arguments for both.
     */
    public final List agendamentos;
    public final List agendamentosCancelados;
    public final boolean expandeSecaoOQueE;
    public final boolean expandeSecaoQuaisAsEtapas;
    public final boolean expandeSecaoQuantoTempoLeva;
    public final boolean expandeSecaoQuerSaberMais;
    public final boolean expandeSecaoOrgaoGestor;
    /**
     * Compared by reference in equals and never replaced by copy, so every copied state shares its
     * source's requester.
     */
    public final BringIntoViewRequester bringIntoViewRequester;
    public final boolean exibeAutenticacaoGovBr;
    /**
     * Must be non-null for equals and hashCode; copy checks it but the constructor does not. The
     * same holds for uriEmergencial.
     */
    public final String urlAutenticacaoGovBr;
    public final boolean exibeDialogoGovBr;
    public final String uriEmergencial;
    public final boolean pendingIniciarEmergencial;

    static {
        // Reading FeedbackUI.Companion makes FeedbackUI initialize when this class initializes.
        FeedbackUICompanion companion = FeedbackUI.Companion;
    }

    /**
     * Stores every argument as given, and the lists are kept by reference, so a caller that later
     * changes its list also changes this state.
     */
    public ServicoFeatureUiState(FeedbackUI feedbackUI, Long codigoServico, String categoriaServico, String urlIconeCategoria, Long corCategoria, AttachmentSpec servico, Integer codigoEtapaSelecionada, Integer indexAcaoSelecionada, Unit eventoAutenticacao, Bloqueio bloqueado, boolean exibeRequisitosDocumentos, boolean exibeInformacoesAdicionais, boolean exibeTaxas, boolean estaAutenticado, boolean exibeDialogAcao, boolean exibeDialogConfirmacaoRedirecionamento, boolean salvarDocumento, List agendamentos, List agendamentosCancelados, boolean expandeSecaoOQueE, boolean expandeSecaoQuaisAsEtapas, boolean expandeSecaoQuantoTempoLeva, boolean expandeSecaoQuerSaberMais, boolean expandeSecaoOrgaoGestor, BringIntoViewRequester bringIntoViewRequester, boolean exibeAutenticacaoGovBr, String urlAutenticacaoGovBr, boolean exibeDialogoGovBr, String uriEmergencial, boolean pendingIniciarEmergencial) {
        // getClass on a null argument throws NullPointerException, so only feedbackUI and the two
        // lists are rejected here; every other reference may be null at this point.
        feedbackUI.getClass();
        agendamentos.getClass();
        agendamentosCancelados.getClass();
        this.feedbackUI = feedbackUI;
        this.codigoServico = codigoServico;
        this.categoriaServico = categoriaServico;
        this.urlIconeCategoria = urlIconeCategoria;
        this.corCategoria = corCategoria;
        this.servico = servico;
        this.codigoEtapaSelecionada = codigoEtapaSelecionada;
        this.indexAcaoSelecionada = indexAcaoSelecionada;
        this.eventoAutenticacao = eventoAutenticacao;
        this.bloqueado = bloqueado;
        this.exibeRequisitosDocumentos = exibeRequisitosDocumentos;
        this.exibeInformacoesAdicionais = exibeInformacoesAdicionais;
        this.exibeTaxas = exibeTaxas;
        this.estaAutenticado = estaAutenticado;
        this.exibeDialogAcao = exibeDialogAcao;
        this.exibeDialogConfirmacaoRedirecionamento = exibeDialogConfirmacaoRedirecionamento;
        this.salvarDocumento = salvarDocumento;
        this.agendamentos = agendamentos;
        this.agendamentosCancelados = agendamentosCancelados;
        this.expandeSecaoOQueE = expandeSecaoOQueE;
        this.expandeSecaoQuaisAsEtapas = expandeSecaoQuaisAsEtapas;
        this.expandeSecaoQuantoTempoLeva = expandeSecaoQuantoTempoLeva;
        this.expandeSecaoQuerSaberMais = expandeSecaoQuerSaberMais;
        this.expandeSecaoOrgaoGestor = expandeSecaoOrgaoGestor;
        this.bringIntoViewRequester = bringIntoViewRequester;
        this.exibeAutenticacaoGovBr = exibeAutenticacaoGovBr;
        this.urlAutenticacaoGovBr = urlAutenticacaoGovBr;
        this.exibeDialogoGovBr = exibeDialogoGovBr;
        this.uriEmergencial = uriEmergencial;
        this.pendingIniciarEmergencial = pendingIniciarEmergencial;
    }

    /**
     * Builds a new state in which each set bit of mask keeps the source's field and each clear bit
     * takes the argument. Bit 1 is feedbackUI. Bits 32 through 8388608 follow servico to
     * expandeSecaoOrgaoGestor in declaration order. Bits 268435456 through Integer.MIN_VALUE cover
     * exibeAutenticacaoGovBr, urlAutenticacaoGovBr, exibeDialogoGovBr and uriEmergencial. Bit 0 of
     * extraMask covers pendingIniciarEmergencial.
     */
    public static ServicoFeatureUiState copy(ServicoFeatureUiState servicoFeatureUiState, FeedbackUI feedbackUI, AttachmentSpec servico, Integer codigoEtapaSelecionada, Integer indexAcaoSelecionada, Unit eventoAutenticacao, Bloqueio bloqueado, boolean exibeRequisitosDocumentos, boolean exibeInformacoesAdicionais, boolean exibeTaxas, boolean estaAutenticado, boolean exibeDialogAcao, boolean exibeDialogConfirmacaoRedirecionamento, boolean salvarDocumento, ArrayList agendamentos, ArrayList agendamentosCancelados, boolean expandeSecaoOQueE, boolean expandeSecaoQuaisAsEtapas, boolean expandeSecaoQuantoTempoLeva, boolean expandeSecaoQuerSaberMais, boolean expandeSecaoOrgaoGestor, boolean exibeAutenticacaoGovBr, String urlAutenticacaoGovBr, boolean exibeDialogoGovBr, String uriEmergencial, boolean pendingIniciarEmergencial, int mask, int extraMask) {
        // Example: mask = 33 (1 + 32) keeps feedbackUI and servico from the source, while
        // codigoEtapaSelecionada and every later field with a clear bit come from the arguments. A
        // caller must therefore pass a real value for each clear bit, even when it means to change
        // only one field.
        FeedbackUI newFeedbackUI = (mask & 1) != 0 ? servicoFeatureUiState.feedbackUI : feedbackUI;
        // The service id, category name, icon URL and category colour always come from the source;
        // no argument can replace them.
        Long newCodigoServico = servicoFeatureUiState.codigoServico;
        String newCategoriaServico = servicoFeatureUiState.categoriaServico;
        String newUrlIconeCategoria = servicoFeatureUiState.urlIconeCategoria;
        Long newCorCategoria = servicoFeatureUiState.corCategoria;
        AttachmentSpec newServico = (mask & 32) != 0 ? servicoFeatureUiState.servico : servico;
        Integer newCodigoEtapaSelecionada = (mask & 64) != 0 ? servicoFeatureUiState.codigoEtapaSelecionada : codigoEtapaSelecionada;
        Integer newIndexAcaoSelecionada = (mask & 128) != 0 ? servicoFeatureUiState.indexAcaoSelecionada : indexAcaoSelecionada;
        // A set bit keeps the source's value even when the matching argument is null, and a clear
        // bit copies the argument, null included.
        Unit newEventoAutenticacao = (mask & 256) != 0 ? servicoFeatureUiState.eventoAutenticacao : eventoAutenticacao;
        Bloqueio newBloqueado = (mask & 512) != 0 ? servicoFeatureUiState.bloqueado : bloqueado;
        // Booleans follow the same rule: with bit 1024 set, exibeRequisitosDocumentos keeps the
        // source's value whatever the argument says.
        boolean newExibeRequisitosDocumentos = (mask & 1024) != 0 ? servicoFeatureUiState.exibeRequisitosDocumentos : exibeRequisitosDocumentos;
        boolean newExibeInformacoesAdicionais = (mask & 2048) != 0 ? servicoFeatureUiState.exibeInformacoesAdicionais : exibeInformacoesAdicionais;
        boolean newExibeTaxas = (mask & 4096) != 0 ? servicoFeatureUiState.exibeTaxas : exibeTaxas;
        boolean newEstaAutenticado = (mask & 8192) != 0 ? servicoFeatureUiState.estaAutenticado : estaAutenticado;
        boolean newExibeDialogAcao = (mask & 16384) != 0 ? servicoFeatureUiState.exibeDialogAcao : exibeDialogAcao;
        boolean newExibeDialogConfirmacaoRedirecionamento = (mask & 32768) != 0 ? servicoFeatureUiState.exibeDialogConfirmacaoRedirecionamento : exibeDialogConfirmacaoRedirecionamento;
        boolean newSalvarDocumento = (mask & 65536) != 0 ? servicoFeatureUiState.salvarDocumento : salvarDocumento;
        // Bits 131072 and 262144 pick the two lists, and a kept list is the same instance the
        // source holds.
        List newAgendamentos = (mask & 131072) != 0 ? servicoFeatureUiState.agendamentos : agendamentos;
        List newAgendamentosCancelados = (mask & 262144) != 0 ? servicoFeatureUiState.agendamentosCancelados : agendamentosCancelados;
        boolean newExpandeSecaoOQueE = (mask & 524288) != 0 ? servicoFeatureUiState.expandeSecaoOQueE : expandeSecaoOQueE;
        boolean newExpandeSecaoQuaisAsEtapas = (mask & 1048576) != 0 ? servicoFeatureUiState.expandeSecaoQuaisAsEtapas : expandeSecaoQuaisAsEtapas;
        boolean newExpandeSecaoQuantoTempoLeva = (mask & 2097152) != 0 ? servicoFeatureUiState.expandeSecaoQuantoTempoLeva : expandeSecaoQuantoTempoLeva;
        boolean newExpandeSecaoQuerSaberMais = (mask & 4194304) != 0 ? servicoFeatureUiState.expandeSecaoQuerSaberMais : expandeSecaoQuerSaberMais;
        boolean newExpandeSecaoOrgaoGestor = (mask & 8388608) != 0 ? servicoFeatureUiState.expandeSecaoOrgaoGestor : expandeSecaoOrgaoGestor;
        servicoFeatureUiState.getClass();
        servicoFeatureUiState.getClass();
        servicoFeatureUiState.getClass();
        // The requester is taken from the source unconditionally, like the identity fields above.
        BringIntoViewRequester newBringIntoViewRequester = servicoFeatureUiState.bringIntoViewRequester;
        boolean newExibeAutenticacaoGovBr = (mask & 268435456) != 0 ? servicoFeatureUiState.exibeAutenticacaoGovBr : exibeAutenticacaoGovBr;
        String newUrlAutenticacaoGovBr = (mask & 536870912) != 0 ? servicoFeatureUiState.urlAutenticacaoGovBr : urlAutenticacaoGovBr;
        boolean newExibeDialogoGovBr = (1073741824 & mask) != 0 ? servicoFeatureUiState.exibeDialogoGovBr : exibeDialogoGovBr;
        // Integer.MIN_VALUE is the sign bit, so this test reads bit 31 of mask.
        String newUriEmergencial = (mask & Integer.MIN_VALUE) != 0 ? servicoFeatureUiState.uriEmergencial : uriEmergencial;
        // This last flag is read from bit 0 of extraMask rather than from mask.
        boolean newPendingIniciarEmergencial = (extraMask & 1) != 0 ? servicoFeatureUiState.pendingIniciarEmergencial : pendingIniciarEmergencial;
        // These checks run after merging, so a null from either the source or the arguments throws
        // NullPointerException. Unlike the constructor, they also cover both link strings.
        newFeedbackUI.getClass();
        newAgendamentos.getClass();
        newAgendamentosCancelados.getClass();
        newUrlAutenticacaoGovBr.getClass();
        newUriEmergencial.getClass();
        // The merged values are passed in constructor order, and the constructor repeats the
        // feedbackUI and list checks.
        return new ServicoFeatureUiState(newFeedbackUI, newCodigoServico, newCategoriaServico, newUrlIconeCategoria, newCorCategoria, newServico, newCodigoEtapaSelecionada, newIndexAcaoSelecionada, newEventoAutenticacao, newBloqueado, newExibeRequisitosDocumentos, newExibeInformacoesAdicionais, newExibeTaxas, newEstaAutenticado, newExibeDialogAcao, newExibeDialogConfirmacaoRedirecionamento, newSalvarDocumento, newAgendamentos, newAgendamentosCancelados, newExpandeSecaoOQueE, newExpandeSecaoQuaisAsEtapas, newExpandeSecaoQuantoTempoLeva, newExpandeSecaoQuerSaberMais, newExpandeSecaoOrgaoGestor, newBringIntoViewRequester, newExibeAutenticacaoGovBr, newUrlAutenticacaoGovBr, newExibeDialogoGovBr, newUriEmergencial, newPendingIniciarEmergencial);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true before any field is read.
        if (this == obj) {
            return true;
        }
        // Any object that is not a ServicoFeatureUiState, null included, is unequal.
        if (!(obj instanceof ServicoFeatureUiState)) {
            return false;
        }
        ServicoFeatureUiState servicoFeatureUiState = (ServicoFeatureUiState) obj;
        // Object fields go through ComparisonUtils.areEqual, while codigoServico, corCategoria and
        // the two link strings use their own equals and so must be non-null on this side.
        if (!ComparisonUtils.areEqual(this.feedbackUI, servicoFeatureUiState.feedbackUI) || !this.codigoServico.equals(servicoFeatureUiState.codigoServico)) {
            return false;
        }
        if (!ComparisonUtils.areEqual(this.categoriaServico, servicoFeatureUiState.categoriaServico)) {
            return false;
        }
        if (!ComparisonUtils.areEqual(this.urlIconeCategoria, servicoFeatureUiState.urlIconeCategoria)) {
            return false;
        }
        if (!this.corCategoria.equals(servicoFeatureUiState.corCategoria)) {
            return false;
        }
        if (!ComparisonUtils.areEqual(this.servico, servicoFeatureUiState.servico) || !ComparisonUtils.areEqual(this.codigoEtapaSelecionada, servicoFeatureUiState.codigoEtapaSelecionada) || !ComparisonUtils.areEqual(this.indexAcaoSelecionada, servicoFeatureUiState.indexAcaoSelecionada)) {
            return false;
        }
        if (!ComparisonUtils.areEqual(this.eventoAutenticacao, servicoFeatureUiState.eventoAutenticacao) || !ComparisonUtils.areEqual(this.bloqueado, servicoFeatureUiState.bloqueado)) {
            return false;
        }
        if (this.exibeRequisitosDocumentos != servicoFeatureUiState.exibeRequisitosDocumentos || this.exibeInformacoesAdicionais != servicoFeatureUiState.exibeInformacoesAdicionais || this.exibeTaxas != servicoFeatureUiState.exibeTaxas || this.estaAutenticado != servicoFeatureUiState.estaAutenticado) {
            return false;
        }
        if (this.exibeDialogAcao != servicoFeatureUiState.exibeDialogAcao) {
            return false;
        }
        // The remaining fields are compared in one chain that stops at the first difference, and
        // bringIntoViewRequester matches only when both states hold the same instance.
        return this.exibeDialogConfirmacaoRedirecionamento == servicoFeatureUiState.exibeDialogConfirmacaoRedirecionamento && this.salvarDocumento == servicoFeatureUiState.salvarDocumento && ComparisonUtils.areEqual(this.agendamentos, servicoFeatureUiState.agendamentos) && ComparisonUtils.areEqual(this.agendamentosCancelados, servicoFeatureUiState.agendamentosCancelados) && this.expandeSecaoOQueE == servicoFeatureUiState.expandeSecaoOQueE && this.expandeSecaoQuaisAsEtapas == servicoFeatureUiState.expandeSecaoQuaisAsEtapas && this.expandeSecaoQuantoTempoLeva == servicoFeatureUiState.expandeSecaoQuantoTempoLeva && this.expandeSecaoQuerSaberMais == servicoFeatureUiState.expandeSecaoQuerSaberMais && this.expandeSecaoOrgaoGestor == servicoFeatureUiState.expandeSecaoOrgaoGestor && this.bringIntoViewRequester == servicoFeatureUiState.bringIntoViewRequester && this.exibeAutenticacaoGovBr == servicoFeatureUiState.exibeAutenticacaoGovBr && this.urlAutenticacaoGovBr.equals(servicoFeatureUiState.urlAutenticacaoGovBr) && this.exibeDialogoGovBr == servicoFeatureUiState.exibeDialogoGovBr && this.uriEmergencial.equals(servicoFeatureUiState.uriEmergencial) && this.pendingIniciarEmergencial == servicoFeatureUiState.pendingIniciarEmergencial;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in declaration order with the multiply-by-31 step. Any field added to
        // equals must be mixed here as well, so that equal states keep hashing alike.
        int result = this.feedbackUI.hashCode() * 31;
        result = (this.codigoServico.hashCode() + result) * 31;
        String categoriaServico = this.categoriaServico;
        // Nullable fields contribute 0 when null, while feedbackUI, codigoServico, corCategoria
        // and the requester are dereferenced directly and throw NullPointerException if null.
        result = (result + (categoriaServico == null ? 0 : categoriaServico.hashCode())) * 31;
        String urlIconeCategoria = this.urlIconeCategoria;
        result = (result + (urlIconeCategoria == null ? 0 : urlIconeCategoria.hashCode())) * 31;
        result = (this.corCategoria.hashCode() + result) * 31;
        AttachmentSpec servico = this.servico;
        result = (result + (servico == null ? 0 : servico.hashCode())) * 31;
        Integer codigoEtapaSelecionada = this.codigoEtapaSelecionada;
        result = (result + (codigoEtapaSelecionada == null ? 0 : codigoEtapaSelecionada.hashCode())) * 31;
        Integer indexAcaoSelecionada = this.indexAcaoSelecionada;
        result = (result + (indexAcaoSelecionada == null ? 0 : indexAcaoSelecionada.hashCode())) * 31;
        Unit eventoAutenticacao = this.eventoAutenticacao;
        result = (result + (eventoAutenticacao == null ? 0 : eventoAutenticacao.hashCode())) * 31;
        Bloqueio bloqueado = this.bloqueado;
        result = (result + (bloqueado == null ? 0 : bloqueado.hashCode())) * 31;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        result = (result + (this.exibeRequisitosDocumentos ? 1231 : 1237)) * 31;
        result = (result + (this.exibeInformacoesAdicionais ? 1231 : 1237)) * 31;
        result = (result + (this.exibeTaxas ? 1231 : 1237)) * 31;
        result = (result + (this.estaAutenticado ? 1231 : 1237)) * 31;
        result = (result + (this.exibeDialogAcao ? 1231 : 1237)) * 31;
        result = (result + (this.exibeDialogConfirmacaoRedirecionamento ? 1231 : 1237)) * 31;
        result = (result + (this.salvarDocumento ? 1231 : 1237)) * 31;
        result = HashUtils.mixList(this.agendamentos, result, 31);
        result = HashUtils.mixList(this.agendamentosCancelados, result, 31);
        result = (result + (this.expandeSecaoOQueE ? 1231 : 1237)) * 31;
        result = (result + (this.expandeSecaoQuaisAsEtapas ? 1231 : 1237)) * 31;
        result = (result + (this.expandeSecaoQuantoTempoLeva ? 1231 : 1237)) * 31;
        result = (result + (this.expandeSecaoQuerSaberMais ? 1231 : 1237)) * 31;
        result = (result + (this.expandeSecaoOrgaoGestor ? 1231 : 1237)) * 31;
        // Three section flags that are always false
        result = (result + 1237) * 31;
        result = (result + 1237) * 31;
        result = (result + 1237) * 31;
        // From the requester on, each object's contribution is followed by the flag declared after
        // it, and the final flag is added with no multiply after it, ending the chain.
        result = (this.bringIntoViewRequester.hashCode() + result) * 31 + (this.exibeAutenticacaoGovBr ? 1231 : 1237);
        result = HashUtils.mixString(result * 31, 31, this.urlAutenticacaoGovBr) + (this.exibeDialogoGovBr ? 1231 : 1237);
        return HashUtils.mixString(result * 31, 31, this.uriEmergencial) + (this.pendingIniciarEmergencial ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The output begins with the label ServicoFeatureUIState, spelled with upper-case UI.
        StringBuilder builder = new StringBuilder("ServicoFeatureUIState(feedbackUI=");
        builder.append(this.feedbackUI);
        builder.append(", codigoServico=");
        builder.append(this.codigoServico);
        builder.append(", categoriaServico=");
        // The helpers receive value, label, value, next label, so each call writes two fields plus
        // the label of the field that follows.
        StringBuilderUtils.appendStrings(builder, this.categoriaServico, ", urlIconeCategoria=", this.urlIconeCategoria, ", corCategoria=");
        builder.append(this.corCategoria);
        builder.append(", servico=");
        builder.append(this.servico);
        builder.append(", codigoEtapaSelecionada=");
        builder.append(this.codigoEtapaSelecionada);
        builder.append(", indexAcaoSelecionada=");
        builder.append(this.indexAcaoSelecionada);
        builder.append(", eventoAutenticacao=");
        builder.append(this.eventoAutenticacao);
        builder.append(", bloqueado=");
        builder.append(this.bloqueado);
        builder.append(", exibeRequisitosDocumentos=");
        StringBuilderUtils.appendBooleans(builder, this.exibeRequisitosDocumentos, ", exibeInformacoesAdicionais=", this.exibeInformacoesAdicionais, ", exibeTaxas=");
        StringBuilderUtils.appendBooleans(builder, this.exibeTaxas, ", estaAutenticado=", this.estaAutenticado, ", exibeDialogAcao=");
        StringBuilderUtils.appendBooleans(builder, this.exibeDialogAcao, ", exibeDialogConfirmacaoRedirecionamento=", this.exibeDialogConfirmacaoRedirecionamento, ", salvarDocumento=");
        builder.append(this.salvarDocumento);
        builder.append(", agendamentos=");
        builder.append(this.agendamentos);
        builder.append(", agendamentosCancelados=");
        builder.append(this.agendamentosCancelados);
        builder.append(", expandeSecaoOQueE=");
        builder.append(this.expandeSecaoOQueE);
        builder.append(", expandeSecaoQuaisAsEtapas=");
        StringBuilderUtils.appendBooleans(builder, this.expandeSecaoQuaisAsEtapas, ", expandeSecaoQuantoTempoLeva=", this.expandeSecaoQuantoTempoLeva, ", expandeSecaoQuerSaberMais=");
        // Three section flags with no stored field are printed as literal false text, and the
        // requester appears under the label bringIntoViewRequesterSecaoQuaisAsEtapas.
        StringBuilderUtils.appendBooleans(builder, this.expandeSecaoQuerSaberMais, ", expandeSecaoOrgaoGestor=", this.expandeSecaoOrgaoGestor, ", expandeSecaoQuemPodeSolicitar=false, expandeSecaoOutrosNomes=false, expandeSecaoCategorias=false, bringIntoViewRequesterSecaoQuaisAsEtapas=");
        builder.append(this.bringIntoViewRequester);
        builder.append(", exibeAutenticacaoGovBr=");
        builder.append(this.exibeAutenticacaoGovBr);
        builder.append(", urlAutenticacaoGovBr=");
        builder.append(this.urlAutenticacaoGovBr);
        builder.append(", exibeDialogoGovBr=");
        builder.append(this.exibeDialogoGovBr);
        builder.append(", uriEmergencial=");
        builder.append(this.uriEmergencial);
        builder.append(", pendingIniciarEmergencial=");
        builder.append(this.pendingIniciarEmergencial);
        builder.append(")");
        return builder.toString();
    }
}
