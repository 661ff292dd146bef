/*
 * Defines the one-off events that the RespBuilder view model sends to its screen: navigation
 * targets, going back, media and document pickers, and location tracking requests. Each event is a
 * case of a sealed class, so a `when` over it can be exhaustive. The extension functions on
 * FlowCollector each emit exactly one of these events, which lets code inside a flow builder raise
 * an event with a single call.
 */
package br.gov.ba.sacdigital.presentation.screens.respbuilder.viewmodel.actions

import br.gov.ba.sacdigital.presentation.screens.respbuilder.viewmodel.RespBuilderViewModel
import java.util.HashMap
import kotlinx.coroutines.flow.FlowCollector
import unnamed.RespBuilderView
import unnamed.ServicoNavArgs

/**
 * Sealed, so every possible side effect is listed in this file.
 */
sealed class RespBuilderScreenActionSideEffect {

    companion object {
        /**
         * The constant simply holds its own name as a string.
         */
        const val RESP_BUILDER_SCREEN_ACTION_SIDE_EFFECT = "RESP_BUILDER_SCREEN_ACTION_SIDE_EFFECT"
    }

    data object NavegarHome : RespBuilderScreenActionSideEffect()
    data object NavegarEtapaServicoOuExtratoServico :
        RespBuilderScreenActionSideEffect()
    data object Voltar : RespBuilderScreenActionSideEffect()

    /**
     * Carries everything the next RespBuilder screen needs: the endpoint, the submitted form, the
     * service navigation args, the views already built and the operation type.
     */
    data class NavegarProximaTela(
        val url: String,
        val formData: HashMap<String, String>,
        val respbuilderServicoNavArgs: ServicoNavArgs,
        val respBuilderViews: List<RespBuilderView>,
        val operacao: RespBuilderViewModel.Operacao
    ) : RespBuilderScreenActionSideEffect()

    data class NavegarLeituraDocumentos(
        val codigoServico: Long,
        val codigoEtapa: Long,
    ) : RespBuilderScreenActionSideEffect()

    /**
     * indexView and indexComponente locate the target component: the view in the list, then the
     * component inside it. The same pair is used by the video, capture and document events.
     */
    data class NavegarSelecaoFoto(
        val indexView: Int,
        val indexComponente: Int,
    ) : RespBuilderScreenActionSideEffect()

    data class NavegarServicoRelacionado(
        val codigoServico: Long,
        val nomeCategoria: String,
        val iconeUrl: String,
        val cor: String
    ) : RespBuilderScreenActionSideEffect()

    data class NavegarSelecaoVideo(
        val indexView: Int,
        val indexComponente: Int,
    ) : RespBuilderScreenActionSideEffect()

    data class NavegarCapturaImagem(
        val indexView: Int,
        val indexComponente: Int,
    ) : RespBuilderScreenActionSideEffect()

    data class NavegarSelecaoDocumento(
        val indexView: Int,
        val indexComponente: Int,
    ) : RespBuilderScreenActionSideEffect()

    /**
     * The start timestamp may be null, and the event passes it through unchanged.
     */
    data class IniciarRastreamentoEmergencia(
        val dataHoraInicioSolicitacao: String?
    ) : RespBuilderScreenActionSideEffect()

    /**
     * The url may be null. The fields travel with the event so the request can be resumed once
     * permission is answered.
     */
    data class SolicitarPermissaoLocalizacaoRastreamento(
        val url: String?,
        val fields: HashMap<String, String>
    ) : RespBuilderScreenActionSideEffect()
}

/**
 * Being a suspend emit, the call suspends until the collector accepts the event.
 */
suspend fun FlowCollector<RespBuilderScreenActionSideEffect>.voltar() = emit(RespBuilderScreenActionSideEffect.Voltar)

suspend fun FlowCollector<RespBuilderScreenActionSideEffect>.navegarHome() =
    emit(RespBuilderScreenActionSideEffect.NavegarHome)

suspend fun FlowCollector<RespBuilderScreenActionSideEffect>.iniciarRastreamentoEmergencia(dataHoraInicioSolicitacao: String?) =
    emit(RespBuilderScreenActionSideEffect.IniciarRastreamentoEmergencia(dataHoraInicioSolicitacao))

suspend fun FlowCollector<RespBuilderScreenActionSideEffect>.solicitarPermissaoLocalizacaoRastreamento(
    url: String?,
    fields: HashMap<String, String>,
) =
    emit(
        RespBuilderScreenActionSideEffect.SolicitarPermissaoLocalizacaoRastreamento(
            url,
            fields,
        ),
    )

suspend fun FlowCollector<RespBuilderScreenActionSideEffect>.navegarCapturaImagem(
    indexView: Int,
    indexComponente: Int,
) = emit(RespBuilderScreenActionSideEffect.NavegarCapturaImagem(indexView, indexComponente))

suspend fun FlowCollector<RespBuilderScreenActionSideEffect>.navegarLeituraDocumentos(
    codigoServico: Long,
    codigoEtapa: Long,
) =
    emit(
        RespBuilderScreenActionSideEffect.NavegarLeituraDocumentos(
            codigoServico,
            codigoEtapa,
        ),
    )

suspend fun FlowCollector<RespBuilderScreenActionSideEffect>.navegarSelecaoFoto(
    indexView: Int,
    indexComponente: Int,
) =
    emit(RespBuilderScreenActionSideEffect.NavegarSelecaoFoto(indexView, indexComponente))

suspend fun FlowCollector<RespBuilderScreenActionSideEffect>.navegarSelecaoVideo(
    indexView: Int,
    indexComponente: Int,
) =
    emit(RespBuilderScreenActionSideEffect.NavegarSelecaoVideo(indexView, indexComponente))

suspend fun FlowCollector<RespBuilderScreenActionSideEffect>.navegarSelecaoDocumento(
    indexView: Int,
    indexComponente: Int,
) =
    emit(RespBuilderScreenActionSideEffect.NavegarSelecaoDocumento(indexView, indexComponente))

suspend fun FlowCollector<RespBuilderScreenActionSideEffect>.navegarEtapaServicoOuExtratoServico() =
    emit(RespBuilderScreenActionSideEffect.NavegarEtapaServicoOuExtratoServico)

/**
 * Forwards its five arguments, in order, into NavegarProximaTela.
 */
suspend fun FlowCollector<RespBuilderScreenActionSideEffect>.navegarProximaTela(
    url: String,
    formData: HashMap<String, String>,
    respbuilderServicoNavArgs: ServicoNavArgs,
    respBuilderViews: List<RespBuilderView>,
    operacao: RespBuilderViewModel.Operacao,
) = emit(
    RespBuilderScreenActionSideEffect.NavegarProximaTela(
        url,
        formData,
        respbuilderServicoNavArgs,
        respBuilderViews,
        operacao,
    ),
)
