/*
 * Declares a Retrofit GET endpoint returning the EtapaOcorrenciaDTO list for a given code.
 */
package br.gov.ba.data.etapaocorrencia

import br.gov.ba.data.etapaocorrencia.dto.EtapaOcorrenciaDTO
import retrofit2.http.GET
import retrofit2.http.Path

interface EtapaOcorrenciaApi {

    /**
     * codigoOcorrencia fills the {idOcorrencia} path segment.
     */
    @GET("/api/ocorrencia/v3/extrato-etapas-servicos/{idOcorrencia}")
    suspend fun getEtapasOcorrencia(
        @Path("idOcorrencia") codigoOcorrencia: String,
    ): List<EtapaOcorrenciaDTO>

}
