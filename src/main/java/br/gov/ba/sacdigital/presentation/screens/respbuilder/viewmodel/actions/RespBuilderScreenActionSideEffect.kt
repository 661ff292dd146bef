package br.gov.ba.sacdigital.presentation.screens.respbuilder.viewmodel.actions

import br.gov.ba.sacdigital.presentation.screens.respbuilder.viewmodel.RespBuilderViewModel
import java.util.HashMap
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each helper emits exactly one side effect. emit suspends, so these can only be called from a
 * coroutine.
 */
suspend fun FlowCollector<RespBuilderScreenActionSideEffect>.voltar() = emit(RespBuilderScreenActionSideEffect.Voltar)

suspend fun FlowCollector<RespBuilderScreenActionSideEffect>.navegarHome() =
    emit(RespBuilderScreenActionSideEffect.NavegarHome)

/**
 * A null dataHoraInicioSolicitacao is passed on unchanged.
 */
suspend fun FlowCollector<RespBuilderScreenActionSideEffect>.iniciarRastreamentoEmergencia(dataHoraInicioSolicitacao: String?) =
    emit(RespBuilderScreenActionSideEffect.IniciarRastreamentoEmergencia(dataHoraInicioSolicitacao))

/**
 * url may be null here. The fields map is passed to the effect as given.
 */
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

/**
 * indexView and indexComponente are forwarded without range checks. The same holds for the photo,
 * video and document helpers.
 */
suspend fun FlowCollector<RespBuilderScreenActionSideEffect>.navegarCapturaImagem(
    indexView: Int,
    indexComponente: Int,
) = emit(RespBuilderScreenActionSideEffect.NavegarCapturaImagem(indexView, indexComponente))

/**
 * The service and step codes are forwarded as given, with no validation here.
 */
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
 * The url, form data, nav args, views and operacao all travel together in one event, so a single
 * emission carries the whole next screen.
 */
suspend fun FlowCollector<RespBuilderScreenActionSideEffect>.navegarProximaTela(
    url: String,
    formData: HashMap<String, String>,
    respbuilderServicoNavArgs: ServicoNavArgs,
    respBuilderViews: List<RespBuilderViewItem>,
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
