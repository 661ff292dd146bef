/*
 * Holds the status values, JSON keys and field limit that the network module's error-body
 * interceptor matches and rewrites.
 */
package br.gov.ba.data._module.di

object JsonSuccessConfiguration {
    const val STATUS_ERRO_0: Int = 0
    const val STATUS_SUCESSO_1: Int = 1
    const val CHAVE_STATUS: String = "status"
    const val CHAVE_MENSAGEM: String = "mensagem"
    const val CHAVE_MESSAGE: String = "message"
    const val TOTAL_CAMPOS_MENSAGEM: Int = 2
}
