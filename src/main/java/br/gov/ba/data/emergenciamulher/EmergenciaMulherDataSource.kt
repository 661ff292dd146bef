package br.gov.ba.data.emergenciamulher

import retrofit2.Response
import unnamed.runLogging

/**
 * Every call goes through runLogging.
 */
class EmergenciaMulherDataSource(
    private val emergenciaMulherApi: EmergenciaMulherApi
) {

    // Logs the call result and rethrows any failure
    suspend fun verificarMedidaProtetiva(): Response<VerificarMedidaProtetivaDTO> = runLogging {
        emergenciaMulherApi.verificarMedidaProtetiva()
    }

}
