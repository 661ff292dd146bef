/*
 * Records a click on a related-service link by running the counting use case on IoDispatcher. The
 * caller is suspended until that work returns.
 */
package br.gov.ba.sacdigital.presentation.screens.respbuilder.viewmodel

import kotlinx.coroutines.withContext
import unnamed.IoDispatcher
import unnamed.ServicoRelacionadoVinculo

internal suspend fun RespBuilderViewModel.onClickServicoRelacionadoAction(vinculo: ServicoRelacionadoVinculo) {
    withContext(IoDispatcher) {
        contabilizarCliqueServicoRelacionadoUseCase(vinculo)
    }
}
