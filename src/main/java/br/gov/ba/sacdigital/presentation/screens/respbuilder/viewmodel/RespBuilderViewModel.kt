/*
 * Drives a screen whose form is described by the server. Its sections of components come either
 * from a GET of uri (LAZY) or ready-built from the previous screen (EAGER). They are kept, along
 * with dialogs, feedback and pending-request fields, in a single RespBuilderScreenUIState inside
 * _uiState. User events from RespBuilderUIAction rewrite that state immutably: they map the
 * section list, copy the touched component, and then trigger POSTs, downloads, uploads, remote
 * option loads or the gov.br login and signature flows through the injected use cases. Navigation
 * and other one-shot events go out on _actionSideEffect. Each response that replaces the sections
 * is followed by a check that may finish a tracked related service, and a signature code taken
 * from the gov.br return URL is later appended to signed upload and action URLs.
 */
package br.gov.ba.sacdigital.presentation.screens.respbuilder.viewmodel

import android.net.Uri
import android.webkit.URLUtil
import androidx.compose.ui.graphics.Color
import androidx.core.graphics.toColorInt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.gov.ba.sacdigital.R
import br.gov.ba.sacdigital.presentation.screens.respbuilder.viewmodel.actions.RespBuilderScreenActionSideEffect
import br.gov.ba.sacdigital.presentation.screens.respbuilder.viewmodel.actions.RespBuilderUIAction
import br.gov.ba.sacdigital.presentation.screens.respbuilder.viewmodel.actions.navegarCapturaImagem
import br.gov.ba.sacdigital.presentation.screens.respbuilder.viewmodel.actions.navegarEtapaServicoOuExtratoServico
import br.gov.ba.sacdigital.presentation.screens.respbuilder.viewmodel.actions.navegarLeituraDocumentos
import br.gov.ba.sacdigital.presentation.screens.respbuilder.viewmodel.actions.navegarProximaTela
import br.gov.ba.sacdigital.presentation.screens.respbuilder.viewmodel.actions.navegarSelecaoDocumento
import br.gov.ba.sacdigital.presentation.screens.respbuilder.viewmodel.actions.navegarSelecaoFoto
import br.gov.ba.sacdigital.presentation.screens.respbuilder.viewmodel.actions.navegarSelecaoVideo
import br.gov.ba.sacdigital.presentation.screens.respbuilder.viewmodel.actions.solicitarPermissaoLocalizacaoRastreamento
import br.gov.ba.sacdigital.presentation.screens.respbuilder.viewmodel.actions.voltar
import br.gov.ba.sacdigital.presentation.screens.respbuilder.viewmodel.model.RespBuilderScreenUIState
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AcaoValor
import unnamed.AcaoView
import unnamed.ActionField
import unnamed.AddressSearchUseCase
import unnamed.Analytics
import unnamed.ArgumentoTexto
import unnamed.ArgumentoTextoNivel
import unnamed.ArgumentoTextoString
import unnamed.AuthUrlSource
import unnamed.CarregarRemotoUseCase
import unnamed.CountClickUseCase
import unnamed.DialogoConfirmacao
import unnamed.Endereco
import unnamed.ErrorReporter
import unnamed.EstadoServico
import unnamed.FileUploader
import unnamed.FinishRelatedServiceUseCase
import unnamed.GovBrAuthCheck
import unnamed.GovBrAuthenticator
import unnamed.HelpState
import unnamed.ItemUploadUI
import unnamed.LinkRelatedServiceUseCase
import unnamed.ListCallback
import unnamed.LiteralString
import unnamed.LoadingScreenState
import unnamed.LoadingState
import unnamed.Mascara
import unnamed.OpcaoSelecionada
import unnamed.Parametro
import unnamed.RelatedServiceLink
import unnamed.RespBuilderSection
import unnamed.ReturnUrlValidator
import unnamed.ReverseGeocoder
import unnamed.SaUploadField
import unnamed.ServicoNavArgs
import unnamed.ServicoUI
import unnamed.SignatureReturnValidator
import unnamed.SignatureUrlSource
import unnamed.SuspendBlock
import unnamed.TextResource
import unnamed.TipoAcao
import unnamed.TipoArquivo
import unnamed.UpgradeUrlSource
import unnamed.ValidationError
import unnamed.ValidationOk
import unnamed.ViewLoader
import unnamed.acoesComponentes
import unnamed.criarEstadoServico
import unnamed.toFeedbackUI
import unnamed.toFeedbackUITelaCheia
import unnamed.toRespBuilderSection

/**
 * Holds the state of one screen. uri and formData are kept so the first request can be repeated on
 * retry. respbuilderServicoNavArgs only seeds the initial ServicoUI, and respBuilderViews is read
 * only by the EAGER branch of init.
 */
