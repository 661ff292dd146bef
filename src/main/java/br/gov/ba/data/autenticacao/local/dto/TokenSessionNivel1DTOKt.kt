@file:JvmName("TokenSessionNivel1DTOKt")

package br.gov.ba.data.autenticacao.local.dto

import br.gov.ba.data.autenticacao.remote.dto.TokenDTO
import java.util.Date

/**
 * time is the device clock in epoch milliseconds at conversion, not the server's issue time.
 */
fun TokenDTO.toTokenSessionNivel1DTO() = TokenSessionNivel1DTO(token = this.token.orEmpty(), time = Date().time)
