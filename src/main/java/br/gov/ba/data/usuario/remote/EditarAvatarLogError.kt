/*
 * Holds a pair and a throwable and builds first.second: message only when invoke is called.
 */
package br.gov.ba.data.usuario.remote

class EditarAvatarLogError(
    private val pair: Pair<*, *>,
    private val throwable: Throwable
) : () -> String {

    override fun invoke(): String =
        "${pair.first}.${pair.second}: ${throwable.message}"
}
