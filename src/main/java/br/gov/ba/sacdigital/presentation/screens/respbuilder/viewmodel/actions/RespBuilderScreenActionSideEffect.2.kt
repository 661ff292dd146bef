package br.gov.ba.sacdigital.presentation.screens.respbuilder.viewmodel.actions

import br.gov.ba.sacdigital.presentation.screens.respbuilder.viewmodel.RespBuilderViewModel
import unnamed.RespBuilderView
import unnamed.ServicoNavArgs

/**
 * Sealed, so a `when` over these side effects must cover every subtype, and adding a new one
 * breaks any handler that has no else branch.
 */
sealed class RespBuilderScreenActionSideEffect {

    companion object {
        const val RESP_BUILDER_SCREEN_ACTION_SIDE_EFFECT = "RESP_BUILDER_SCREEN_ACTION_SIDE_EFFECT"
    }

    /**
     * Data objects are equal by type alone and print their own name in toString.
     */
    data object NavegarHome : RespBuilderScreenActionSideEffect()
    data object NavegarEtapaServicoOuExtratoServico :
        RespBuilderScreenActionSideEffect()
    data object Voltar : RespBuilderScreenActionSideEffect()

    /**
     * The HashMap is held by reference, so changing it after this effect is built also changes
     * this effect's equals and hashCode.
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

    data class IniciarRastreamentoEmergencia(
        val dataHoraInicioSolicitacao: String
    ) : RespBuilderScreenActionSideEffect()

    data class SolicitarPermissaoLocalizacaoRastreamento(
        val url: String,
        val fields: HashMap<String, String>
    ) : RespBuilderScreenActionSideEffect()
}
