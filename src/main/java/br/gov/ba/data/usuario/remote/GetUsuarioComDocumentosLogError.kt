/*
 * Only the throwable's message is printed, so its stack trace stays out of the line.
 */
package br.gov.ba.data.usuario.remote

class GetUsuarioComDocumentosLogError(
    private val pair: Pair<*, *>,
    private val throwable: Throwable
) : () -> String {

    override fun invoke(): String =
        "${pair.first}.${pair.second}: ${throwable.message}"
}
