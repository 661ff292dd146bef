/*
 * Carries a nullable status code and nullable message text.
 */
package br.gov.ba.data.mensagem.model

data class MessageDTO(
    val status: Int?,
    val message: String?
) {
    companion object {
        /**
         * The value keeps the double quotes around the key name.
         */
        const val CHAVE_MESSAGE = "\"message\""
    }
}
