/*
 * Carries a nullable status code and nullable error text.
 */
package br.gov.ba.data.mensagem.model

data class ErroDTO(
    val status: Int?,
    val erro: String?
) {
    companion object {
        /**
         * The value keeps the double quotes around the key name.
         */
        const val CHAVE_ERRO = "\"erro\""
    }
}
