/*
 * Keeps a session token with its capture time and turns it into a Bearer authorization header
 * value.
 */
package br.gov.ba.data.autenticacao.local.dto

import br.gov.ba.data.autenticacao.remote.dto.TokenDTO
import java.util.Date

data class TokenSessionNivel1DTO(
    val token: String = "",
    val time: Long = 0
) {
    companion object {
        const val TOKEN_TYPE = "Bearer"
    }

    val authorization: String
        get() = "$TOKEN_TYPE $token"
}

/**
 * A null token becomes an empty string, and time is the current moment in epoch milliseconds.
 */
fun TokenDTO.toTokenSessionNivel1DTO() = TokenSessionNivel1DTO(token = this.token.orEmpty(), time = Date().time)
