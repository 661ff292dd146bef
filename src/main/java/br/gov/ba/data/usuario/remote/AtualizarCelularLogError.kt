/*
 * Builds the text first.second: message from a pair and a throwable when invoked.
 */
package br.gov.ba.data.usuario.remote

class AtualizarCelularLogError(
    private val pair: Pair<*, *>,
    private val throwable: Throwable
) : () -> String {

    override fun invoke(): String =
        "${pair.first}.${pair.second}: ${throwable.message}"
}
