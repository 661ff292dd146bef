/*
 * Carries the login reply: email, token and message, each possibly null.
 */
package br.gov.ba.data.autenticacao.remote.dto

data class TokenDTO(val email: String?, val token: String?, val mensagem: String?)
