/*
 * Formats a pair and a value as first.second: value when invoked.
 */
package br.gov.ba.data.usuario.remote

class EditarAvatarLogInfo(
    private val pair: Pair<*, *>,
    private val value: Any?
) : () -> String {

    override fun invoke(): String =
        "${pair.first}.${pair.second}: $value"
}
