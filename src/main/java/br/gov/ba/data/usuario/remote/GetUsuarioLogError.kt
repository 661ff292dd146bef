/*
 * Yields first.second: message; a throwable without a message shows null there.
 */
package br.gov.ba.data.usuario.remote

class GetUsuarioLogError(
    private val pair: Pair<*, *>,
    private val throwable: Throwable
) : () -> String {

    override fun invoke(): String =
        "${pair.first}.${pair.second}: ${throwable.message}"
}
