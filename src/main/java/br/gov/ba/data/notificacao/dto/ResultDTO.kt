/*
 * Pairs a numeric status with a message, and STATUS_SUCESSO supplies the value 1 to compare status
 * against.
 */
package br.gov.ba.data.notificacao.dto

data class ResultDTO(
    val status: Int,
    val mensagem: String
) {
    companion object {
        const val STATUS_SUCESSO = 1
    }
}
