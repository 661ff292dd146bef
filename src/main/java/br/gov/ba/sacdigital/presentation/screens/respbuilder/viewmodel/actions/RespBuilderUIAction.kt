/*
 * Declares every user interaction the RespBuilder screen can report to its view model: dialogs,
 * buttons, file and media attachments, gov.br authentication and signing, field edits, and address
 * lookup. Components are addressed by position, as view index, then component index, then
 * parameter or file index.
 */
package br.gov.ba.sacdigital.presentation.screens.respbuilder.viewmodel.actions

interface RespBuilderUIAction {
    fun onClickVoltar()

    fun onClickConfirmarMensagemErro()

    fun onClickDismissMensagemErro()

    fun onClickConfirmarMensagemSucesso()

    fun onClickDismissMensagemSucesso()

    fun onClickTentarNovamente()

    /**
     * Only codigoServico, iconeUrl and cor are required. The category name and the principal
     * occurrence, service and step identifiers may be null.
     */
    fun onClickServicoRelacionado(
        codigoServico: Long,
        nomeCategoria: String?,
        iconeUrl: String,
        cor: String,
        idOcorrenciaPrincipal: String?,
        codServicoPrincipal: String?,
        codEtapaPrincipal: String?,
    )

    /**
     * indexBotao picks the button within the view, and url is nullable.
     */
    fun onButtonClick(
        indexView: Int,
        url: String?,
        acao: Acao,
        indexBotao: Int,
    )

    fun onClickAnexar(
        indexView: Int,
        indexComponente: Int,
    )

    /**
     * Sets both the file type and a string value for the component at the given position.
     */
    fun onChangeTipoArquivo(
        indexView: Int,
        indexComponente: Int,
        tipo: TipoArquivo,
        valor: String,
    )

    fun onClickEnviarArquivos(
        indexView: Int,
        indexComponente: Int,
    )

    fun onClickRemoverArquivo(
        indexView: Int,
        indexComponente: Int,
        indexArquivo: Int,
    )

    fun onClickCamera(
        indexView: Int,
        indexComponente: Int,
    )

    fun onClickFoto(
        indexView: Int,
        indexComponente: Int,
    )

    fun onClickVideo(
        indexView: Int,
        indexComponente: Int,
    )

    fun onClickDocumento(
        indexView: Int,
        indexComponente: Int,
    )

    fun onClickDismissDialogoGovBr()

    fun onClickAutenticarGovBr()

    fun onClickAssinarGovBr()

    fun assinarDocumentoComGovBr(urlRetornoGovBr: String)

    fun solicitarConfirmacaoCodigoAssinaturaGovBr()

    fun onClickDismissBottomSheetConteudo()

    fun acaoGovBr(urlRetornoGovBr: String)

    /**
     * valor is untyped and nullable, so the implementation must interpret it for each field kind.
     */
    fun onValueChange(
        indexView: Int,
        indexComponente: Int,
        indexParametro: Int,
        valor: Any?,
    )

    fun onClickHelp(
        indexView: Int,
        indexComponente: Int,
        indexParametro: Int,
    )

    fun onClickLimpar(
        indexView: Int,
        indexComponente: Int,
        indexParametro: Int,
    )

    /**
     * The search is a suspend call that returns components rather than raw addresses, with lat/lon
     * giving the search position.
     */
    suspend fun buscarEnderecos(
        query: String,
        lat: Double,
        lon: Double,
    ): List<Componente>

    /**
     * Resolves a coordinate pair to a single component.
     */
    suspend fun geocodificarReverso(
        lat: Double,
        lon: Double,
    ): Componente

    /**
     * Confirming and dismissing are reported separately, matching the error and success message
     * pairs above.
     */
    fun onConfirmarDialogoConfirmacao()

    fun onDismissDialogoConfirmacao()
}
