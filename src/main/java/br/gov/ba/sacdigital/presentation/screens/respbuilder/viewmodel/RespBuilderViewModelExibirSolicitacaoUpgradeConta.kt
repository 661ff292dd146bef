/*
 * Handles going back from the account-upgrade request: the upload-success message is put in state
 * first, then the back action goes to _actionSideEffect.
 */
package br.gov.ba.sacdigital.presentation.screens.respbuilder.viewmodel

import br.gov.ba.sacdigital.presentation.screens.respbuilder.viewmodel.actions.voltar
import kotlinx.coroutines.flow.update
import unnamed.SyncMessages

internal suspend fun RespBuilderViewModel.exibirSolicitacaoUpgradeContaVoltarAction() {
    val uiState = this._uiState
    uiState.update {
        it.copy(
            mensagem = SyncMessages.uploadArquivoSucesso
        )
    }
    voltar(this._actionSideEffect)
}
