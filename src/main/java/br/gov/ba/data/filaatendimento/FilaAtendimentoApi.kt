/*
 * Retrofit endpoints for the virtual service queue; both are suspend GET calls that return the
 * same tracking DTO.
 */
package br.gov.ba.data.filaatendimento

import br.gov.ba.data.filaatendimento.dto.AcompanhamentoAtendimentoDTO

import retrofit2.http.GET
import retrofit2.http.Query

interface FilaAtendimentoApi {

    @GET("/api/agendamento/v3/senha-virtual")
    suspend fun cadastrarSenhaAtendimento(@Query("senha")  senha: String): AcompanhamentoAtendimentoDTO

    /**
     * Fetches queue tracking for a service code, which is sent as a query parameter.
     */
    @GET("/api/agendamento/v3/fila-atendimento")
    suspend fun acompanharAtendimento(@Query("codigoAtendimento")  codigoAtendimento: String): AcompanhamentoAtendimentoDTO
}
