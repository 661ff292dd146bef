/*
 * Formats first.second: value from the stored pair and value.
 */
package br.gov.ba.data.usuario.remote

class GetUsuarioLogInfo(
    private val pair: Pair<*, *>,
    private val value: Any?
) : () -> String {

    override fun invoke(): String =
        "${pair.first}.${pair.second}: $value"
}
