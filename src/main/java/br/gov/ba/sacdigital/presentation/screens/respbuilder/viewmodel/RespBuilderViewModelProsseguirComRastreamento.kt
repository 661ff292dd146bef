/*
 * Resumes a redirect that was held back pending location, sending the URL saved in the given state
 * along with the upload parameters to redirecionar.
 */
package br.gov.ba.sacdigital.presentation.screens.respbuilder.viewmodel

import br.gov.ba.sacdigital.presentation.screens.respbuilder.viewmodel.model.RespBuilderScreenUIState

internal fun RespBuilderViewModel.prosseguirComRastreamentoAction(model: RespBuilderScreenUIState, parametrosUpload: HashMap<String, String>) {
    redirecionar(model.urlPendenteLocalizacao, parametrosUpload)
}
