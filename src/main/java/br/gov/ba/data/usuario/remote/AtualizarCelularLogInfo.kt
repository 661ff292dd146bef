/*
 * Supplies the text first.second: value, with the pair's parts joined by a dot.
 */
package br.gov.ba.data.usuario.remote

class AtualizarCelularLogInfo(
    private val pair: Pair<*, *>,
    private val value: Any?
) : () -> String {

    override fun invoke(): String =
        "${pair.first}.${pair.second}: $value"
}