class RespBuilderViewModel(
    val uri: String,
    private val formData: HashMap<String, String>,
    respbuilderServicoNavArgs: ServicoNavArgs,
    respBuilderViews: List<RespBuilderSection>,
    private val operacao: Operacao,
    private val respBuilderGetUseCase: ViewLoader,
    private val respBuilderPostUseCase: ErrorReporter,
    private val respBuilderCarregarRemotoUseCase: CarregarRemotoUseCase,
    private val respBuilderUploadFilesUseCase: FileUploader,
    private val respBuilderDownloadUseCase: Analytics,
    private val getUrlAssinaturaGovBrUseCase: SignatureUrlSource,
    private val getUrlAutenticacaoGovBrUseCase: AuthUrlSource,
    private val validarUrlRetornoGovBrUseCase: ReturnUrlValidator,
    private val validarUrlRetornoAssinaturaGovBrUseCase: SignatureReturnValidator,
    private val autenticarGovBrUseCase: GovBrAuthenticator,
    private val fileService: ListCallback,
    private val estaAutenticadoGovBrUseCase: GovBrAuthCheck,
    private val getUsuarioUseCase: SuspendBlock,
    private val getUrlUpgradeContaGovBrUseCase: UpgradeUrlSource,
    private val geocodificarReversoAzureUseCase: ReverseGeocoder,
    private val aplicarVinculoServicoRelacionadoUseCase: LinkRelatedServiceUseCase,
    private val finalizarServicoRelacionadoUseCase: FinishRelatedServiceUseCase,
    private val contabilizarCliqueServicoRelacionadoUseCase: CountClickUseCase,
    private val buscarEnderecosAzureUseCase: AddressSearchUseCase
) : ViewModel(), RespBuilderUIAction {

    /**
     * Chooses how init gets its sections: LAZY runs executarRespBuilderGet on uri and formData,
     * while EAGER shows the given respBuilderViews at once. onClickTentarNovamente uses the same
     * value to pick GET or POST, and navegarProximaTela always gives the next screen EAGER
     * together with the sections it has just received.
     */
    enum class Operacao {
        LAZY,
        EAGER
    }

    /**
     * The initial state carries only the service header built from the navigation arguments. An
     * empty cor becomes Color.Unspecified, any other string is parsed with toColorInt, and the
     * service state starts as EstadoServico.INICIAL.
     */
    private val _uiState = MutableStateFlow(
        RespBuilderScreenUIState(
            servico = ServicoUI(
                null,
                respbuilderServicoNavArgs.nomeCategoria,
                respbuilderServicoNavArgs.iconeUrl,
                if (respbuilderServicoNavArgs.cor.isEmpty()) Color.Unspecified
                else Color(respbuilderServicoNavArgs.cor.toColorInt()),
                respbuilderServicoNavArgs.codigoServico,
                respbuilderServicoNavArgs.nomeServico,
                respbuilderServicoNavArgs.exibeAcompanhamento,
                respbuilderServicoNavArgs.exibeAvaliacao,
                respbuilderServicoNavArgs.exibeFavorito,
                respbuilderServicoNavArgs.exibeCompartilhamento,
                respbuilderServicoNavArgs.exigeLogin,
                respbuilderServicoNavArgs.exigeGovBr,
                null,
                criarEstadoServico(EstadoServico.INICIAL)
            ),
            nomeServicoEtapaExibicao = respbuilderServicoNavArgs.nomeServicoEtapaExibicao,
            subtituloServico = respbuilderServicoNavArgs.subtitulo
        )
    )

    /**
     * Read-only view for the UI. Every write goes through _uiState.update, which applies each
     * change as an atomic compare-and-set, so writes from the IO coroutines started here do not
     * tear the state.
     */
    val uiState: StateFlow<RespBuilderScreenUIState> = _uiState.asStateFlow()

    /**
     * Created with no replay and no extra buffer. emit therefore suspends until current collectors
     * take the event, and an event emitted while nobody collects is dropped. This is why each emit
     * in this class runs inside viewModelScope.launch.
     */
    private val _actionSideEffect = MutableSharedFlow<RespBuilderScreenActionSideEffect>()

    val actionSideEffect: SharedFlow<RespBuilderScreenActionSideEffect> = _actionSideEffect.asSharedFlow()

    /**
     * The delays are milliseconds for kotlinx delay. DIVISOR_CENTAVOS turns a cent count typed
     * into a currency field into whole units. CHAVE_CODIGO_ASSINATURA is the query key that is
     * read from the gov.br signature return URL and also appended to signed URLs.
     */
    companion object {
        const val TEMPO_SINCRONIZACAO_ERRO = 710L
        const val DIVISOR_CENTAVOS: Int = 100
        const val TEMPO_SINCRONIZACAO_PARAMETROS = 10L
        const val TOTAL_PARAMETROS_AGENDAMENTO = 2
        const val DEBOUNCE_CARREGAR_REMOTO = 710L
        private const val FORMATO_DATA_HORA_SOLICITACAO = "dd-MM-yyyy HH:mm:ss"
        private const val CHAVE_CODIGO_ASSINATURA = "code"
    }

    init {
        when (operacao) {
            Operacao.LAZY -> executarRespBuilderGet(uri, formData)
            Operacao.EAGER -> {
                if (respBuilderViews.isNotEmpty()) {
                    // If any section asks for a gov.br signature code, the login and level check
                    // starts; it ends in the login dialog, the signature dialog or the upgrade
                    // message.
                    if (respBuilderViews.any { it.requerCodigoAssinaturaGovBr }) {
                        solicitarConfirmacaoCodigoAssinaturaGovBr()
                    }
                }
                // The given sections are published right away with ValidationOk, so an EAGER
                // screen never shows the full-screen loader.
                _uiState.update {
                    it.copy(feedbackUI = ValidationOk, respBuilderViews = respBuilderViews)
                }

                // Runs the same related-service check that follows a GET or POST answer.
                finalizarServicoRelacionadoSeAplicavel(respBuilderViews)
            }
        }
    }

    /**
     * Asks for the signature URL. On success the state holds the URL to open and sets
     * acompanharUrlRetorno so the UI watches for the return. A failure becomes an inline error.
     */
    private suspend fun abrirAssinaturaGovBr() {
        getUrlAssinaturaGovBrUseCase()
            .onSuccess { urlGovBrAssinatura ->
                _uiState.update {
                    it.copy(acompanharUrlRetorno = true, urlGovBrAcesso = urlGovBrAssinatura)
                }
            }
            .onFailure { e ->
                _uiState.update { it.copy(feedbackUI = e.toFeedbackUI(null)) }
            }
    }

    /**
     * Mirrors abrirAssinaturaGovBr, using the authentication URL instead of the signature URL.
     */
    private suspend fun abrirLoginGovBr() {
        getUrlAutenticacaoGovBrUseCase()
            .onSuccess { urlLoginGovBr ->
                _uiState.update {
                    it.copy(acompanharUrlRetorno = true, urlGovBrAcesso = urlLoginGovBr)
                }
            }
            .onFailure { e ->
                _uiState.update { it.copy(feedbackUI = e.toFeedbackUI(null)) }
            }
    }

    /**
     * Every GET and POST passes its parameters through here first, so the related-service use case
     * can adjust them for the current service code. Its returned map is the one that is sent.
     */
    private suspend fun aplicarVinculoServicoRelacionado(
        params: HashMap<String, String>
    ): HashMap<String, String> {
        return aplicarVinculoServicoRelacionadoUseCase(
            _uiState.value.servico.codigoServico,
            params
        )
    }

    /**
     * Marks the clicked action as submitted. The component is found by equality with acao, so it
     * must still equal the instance held in state. Only the section at indexView is rebuilt.
     */
    private fun atualizarEstadoAcaoSubmetida(indexView: Int, acao: ActionField) {
        val views = _uiState.value.respBuilderViews
        val newViews = views.map { view ->
            if (views.indexOf(view) == indexView) {
                RespBuilderSection.acoesComponentes.modify(view) { componentes ->
                    componentes.map { componente ->
                        if (componente == acao) acao.copy(acaoSubmetida = true) else componente
                    }
                }
            } else view
        }
        _uiState.update { it.copy(respBuilderViews = newViews) }
    }

    /**
     * Returns a copy of the sections in which the upload component at indexComponente has tipo
     * selected; the caller publishes it. The component must be an SaUploadField, because the hard
     * cast fails otherwise.
     */
    private fun atualizarIndexTipoArquivoSelecionado(
        indexView: Int,
        indexComponente: Int,
        tipo: TipoArquivo
    ): List<RespBuilderSection> {
        val views = _uiState.value.respBuilderViews
        return views.map { view ->
            if (views.indexOf(view) == indexView) {
                RespBuilderSection.acoesComponentes.modify(view) { componentes ->
                    componentes.mapIndexed { index, componente ->
                        if (index == indexComponente) {
                            (view.acoesComponentes[indexComponente] as SaUploadField).copy(tipoSelecionado = tipo)
                        } else componente
                    }
                }
            } else view
        }
    }

    /**
     * Writes a freshly loaded or cleared option list into the dependent parameter named
     * nomeParametro. If no parameter has that name, the method returns and nothing changes.
     */
    private fun atualizarParametroRelacionado(
        indexView: Int,
        indexComponente: Int,
        acoesValores: Any,
        nomeParametro: String,
        parametros: List<Parametro>,
        erro: Boolean = false
    ) {
        val indexParametroSelecionado =
            parametros.indexOfFirst { it.nome == nomeParametro }.takeIf { it != -1 } ?: return

        // Remove as opções sem chave antes de atualizar o parâmetro relacionado
        val novoValor = if (acoesValores is List<*>) {
            acoesValores.filter { (it as? OpcaoSelecionada)?.chave != "-1" }
        } else acoesValores

        // The write is flagged isRelacionado and carries erro on to the section's atualizarValor.
        // The new list is published right away.
        val newViews = atualizarValorDoParametro(
            indexView, indexComponente, indexParametroSelecionado,
            novoValor, isRelacionado = true, erro = erro
        )
        _uiState.update { it.copy(respBuilderViews = newViews) }
    }

    /**
     * Central value write. It rebuilds only the section at indexView through that section's
     * atualizarValor and returns the new list for the caller to publish. The trailing lambda lets
     * the section ask for a dependent parameter to be loaded, which reaches carregarValorParametro
     * with the same indices and the value just written. The select and clear events pass
     * atualizacaoParcial.
     */
    private fun atualizarValorDoParametro(
        indexView: Int,
        indexComponente: Int,
        indexParametro: Int,
        valor: Any,
        isRelacionado: Boolean = false,
        atualizacaoParcial: Boolean = false,
        erro: Boolean = false
    ): List<RespBuilderSection> {
        val views = _uiState.value.respBuilderViews
        return views.map { view ->
            if (views.indexOf(view) == indexView) {
                view.atualizarValor(
                    view.acoesComponentes[indexComponente],
                    indexParametro,
                    valor,
                    isRelacionado,
                    atualizacaoParcial,
                    erro
                ) { nomeParametro: String, url: String, erroCarregamento: Boolean ->
                    carregarValorParametro(
                        indexView, indexComponente, indexParametro,
                        nomeParametro, url, valor, erroCarregamento
                    )
                }
            } else view
        }
    }

    /**
     * Only a return URL that the validator accepts is used. Loading replaces the feedback,
     * return-URL watching stops and the URL goes to the authenticator. A rejected or failed
     * validation leaves the state as it was.
     */
    private fun autenticarGovBr(urlRetornoGovBr: String?) {
        validarUrlRetornoGovBrUseCase(urlRetornoGovBr).onSuccess { urlValida ->
            if (urlValida) {
                _uiState.update {
                    it.copy(feedbackUI = LoadingState, acompanharUrlRetorno = false)
                }
                urlRetornoGovBr?.let { urlGovBr ->
                    viewModelScope.launch {
                        // The authentication runs in its own coroutine; success only clears the
                        // loading state, and failure shows an inline error.
                        autenticarGovBrUseCase(urlGovBr)
                            .onSuccess { _uiState.update { it.copy(feedbackUI = ValidationOk) } }
                            .onFailure { e -> _uiState.update { it.copy(feedbackUI = e.toFeedbackUI(null)) } }
                    }
                }
            }
        }
    }

    /**
     * Loads the options of dependent parameter nomeParametro after its parent, at
     * indexParametroPai, changed to valor. The type of valor picks the path. A value that is
     * neither a Pair nor a String clears the dependent. A String whose length matches no mask is
     * ignored. Otherwise the remote list is fetched and written; if that fails, the parent is
     * reset and every dependent is flagged with an error.
     */
    private fun carregarValorParametro(
        indexView: Int,
        indexComponente: Int,
        indexParametroPai: Int,
        nomeParametro: String,
        url: String,
        valor: Any,
        erro: Boolean
    ) {
        val componente = _uiState.value.respBuilderViews[indexView].acoesComponentes[indexComponente]
        // Only ActionField components carry parameters with dependents, so any other component
        // stops here.
        if (componente !is ActionField) return

        // A value that is neither a select Pair nor text cannot key a lookup, so the dependent is
        // emptied. The short delay lets the caller publish the parent's new value first. That
        // value was computed from the older list, and publishing it after this write would
        // overwrite the cleared dependent.
        if (valor !is Pair<*, *> && valor !is String) {
            viewModelScope.launch(Dispatchers.IO) {
                delay(TEMPO_SINCRONIZACAO_PARAMETROS)
                atualizarParametroRelacionado(
                    indexView, indexComponente, emptyList<Any>(),
                    nomeParametro, componente.acao.configuracao.parametros, erro
                )
            }
            return
        }

        // Quantidade de dígitos de cada máscara do parâmetro pai
        val filtros = componente.acao.configuracao.parametros[indexParametroPai].mascaras
            .map { mascara -> mascara.count { it == '#' } }
        // A text value must be complete before it triggers a load. With the mask "###.###.###-##"
        // the filter list is [11], so a 10-character value returns here and an 11-character one
        // goes on. A parent with no masks always goes on.
        if (filtros.isNotEmpty() && valor is String && !filtros.contains(valor.length)) return

        viewModelScope.launch(Dispatchers.IO) {
            // The loading state is shown even if the parameter lookup below finds no match and
            // ends the coroutine.
            _uiState.update { it.copy(feedbackUI = LoadingState) }
            val parametro = componente.acao.configuracao.parametros
                .firstOrNull { it.nome == nomeParametro } ?: return@launch
            // A select passes its key (the first item of the Pair), and text passes itself.
            val valorDependencia = if (valor is Pair<*, *>) {
                valor.first.toString()
            } else {
                valor.toString()
            }

            respBuilderCarregarRemotoUseCase(url, valorDependencia, parametro.tipo)
                .onSuccess { opcoes ->
                    delay(DEBOUNCE_CARREGAR_REMOTO)
                    atualizarParametroRelacionado(
                        indexView, indexComponente, opcoes,
                        nomeParametro, componente.acao.configuracao.parametros
                    )
                    // Feedback goes back to ValidationOk only if it is still the loading state, so
                    // an error shown in the meantime stays visible.
                    if (_uiState.value.feedbackUI is LoadingState) {
                        _uiState.update {
                            it.copy(feedbackUI = ValidationOk)
                        }
                    }
                }
                .onFailure { e ->
                    val views = _uiState.value.respBuilderViews
                    val newViews = views.map { view ->
                        if (views.indexOf(view) == indexView) {
                            view.atualizarValor(
                                view.acoesComponentes[indexComponente],
                                indexParametroPai,
                                if (valor is Pair<*, *>) Pair(-1, "") else "",
                                false,
                                true,
                                false,
                                null
                            )
                        } else view
                    }
                    _uiState.update { it.copy(respBuilderViews = newViews) }
                    // After the reset is published, each dependent of the parent is emptied with
                    // the error flag once TEMPO_SINCRONIZACAO_ERRO ms have passed.
                    componente.acao.configuracao.parametros[indexParametroPai].dependentes.forEach { dependente ->
                        viewModelScope.launch(Dispatchers.IO) {
                            delay(TEMPO_SINCRONIZACAO_ERRO)
                            atualizarParametroRelacionado(
                                indexView, indexComponente, emptyList<Any>(),
                                dependente.nomeParametro, componente.acao.configuracao.parametros, true
                            )
                        }
                    }
                    // The error is shown inline, and the form stays usable.
                    _uiState.update {
                        it.copy(feedbackUI = e.toFeedbackUI(null))
                    }
                }
        }
    }

    /**
     * Returns true when the parameter's current selection already has this chave. onValueChange
     * uses it to skip choosing the same option again, which would rewrite the value and could
     * restart dependent loads. A missing component, a non-action component or an out-of-range
     * parameter gives false.
     */
    private fun chaveJaSelecionada(
        indexView: Int,
        indexComponente: Int,
        indexParametro: Int,
        chave: String
    ): Boolean {
        val componente = _uiState.value.respBuilderViews[indexView].acoesComponentes[indexComponente]
        if (componente !is ActionField) return false
        val parametro = componente.acao.configuracao.parametros.getOrNull(indexParametro)
        return parametro?.opcaoSelecionada()?.chave == chave
    }

    /**
     * Builds the target of a signed request. Uploads start from their upload URL, actions from
     * urlAssinatura, and any other component from an empty builder. A non-empty code is added
     * under CHAVE_CODIGO_ASSINATURA. For example, the code ABC turns a base whose query is a=1
     * into a=1&code=ABC; without a code the parsed base comes back unchanged.
     */
    private fun construirUriComAssinatura(componente: AcaoView, codigoAssinaturaGovBr: String): String {
        val builder = when (componente) {
            is SaUploadField -> Uri.parse(componente.upload.configuracao.url).buildUpon()
            is ActionField -> Uri.parse(componente.acao.configuracao.urlAssinatura).buildUpon()
            else -> Uri.Builder()
        }
        if (codigoAssinaturaGovBr.isNotEmpty()) {
            builder.appendQueryParameter(CHAVE_CODIGO_ASSINATURA, codigoAssinaturaGovBr)
        }
        return builder.build().toString()
    }

    /**
     * Fetches the sections for uri with the adjusted params behind the full-screen loader. A
     * failure uses the full-screen error, which onClickTentarNovamente can repeat.
     */
    private fun executarRespBuilderGet(uri: String, params: HashMap<String, String>) {
        viewModelScope.launch {
            _uiState.update { it.copy(feedbackUI = LoadingScreenState) }
            respBuilderGetUseCase(uri, aplicarVinculoServicoRelacionado(params))
                .onSuccess { respostas ->
                    val views = respostas.map { it.toRespBuilderSection() }
                    if (views.isNotEmpty()) {
                        if (views.any { it.requerCodigoAssinaturaGovBr }) {
                            solicitarConfirmacaoCodigoAssinaturaGovBr()
                        }
                    }
                    // The new sections replace any earlier list and are published together with
                    // ValidationOk.
                    _uiState.update {
                        it.copy(feedbackUI = ValidationOk, respBuilderViews = views)
                    }

                    finalizarServicoRelacionadoSeAplicavel(views)
                }
                .onFailure { e ->
                    _uiState.update {
                        it.copy(feedbackUI = e.toFeedbackUITelaCheia())
                    }
                }
        }
    }

    /**
     * Retry path for EAGER screens. It posts the stored formData to uri and replaces the sections
     * with the answer. Unlike the GET, it does not check the answer for signature requirements.
     */
    private fun executarRespBuilderPost(uri: String, formData: HashMap<String, String>) {
        viewModelScope.launch {
            _uiState.update { it.copy(feedbackUI = LoadingScreenState) }
            respBuilderPostUseCase(uri, aplicarVinculoServicoRelacionado(formData))
                .onSuccess { respostas ->
                    val views = respostas.map { it.toRespBuilderSection() }
                    _uiState.update {
                        it.copy(feedbackUI = ValidationOk, respBuilderViews = views)
                    }
                    finalizarServicoRelacionadoSeAplicavel(views)
                }
                .onFailure { e ->
                    _uiState.update { it.copy(feedbackUI = e.toFeedbackUITelaCheia()) }
                }
        }
    }

    /**
     * Sends the component's files to its upload URL with the current signature code appended. On
     * success it navigates to the next screen with the returned sections. The loading state is set
     * before the IO coroutine starts, so it shows at once.
     */
    private fun executarRespBuilderUploadFiles(uploadFilesUI: SaUploadField) {
        _uiState.update { it.copy(feedbackUI = LoadingState) }
        viewModelScope.launch(Dispatchers.IO) {
            val url = construirUriComAssinatura(uploadFilesUI, _uiState.value.codigoAssinaturaGovBr)
            respBuilderUploadFilesUseCase(url, uploadFilesUI.arquivos)
                .onSuccess { respostas ->
                    _uiState.update { it.copy(feedbackUI = ValidationOk) }
                    // The field map is empty because the files are the payload of this request.
                    navegarProximaTela(url, HashMap(), respostas.map { it.toRespBuilderSection() })
                }
                .onFailure { e ->
                    _uiState.update { it.copy(feedbackUI = e.toFeedbackUI(null)) }
                }
        }
    }

    /**
     * Shows an error whose text embeds the service's required level label and the account upgrade
     * URL; an empty URL is used if that lookup fails. Dismissing the message emits voltar, which
     * leaves the screen.
     */
    private fun exibirSolicitacaoUpgradeConta() {
        _uiState.update {
            val nivelNecessario = ArgumentoTextoNivel(_uiState.value.servico.nivelExigido.rotulo)
            val urlUpgradeConta = getUrlUpgradeContaGovBrUseCase().getOrDefault("")
            it.copy(
                feedbackUI = ValidationError(
                    TextResource(
                        R.string.resp_builder_aviso_upgrade_conta,
                        arrayOf<ArgumentoTexto>(nivelNecessario, ArgumentoTextoString(urlUpgradeConta))
                    ),
                    { viewModelScope.launch { _actionSideEffect.voltar() } }
                )
            )
        }
    }

    /**
     * Runs only when at least one section asks for related-service tracking. The finishing call
     * runs inside NonCancellable, so once it has started, cancelling viewModelScope, for example
     * when the screen is closed right after the answer arrives, does not interrupt it.
     */
    private fun finalizarServicoRelacionadoSeAplicavel(views: List<RespBuilderSection>) {
        if (!views.any { it.precisaRastrearServicoRelacionado }) return

        val codigoServico = _uiState.value.servico.codigoServico
        viewModelScope.launch {
            withContext(NonCancellable) {
                finalizarServicoRelacionadoUseCase(codigoServico)
            }
        }
    }

    /**
     * Emits navigation to the next screen with the new sections and EAGER mode, so that screen
     * shows them without fetching again. The service header is copied from the current state,
     * keeping the step name and clearing the subtitle.
     */
    private suspend fun navegarProximaTela(
        url: String,
        fields: HashMap<String, String>,
        secoes: List<RespBuilderSection>
    ) {
        val servico = _uiState.value.servico
        _actionSideEffect.navegarProximaTela(
            url,
            fields,
            ServicoNavArgs.from(servico).copy(
                nomeServicoEtapaExibicao = _uiState.value.nomeServicoEtapaExibicao,
                subtitulo = null
            ),
            secoes,
            Operacao.EAGER
        )
    }

    /**
     * Used after asynchronous actions, which move to the service step or statement instead of
     * showing response sections.
     */
    private fun navegarServico() {
        viewModelScope.launch {
            _actionSideEffect.navegarEtapaServicoOuExtratoServico()
        }
    }

    /**
     * Continues a GPS-tracked action after the location prompt, using the URL and fields parked by
     * onButtonClick or onConfirmarDialogoConfirmacao. When both coordinates are given, the fields
     * gain a localizacao entry and the stored asynchronous flag is honoured. When either
     * coordinate is null, the fields are sent unchanged through the default non-asynchronous path.
     */
    fun prosseguirComRastreamento(latitude: Double? = null, longitude: Double? = null) {
        val state = _uiState.value
        // Copies the parked map, so adding localizacao does not change the map held in state.
        val updatedFields = HashMap(state.fieldsPendenteLocalizacao)

        if (latitude != null && longitude != null) {
            viewModelScope.launch(Dispatchers.IO) {
                _uiState.update { it.copy(feedbackUI = LoadingState) }
                val endereco = geocodificarReversoAzureUseCase(latitude, longitude).getOrNull()
                val nomeEndereco = endereco?.logradouro ?: ""
                val bairroEndereco = endereco?.bairro ?: ""
                // The format is latitude,longitude;street;neighbourhood, with empty parts when
                // reverse geocoding fails. For example, 1.5 and 2.5 with no address give
                // 1.5,2.5;;.
                updatedFields["localizacao"] = "$latitude,$longitude;$nomeEndereco;$bairroEndereco"

                viewModelScope.launch {
                    redirecionar(state.urlPendenteLocalizacao, updatedFields, state.dialogoConfirmacaoAssincrona)
                }
            }
            return
        }
        redirecionar(state.urlPendenteLocalizacao, updatedFields)
    }

    /**
     * Sends an action. URLs that URLUtil.isNetworkUrl accepts (http or https) are downloaded and
     * saved as a file. Any other URL is posted after the related-service step. A successful post
     * navigates to the service step when assincrona is set; otherwise it opens the next screen
     * with the returned sections.
     */
    private fun redirecionar(
        url: String,
        fields: HashMap<String, String>,
        assincrona: Boolean = false
    ) {
        if (URLUtil.isNetworkUrl(url)) {
            viewModelScope.launch {
                _uiState.update { it.copy(feedbackUI = LoadingState) }
                respBuilderDownloadUseCase(url)
                    .onFailure { e ->
                        _uiState.update {
                            it.copy(feedbackUI = e.toFeedbackUI(null))
                        }
                    }
                    .onSuccess { arquivo ->
                        try {
                            fileService.salvarArquivo(arquivo.nomeArquivo, arquivo.conteudo)
                            _uiState.update { it.copy(feedbackUI = ValidationOk) }
                        } catch (e: Exception) {
                            _uiState.update {
                                it.copy(feedbackUI = e.toFeedbackUI(null))
                            }
                        }
                    }
            }
            return
        }
        viewModelScope.launch {
            _uiState.update { it.copy(feedbackUI = LoadingState) }
            respBuilderPostUseCase(url, aplicarVinculoServicoRelacionado(fields))
                .onSuccess { respostas ->
                    _uiState.update { it.copy(feedbackUI = ValidationOk) }
                    if (assincrona) {
                        navegarServico()
                    } else {
                        navegarProximaTela(url, fields, respostas.map { it.toRespBuilderSection() })
                    }
                }
                .onFailure { e ->
                    _uiState.update { it.copy(feedbackUI = e.toFeedbackUI(null)) }
                }
        }
    }

    /**
     * Removes the file at indexArquivo from the upload component. An out-of-range index leaves the
     * list as it was, because filterIndexed then matches nothing.
     */
    private fun removerArquivo(indexView: Int, indexComponente: Int, indexArquivo: Int) {
        val views = _uiState.value.respBuilderViews
        val newViews = views.map { view ->
            if (views.indexOf(view) == indexView) {
                RespBuilderSection.acoesComponentes.modify(view) { componentes ->
                    componentes.mapIndexed { index, componente ->
                        if (index == indexComponente) {
                            (view.acoesComponentes[indexComponente] as SaUploadField).let { upload ->
                                upload.copy(arquivos = upload.arquivos.filterIndexed { i, _ -> i != indexArquivo })
                            }
                        } else componente
                    }
                }
            } else view
        }
        _uiState.update { it.copy(respBuilderViews = newViews) }
    }

    /**
     * Fetches the user while the loading state is shown and treats nivel.valor above 1 as enough.
     * A value of 1 gives false. A failure also gives false and leaves the loading state, which the
     * caller then replaces with the upgrade message.
     */
    private suspend fun usuarioTemNivelNecessario(): Boolean {
        _uiState.update {
            it.copy(feedbackUI = LoadingState)
        }
        val usuario = getUsuarioUseCase()
            .onSuccess {
                _uiState.update { it.copy(feedbackUI = ValidationOk) }
            }
        return usuario.fold(
            onSuccess = { it.conta.nivel.valor > 1 },
            onFailure = { false }
        )
    }

    /**
     * Handles a gov.br return URL. For an unauthenticated user, the URL is validated as a login
     * return. For an authenticated user with enough level, it is read as a signature return.
     * Everyone else gets the upgrade message. A failed authentication check shows an inline error.
     */
    override fun acaoGovBr(urlRetornoGovBr: String?) {
        viewModelScope.launch {
            estaAutenticadoGovBrUseCase()
                .onSuccess { estaAutenticado ->
                    if (!estaAutenticado) {
                        autenticarGovBr(urlRetornoGovBr)
                    } else if (usuarioTemNivelNecessario()) {
                        assinarDocumentoComGovBr(urlRetornoGovBr)
                    } else {
                        exibirSolicitacaoUpgradeConta()
                    }
                }
                .onFailure { e ->
                    _uiState.update {
                        it.copy(feedbackUI = e.toFeedbackUI(null))
                    }
                }
        }
    }

    /**
     * Adds a picked or captured file to the upload component. The component at these indices must
     * be an SaUploadField, because the hard cast fails otherwise.
     */
    fun anexarArquivo(indexView: Int, indexComponente: Int, arquivo: ItemUploadUI) {
        val tipoId = arquivo.tipoId
        val uploadFieldUI =
            _uiState.value.respBuilderViews[indexView].acoesComponentes[indexComponente] as SaUploadField

        // Arquivo já anexado para o mesmo tipo
        if (uploadFieldUI.arquivos.any { tipoId != "-1" && it.caminho == arquivo.caminho && it.tipoId == tipoId }) {
            // A file whose path and type id both match an attached file is refused with this
            // message. Files whose type id is "-1" skip the check, so they may repeat.
            _uiState.update {
                it.copy(
                    feedbackUI = ValidationError(
                        TextResource(R.string.resp_builder_aviso_tipo_arquivo_nao_suportado),
                        null
                    )
                )
            }
            return
        }

        val views = _uiState.value.respBuilderViews
        val newViews = views.map { view ->
            if (views.indexOf(view) == indexView) {
                RespBuilderSection.acoesComponentes.modify(view) { componentes ->
                    componentes.mapIndexed { index, componente ->
                        if (index == indexComponente) {
                            (view.acoesComponentes[indexComponente] as SaUploadField).let { upload ->
                                upload.copy(arquivos = upload.arquivos + arquivo)
                            }
                        } else componente
                    }
                }
            } else view
        }
        // The file goes to the end of the list. No count or size limit is checked here;
        // limiteArquivosExcedido and limiteTamanhoArquivoExcedido report those.
        _uiState.update { it.copy(respBuilderViews = newViews) }
    }

    /**
     * Validates the signature return URL and stores its code query value, or an empty code if it
     * has none, for later use by construirUriComAssinatura. A false result changes nothing. A
     * failed validation stops return-URL watching and goes back.
     */
    override fun assinarDocumentoComGovBr(urlRetornoGovBr: String?) {
        validarUrlRetornoAssinaturaGovBrUseCase(urlRetornoGovBr)
            .onSuccess { urlValida ->
                if (urlValida) {
                    _uiState.update {
                        val uri = urlRetornoGovBr?.let { url -> Uri.parse(url) }
                        val codigo = uri?.getQueryParameter(CHAVE_CODIGO_ASSINATURA) ?: ""
                        it.copy(acompanharUrlRetorno = false, codigoAssinaturaGovBr = codigo)
                    }
                }
            }
            .onFailure {
                _uiState.update { state ->
                    state.copy(acompanharUrlRetorno = false)
                }
                viewModelScope.launch {
                    _actionSideEffect.voltar()
                }
            }
    }

    /**
     * Any failure of the search becomes an empty list, so the caller never sees the error.
     */
    override suspend fun buscarEnderecos(query: String, lat: Double, lon: Double): List<Endereco> {
        return buscarEnderecosAzureUseCase(query, lat, lon).getOrDefault(emptyList())
    }

    /**
     * Counterpart of indicarProcessamentoArquivo: it clears the loading state without changing any
     * component.
     */
    fun encerrarProcessamentoArquivo() {
        _uiState.update {
            it.copy(feedbackUI = ValidationOk)
        }
    }

    fun erroArquivoNaoAcessivel() {
        _uiState.update {
            it.copy(feedbackUI = ValidationError(TextResource(R.string.resp_builder_aviso_arquivo_nao_acessivel), null))
        }
    }

    fun erroGenerico() {
        _uiState.update {
            it.copy(feedbackUI = ValidationError(TextResource(R.string.resp_builder_aviso_erro_generico), null))
        }
    }

    fun formatoArquivoInvalido() {
        _uiState.update {
            it.copy(feedbackUI = ValidationError(TextResource(R.string.resp_builder_aviso_formato_arquivo_invalido), null))
        }
    }

    /**
     * Any failure becomes null, the same result as having no address.
     */
    override suspend fun geocodificarReverso(lat: Double, lon: Double): Endereco? {
        return geocodificarReversoAzureUseCase(lat, lon).getOrNull()
    }

    fun indicarProcessamentoArquivo() {
        _uiState.update {
            it.copy(feedbackUI = LoadingState)
        }
    }

    /**
     * The limit appears in the message as plain text.
     */
    fun limiteArquivosExcedido(limite: Int) {
        _uiState.update { state ->
            state.copy(
                feedbackUI = ValidationError(
                    TextResource(
                        R.string.resp_builder_aviso_limite_arquivos_excedido,
                        arrayOf<ArgumentoTexto>(ArgumentoTextoString(limite.toString()))
                    ),
                    null
                )
            )
        }
    }

    fun limiteTamanhoArquivoExcedido(limite: Int) {
        _uiState.update {
            it.copy(
                feedbackUI = ValidationError(
                    TextResource(
                        R.string.resp_builder_aviso_limite_tamanho_arquivo_excedido,
                        arrayOf<ArgumentoTexto>(ArgumentoTextoString(limite.toString()))
                    ),
                    null
                )
            )
        }
    }

    /**
     * Handles an action button. It marks the action as submitted, routes internal deep links and
     * builds a field map from the parameters. It then asks for location, shows a confirmation
     * dialog or sends the request.
     */
    override fun onButtonClick(indexView: Int, url: String, acao: ActionField, indexBotao: Int) {
        // Marked before any check, so the flag is set even when the validation below stops the
        // click.
        atualizarEstadoAcaoSubmetida(indexView, acao)
        val configuracao = acao.acao.configuracao
        val dialogoConfirmacao = configuracao.botoes.getOrNull(indexBotao)?.dialogoConfirmacao
            ?: DialogoConfirmacao.createEmpty()

        if (url.startsWith("sacdigital://")) {
            val parametros = url.removePrefix("sacdigital://").split("/")
            if (parametros.size >= 2) {
                val codServico = parametros.dropLast(1).last()
                val codEtapa = parametros.last()
                viewModelScope.launch {
                    _actionSideEffect.navegarLeituraDocumentos(
                        codServico.toLong(), codEtapa.toLong()
                    )
                }
                return
            }
            _uiState.update {
                it.copy(feedbackUI = ValidationError(TextResource(R.string.resp_builder_aviso_erro_generico), null))
            }
            return
        }

        // Valida preenchimento
        if (configuracao.parametros.any { !it.valido }) return

        // Only SELECT, INPUT, TOGGLE, DATE_PICKER and LOCALIZACAO parameters are put in the map;
        // other types are left out of the request.
        val atualizacoes = HashMap<String, String>()
        for (parametro in configuracao.parametros) {
            val tipoAcao = parametro.tipo
            val formato = parametro.formato
            val mascaras = parametro.mascaras
            val nome = parametro.nome
            var valor = parametro.valor
            if (tipoAcao == TipoAcao.SELECT) {
                // A select with nothing chosen is sent as -1.
                atualizacoes[nome] = parametro.opcaoSelecionada()?.chave ?: "-1"
            } else if (tipoAcao == TipoAcao.INPUT || tipoAcao == TipoAcao.TOGGLE ||
                tipoAcao == TipoAcao.DATE_PICKER || tipoAcao == TipoAcao.LOCALIZACAO
            ) {
                // Edited values are always sent, formatted when non-empty. An unedited value that
                // is empty is replaced by valorPadrao.
                if (parametro.editavel && parametro.alterado) {
                    if (formato == AcaoValor.CURRENCY) {
                        if (valor.isNotEmpty()) {
                            // Currency fields hold digits typed as cents. For example, 1234 parses
                            // with pt-BR symbols to 1234, dividing by DIVISOR_CENTAVOS gives
                            // 12.34, and it is sent as R$ 12,34.
                            val format = DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.forLanguageTag("pt-BR")))
                            val currency = NumberFormat.getCurrencyInstance(Locale.forLanguageTag("pt-BR"))
                            val valorDouble = format.parse(valor)?.toDouble() ?: 0.0
                            valor = currency.format(valorDouble / DIVISOR_CENTAVOS)
                        }
                    } else if (Mascara.possuiMascara(mascaras)) {
                        if (valor.isNotEmpty()) {
                            // A masked parameter that is not currency is sent with its mask
                            // applied.
                            valor = Mascara.aplicar(valor, mascaras)
                        }
                    } else if (tipoAcao == TipoAcao.TOGGLE && valor.isEmpty()) {
                        // An edited toggle that is empty and has no mask is sent as 0.
                        valor = 0.toString()
                    }
                    atualizacoes[nome] = valor
                } else {
                    if (valor.isNotEmpty()) {
                        if (formato == AcaoValor.CURRENCY) {
                            if (valor.isNotEmpty()) {
                                val format = DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.forLanguageTag("pt-BR")))
                                val currency = NumberFormat.getCurrencyInstance(Locale.forLanguageTag("pt-BR"))
                                val valorDouble = format.parse(valor)?.toDouble() ?: 0.0
                                valor = currency.format(valorDouble / DIVISOR_CENTAVOS)
                            }
                        } else if (Mascara.possuiMascara(mascaras)) {
                            if (valor.isNotEmpty()) {
                                valor = Mascara.aplicar(valor, mascaras)
                            }
                        } else if (tipoAcao == TipoAcao.TOGGLE && valor.isEmpty()) {
                            valor = 0.toString()
                        }
                    } else {
                        valor = parametro.valorPadrao
                    }
                    atualizacoes[nome] = valor
                }
            }
        }

        val buttonAction = configuracao.botoes.getOrNull(indexBotao)
        // Location tracking is set per button, separately from whether a dialog is shown.
        val rastrearGpsBotao = buttonAction != null && buttonAction.rastrearLocalizacao

        // A dialog counts as absent only when its title and message are both empty. A button index
        // with no button uses DialogoConfirmacao.createEmpty, so it takes whichever branch that
        // dialog's fields select.
        if (dialogoConfirmacao.titulo.isEmpty() && dialogoConfirmacao.mensagem.isEmpty()) {
            if (rastrearGpsBotao) {
                // Records the request time as day-month-year and 24-hour time in the device zone,
                // and parks the URL, fields and async flag for prosseguirComRastreamento to use
                // after the location prompt.
                val formatadoData = SimpleDateFormat(FORMATO_DATA_HORA_SOLICITACAO, Locale.forLanguageTag("pt-BR")).apply {
                    timeZone = TimeZone.getDefault()
                }.format(Date())
                _uiState.update { state ->
                    state.copy(
                        acaoRastreadaGPS = true,
                        ultimaAcaoConfirmada = formatadoData,
                        urlPendenteLocalizacao = url,
                        fieldsPendenteLocalizacao = atualizacoes,
                        dialogoConfirmacaoAssincrona = configuracao.assincrona
                    )
                }
                viewModelScope.launch {
                    _actionSideEffect.solicitarPermissaoLocalizacaoRastreamento(url, atualizacoes)
                }
                return
            }
            // Without tracking, the request goes out now. An action that requires a signature is
            // sent to its urlAssinatura with the stored signature code instead of to url.
            redirecionar(
                if (configuracao.requerAssinatura) {
                    construirUriComAssinatura(acao, _uiState.value.codigoAssinaturaGovBr)
                } else url,
                atualizacoes,
                configuracao.assincrona
            )
            return
        }

        // With a dialog, the prepared URL, fields and flags are stored and the request waits for
        // onConfirmarDialogoConfirmacao. onDismissDialogoConfirmacao drops it by only hiding the
        // dialog.
        _uiState.update { state ->
            state.copy(
                exibirDialogoConfirmacao = true,
                dialogoConfirmacao = dialogoConfirmacao,
                dialogoConfirmacaoUrl = if (configuracao.requerAssinatura) {
                    construirUriComAssinatura(acao, _uiState.value.codigoAssinaturaGovBr)
                } else url,
                dialogoConfirmacaoFields = atualizacoes,
                acaoRastreadaGPS = rastrearGpsBotao,
                dialogoConfirmacaoAssincrona = configuracao.assincrona
            )
        }
    }

    /**
     * Only the chosen type is stored; valor is not used here.
     */
    override fun onChangeTipoArquivo(
        indexView: Int,
        indexComponente: Int,
        tipo: TipoArquivo,
        valor: String
    ) {
        val newViews = atualizarIndexTipoArquivoSelecionado(
            indexView,
            indexComponente,
            tipo
        )
        _uiState.update { it.copy(respBuilderViews = newViews) }
    }

    /**
     * Opens the attachment sheet with choices enabled by the accepted extensions. pdf or doc
     * enables documents; jpg, jpeg or heic enables both photo and camera; mp4 enables video. For
     * example, types pdf and jpg enable documents, photo and camera but not video. The indices are
     * kept in state for the attachment flow, and a component that is not an upload shows the
     * generic error.
     */
    override fun onClickAnexar(indexView: Int, indexComponente: Int) {
        (_uiState.value.respBuilderViews[indexView].acoesComponentes[indexComponente] as? SaUploadField)?.let { uploadField ->
            val tipos = uploadField.upload.configuracao.tipos
            _uiState.update {
                it.copy(
                    exibirBottomSheetAnexo = true,
                    aceitaDocumento = tipos.any { tipo ->
                        tipo.extensao == "pdf" || tipo.extensao == "doc"
                    },
                    aceitaFoto = tipos.any { tipo ->
                        tipo.extensao == "jpg" || tipo.extensao == "jpeg" || tipo.extensao == "heic"
                    },
                    aceitaVideo = tipos.any { tipo -> tipo.extensao == "mp4" },
                    aceitaCamera = tipos.any { tipo ->
                        tipo.extensao == "jpg" || tipo.extensao == "jpeg" || tipo.extensao == "heic"
                    },
                    indexViewAnexo = indexView,
                    indexComponenteAnexo = indexComponente
                )
            }
        } ?: run {
            _uiState.update {
                it.copy(
                    feedbackUI = ValidationError(TextResource(R.string.resp_builder_aviso_erro_generico), null)
                )
            }
        }
    }

    /**
     * Hides the signature dialog, then requests the URL to open.
     */
    override fun onClickAssinarGovBr() {
        _uiState.update {
            it.copy(exibirDialogoAssinatura = false)
        }
        viewModelScope.launch { abrirAssinaturaGovBr() }
    }

    /**
     * Hides the login dialog, then requests the authentication URL to open.
     */
    override fun onClickAutenticarGovBr() {
        _uiState.update {
            it.copy(exibirDialogoLogin = false)
        }
        viewModelScope.launch { abrirLoginGovBr() }
    }

    /**
     * Each attachment choice closes the sheet and emits navigation carrying the component's
     * indices.
     */
    override fun onClickCamera(indexView: Int, indexComponente: Int) {
        _uiState.update {
            it.copy(exibirBottomSheetAnexo = false)
        }
        viewModelScope.launch {
            _actionSideEffect.navegarCapturaImagem(indexView, indexComponente)
        }
    }

    /**
     * The error and success confirm and dismiss handlers all just reset feedback to ValidationOk.
     */
    override fun onClickConfirmarMensagemErro() {
        viewModelScope.launch {
            _uiState.update { it.copy(feedbackUI = ValidationOk) }
        }
    }

    override fun onClickConfirmarMensagemSucesso() {
        viewModelScope.launch {
            _uiState.update { it.copy(feedbackUI = ValidationOk) }
        }
    }

    override fun onClickDismissBottomSheetConteudo() {
        _uiState.update {
            it.copy(exibirBottomSheetAnexo = false)
        }
    }

    /**
     * Dismissing the gov.br login dialog also leaves the screen through voltar.
     */
    override fun onClickDismissDialogoGovBr() {
        _uiState.update {
            it.copy(exibirDialogoLogin = false)
        }
        viewModelScope.launch { _actionSideEffect.voltar() }
    }

    override fun onClickDismissMensagemErro() {
        viewModelScope.launch {
            _uiState.update { it.copy(feedbackUI = ValidationOk) }
        }
    }

    override fun onClickDismissMensagemSucesso() {
        viewModelScope.launch {
            _uiState.update { it.copy(feedbackUI = ValidationOk) }
        }
    }

    override fun onClickDocumento(indexView: Int, indexComponente: Int) {
        _uiState.update {
            it.copy(exibirBottomSheetAnexo = false)
        }
        viewModelScope.launch {
            _actionSideEffect.navegarSelecaoDocumento(indexView, indexComponente)
        }
    }

    /**
     * Upload needs an SaUploadField at these indices; any other component shows the generic error.
     */
    override fun onClickEnviarArquivos(indexView: Int, indexComponente: Int) {
        val acao = uiState.value.respBuilderViews[indexView].acoesComponentes[indexComponente]

        if (acao !is SaUploadField) {
            _uiState.update {
                it.copy(feedbackUI = ValidationError(TextResource(R.string.resp_builder_aviso_erro_generico), null))
            }
            return
        }

        executarRespBuilderUploadFiles(acao)
    }

    override fun onClickFoto(indexView: Int, indexComponente: Int) {
        _uiState.update {
            it.copy(exibirBottomSheetAnexo = false)
        }
        viewModelScope.launch {
            _actionSideEffect.navegarSelecaoFoto(indexView, indexComponente)
        }
    }

    /**
     * Shows the parameter's help text as a literal string under a fixed title. indexParametro must
     * be within the parameter list.
     */
    override fun onClickHelp(indexView: Int, indexComponente: Int, indexParametro: Int) {
        val componente = _uiState.value.respBuilderViews[indexView].acoesComponentes[indexComponente]
        if (componente !is ActionField) return

        _uiState.update { state ->
            state.copy(
                feedbackUI = HelpState(
                    LiteralString(componente.acao.configuracao.parametros[indexParametro].ajuda.texto),
                    TextResource(R.string.respbuilder_ajuda_dialogo_titulo)
                )
            )
        }
    }

    /**
     * Clears a parameter by writing an empty Pair as a partial update, the same shape a select
     * choice uses.
     */
    override fun onClickLimpar(indexView: Int, indexComponente: Int, indexParametro: Int) {
        val newViews = atualizarValorDoParametro(
            indexView, indexComponente, indexParametro, Pair("", ""),
            false, true
        )
        _uiState.update { it.copy(respBuilderViews = newViews) }
    }

    override fun onClickRemoverArquivo(indexView: Int, indexComponente: Int, indexArquivo: Int) {
        removerArquivo(indexView, indexComponente, indexArquivo)
    }

    /**
     * Records the link between this step and the chosen related service, with the click time, then
     * navigates to that service.
     */
    override fun onClickServicoRelacionado(
        codigoServico: Long,
        nomeCategoria: String,
        iconeUrl: String,
        cor: String,
        idOcorrenciaPrincipal: String,
        codServicoPrincipal: String,
        codEtapaPrincipal: String
    ) {
        val vinculo = RelatedServiceLink(
            codigoEtapaServicoRelacionado = codigoServico,
            idOcorrenciaOriginal = idOcorrenciaPrincipal,
            codigoServicoOriginal = codServicoPrincipal,
            codigoEtapaOriginal = codEtapaPrincipal,
            timestampClique = System.currentTimeMillis()
        )
        viewModelScope.launch {
            // The count runs in a child coroutine, so the navigation emit does not wait for it.
            launch {
                contabilizarCliqueServicoRelacionadoUseCase(vinculo)
            }
            _actionSideEffect.emit(
                RespBuilderScreenActionSideEffect.NavegarServicoRelacionado(
                    codigoServico,
                    nomeCategoria,
                    iconeUrl,
                    cor
                )
            )
        }
    }

    /**
     * Repeats the request that built this screen: GET in LAZY mode, otherwise a POST of formData
     * to uri.
     */
    override fun onClickTentarNovamente() {
        viewModelScope.launch {
            if (operacao == Operacao.LAZY) {
                executarRespBuilderGet(uri, formData)
            } else {
                executarRespBuilderPost(uri, formData)
            }
        }
    }

    override fun onClickVideo(indexView: Int, indexComponente: Int) {
        _uiState.update {
            it.copy(exibirBottomSheetAnexo = false)
        }
        viewModelScope.launch {
            _actionSideEffect.navegarSelecaoVideo(indexView, indexComponente)
        }
    }

    /**
     * Clears feedback and return-URL watching before emitting voltar.
     */
    override fun onClickVoltar() {
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    feedbackUI = ValidationOk,
                    acompanharUrlRetorno = false
                )
            }
            _actionSideEffect.voltar()
        }
    }

    /**
     * The snapshot is taken before the dialog is hidden, so the URL, fields and flags are read as
     * they were stored when the dialog opened.
     */
    override fun onConfirmarDialogoConfirmacao() {
        val stateAtual = _uiState.value
        _uiState.update { state ->
            state.copy(exibirDialogoConfirmacao = false)
        }

        // A tracked action repeats the timestamp and parking done in onButtonClick, then asks for
        // location. prosseguirComRastreamento later sends it, using the async flag stored when the
        // dialog opened.
        if (stateAtual.acaoRastreadaGPS) {
            val formatadoData = SimpleDateFormat(FORMATO_DATA_HORA_SOLICITACAO, Locale.forLanguageTag("pt-BR")).apply {
                timeZone = TimeZone.getDefault()
            }.format(Date())

            _uiState.update {
                it.copy(
                    ultimaAcaoConfirmada = formatadoData,
                    urlPendenteLocalizacao = stateAtual.dialogoConfirmacaoUrl,
                    fieldsPendenteLocalizacao = stateAtual.dialogoConfirmacaoFields
                )
            }
            viewModelScope.launch {
                _actionSideEffect.solicitarPermissaoLocalizacaoRastreamento(
                    stateAtual.dialogoConfirmacaoUrl,
                    stateAtual.dialogoConfirmacaoFields
                )
            }
            return
        }
        redirecionar(
            stateAtual.dialogoConfirmacaoUrl,
            stateAtual.dialogoConfirmacaoFields,
            stateAtual.dialogoConfirmacaoAssincrona
        )
    }

    override fun onDismissDialogoConfirmacao() {
        _uiState.update { state ->
            state.copy(exibirDialogoConfirmacao = false)
        }
    }

    /**
     * A select choice arrives as a Pair whose first item is the key. A repeat of the current key
     * is ignored, and a new key is a partial write. Any other value is a full write.
     */
    override fun onValueChange(indexView: Int, indexComponente: Int, indexParametro: Int, valor: Any) {
        if (valor is Pair<*, *>) {
            if (chaveJaSelecionada(indexView, indexComponente, indexParametro, valor.first.toString())) return
            val newViews = atualizarValorDoParametro(
                indexView, indexComponente, indexParametro, valor,
                false, true
            )
            _uiState.update { it.copy(respBuilderViews = newViews) }
        } else {
            val newViews = atualizarValorDoParametro(
                indexView, indexComponente, indexParametro, valor, false
            )
            _uiState.update { it.copy(respBuilderViews = newViews) }
        }
    }

    /**
     * Decides which gov.br prompt a screen that needs a signature shows: the login dialog when the
     * user is not authenticated, the signature dialog when the level is enough, and the upgrade
     * message otherwise. A failed check shows an inline error.
     */
    override fun solicitarConfirmacaoCodigoAssinaturaGovBr() {
        viewModelScope.launch {
            estaAutenticadoGovBrUseCase()
                .onSuccess { estaAutenticado ->
                    if (!estaAutenticado) {
                        _uiState.update {
                            it.copy(exibirDialogoLogin = true)
                        }
                    } else if (usuarioTemNivelNecessario()) {
                        _uiState.update {
                            it.copy(exibirDialogoAssinatura = true)
                        }
                    } else {
                        exibirSolicitacaoUpgradeConta()
                    }
                }
                .onFailure { e ->
                    _uiState.update {
                        it.copy(feedbackUI = e.toFeedbackUI(null))
                    }
                }
        }
    }
}
