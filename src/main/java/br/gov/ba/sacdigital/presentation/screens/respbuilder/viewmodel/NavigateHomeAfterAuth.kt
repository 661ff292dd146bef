/*
 * Emits the home navigation side effect; it suspends, so callers launch it in a coroutine.
 */
package br.gov.ba.sacdigital.presentation.screens.respbuilder.viewmodel

import br.gov.ba.sacdigital.presentation.screens.respbuilder.viewmodel.actions.navegarHome

suspend fun RespBuilderViewModel.navigateHomeAfterAuth() {
    _actionSideEffect.navegarHome()
}
