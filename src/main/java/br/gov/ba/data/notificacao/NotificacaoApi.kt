/*
 * Retrofit endpoint that confirms notification reading through a POST with no body and returns a
 * ResultDTO.
 */
package br.gov.ba.data.notificacao

import br.gov.ba.data.notificacao.dto.ResultDTO
import retrofit2.http.POST

interface NotificacaoApi {

    @POST("/api/identidade/v1/confirmar-leitura-notificacao")
    suspend fun confirmarLeitura(): ResultDTO
}
