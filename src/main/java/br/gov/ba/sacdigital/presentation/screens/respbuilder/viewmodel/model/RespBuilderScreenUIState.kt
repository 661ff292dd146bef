/*
 * Holds the state of a screen built from a list of response views as one immutable value. Apart
 * from the required servico, every field has a default, so a fresh state starts with no views,
 * hidden buttons and dialogs, interaction indices of -1 and empty strings and maps. The pending
 * URL and field maps hold the request details for a confirmation dialog or a location step.
 * manterHistorico is derived from the first view, not stored.
 */
package br.gov.ba.sacdigital.presentation.screens.respbuilder.viewmodel.model

import java.util.HashMap
import unnamed.AcaoBotaoDialog
import unnamed.AttachmentSpec
import unnamed.FeedbackUI
import unnamed.RespBuilderView
import unnamed.TextoExibicao
import unnamed.TextoExibicaoVazio

/**
 * Each default hashMapOf() is evaluated per construction, so separate instances do not share a map
 * unless one is passed in.
 */
data class RespBuilderScreenUIState(
    val servico: AttachmentSpec,
    val feedbackUI: FeedbackUI = FeedbackUI.Nenhum,
    val respBuilderViews: List<RespBuilderView> = emptyList(),
    val exibeBottomSheetConteudo: Boolean = false,
    val exibeBotaoDocumento: Boolean = false,
    val exibeBotaoCamera: Boolean = false,
    val exibeBotaoVideo: Boolean = false,
    val exibeBotaoFoto: Boolean = false,
    val indexViewInteracao: Int = -1,
    val indexComponenteInteracao: Int = -1,
    val codigoOcorrencia: String = "",
    val nomeServicoEtapaExibicao: TextoExibicao = TextoExibicaoVazio,
    val exibeModalGovBr: Boolean = false,
    val urlGovBr: String = "",
    val codigoAssinaturaGovBr: String = "",
    val exibeDialogoGovBr: Boolean = false,
    val exibeDialogoAssinaturaGovBr: Boolean = false,
    val exibeDialogoConfirmacao: Boolean = false,
    val dialogConfirmacao: AcaoBotaoDialog = AcaoBotaoDialog.createEmpty(),
    val dialogoConfirmacaoUrl: String = "",
    val dialogoConfirmacaoFields: HashMap<String, String> = hashMapOf(),
    val acaoRastreadaGPS: Boolean = false,
    val dataHoraInicioSolicitacao: String = "",
    val urlPendenteLocalizacao: String = "",
    val fieldsPendenteLocalizacao: HashMap<String, String> = hashMapOf(),
    val inlineViewsStartIndex: Int = -1,
    val dialogoConfirmacaoAssincrona: Boolean = false
) {
    /**
     * Only the first view is checked. With an empty list it is true; if views[0].limpaHistorico is
     * false, it is false whatever the later views hold.
     */
    val manterHistorico: Boolean get() = respBuilderViews.isEmpty() || respBuilderViews[0].limpaHistorico

    /**
     * The empty companion gives the type a Companion receiver that other code can reference.
     */
    companion object
}
