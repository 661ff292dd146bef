/*
 * Uploads a service's attached files and folds the reply into the view model's UI state. Each
 * attached item is copied field by field into an upload item. The items are sent with the service
 * code and a URI built from the signature code held in state. A successful reply sets either a
 * message, possibly with a navigation action, or a new view list that may also finish a related
 * service. A failure sets an error message.
 */
package br.gov.ba.sacdigital.presentation.screens.respbuilder.viewmodel

import kotlinx.coroutines.flow.update
import unnamed.ItemAnexoUI
import unnamed.ItemUpload
import unnamed.MensagemComAcao
import unnamed.RespBuilderResponse
import unnamed.RespBuilderView
import unnamed.SyncMessages
import unnamed.UploadFilesUI
import unnamed.toMensagemErro
import unnamed.toUiModel

internal suspend fun RespBuilderViewModel.executarRespBuilderUploadFilesAction(uploadFilesUI: UploadFilesUI) {
    val uiState = this._uiState
    val codigoServico = uploadFilesUI.servico.codigo
    // The signature code is read from the current state at call time, so a later change to it does
    // not affect this upload.
    val uri = construirUriComAssinatura(uploadFilesUI, uiState.value.codigoAssinaturaGovBr)
    val listaItens = uploadFilesUI.arquivos.map { item: ItemAnexoUI ->
        ItemUpload(
            base64 = item.base64,
            nome = item.nome,
            docType = item.docType,
            docTypeString = item.docTypeString,
            buffer = item.buffer,
        )
    }

    val response = respBuilderUploadFilesUseCase.uploadFiles(codigoServico, uri, listaItens)
    if (response.isSuccess) {
        // A default success message is set first, so the user sees success even when a branch
        // below does not replace it.
        uiState.update { it.copy(mensagem = SyncMessages.uploadArquivoSucesso) }
        when (val data = response.getOrNull()) {
            is RespBuilderResponse.Message -> {
                if (data.mensagem.isNotEmpty()) {
                    // A non-empty server message replaces the default one and carries a callback
                    // that navigates to the service.
                    uiState.update { it.copy(mensagem = MensagemComAcao(data.mensagem, { navegarServico() }, 2)) }
                } else {
                    uiState.update { it.copy(mensagem = SyncMessages.uploadArquivoSucesso) }
                }
            }
            is ArrayList<*> -> {
                // Each element is cast to RespBuilderView before mapping, so the list replaces the
                // screen's views as UI models.
                val values = data.map { v -> (v as RespBuilderView).toUiModel() }
                uiState.update {
                    it.copy(respBuilderView = values)
                }
                // Runs only after the new views are in state, passing the same mapped list.
                this.finalizarServicoRelacionadoSeAplicavel(values)
            }
            else -> {
                uiState.update { it.copy(mensagem = SyncMessages.uploadArquivoSucesso) }
            }
        }
        // The button label is cleared on every successful reply, whichever branch ran.
        uiState.update { it.copy(nomeBotao = "") }
    }

    // A failed response yields its exception here, and its error message overwrites any message
    // set above.
    val exception = response.exceptionOrNull()
    if (exception != null) {
        uiState.update { it.copy(mensagem = exception.toMensagemErro(null)) }
    }
}
