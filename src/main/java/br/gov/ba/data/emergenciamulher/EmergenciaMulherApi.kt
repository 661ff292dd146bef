package br.gov.ba.data.emergenciamulher

import retrofit2.Response
import retrofit2.http.POST

/**
 * Interface Retrofit para o serviço de verificação de medida protetiva
 * via /api/utilidade.
 */
interface EmergenciaMulherApi {
    /**
     * POST with no request body.
     */
    @POST(URL_VERIFICAR_MEDIDA_PROTETIVA)
    suspend fun verificarMedidaProtetiva(): Response<VerificarMedidaProtetivaDTO>

    companion object {
        // The leading slash makes this path replace any path in the base URL.
        private const val URL_VERIFICAR_MEDIDA_PROTETIVA =
            "/api/utilidade/v3/api/respbuilder1/v1/ssp/verificar-medida-protetiva"
    }
}
