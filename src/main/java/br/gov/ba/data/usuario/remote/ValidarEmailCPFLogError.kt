/*
 * Function object whose invoke returns "first.second: message", so a missing throwable message
 * prints as "null".
 */
package br.gov.ba.data.usuario.remote

//Usado em validarEmailCPF
class ValidarEmailCPFLogError(
    private val pair: Pair<*, *>,
    private val throwable: Throwable,
) : () -> String {
    override fun invoke(): String {
        return "${pair.first}.${pair.second}: ${throwable.message}"
    }
}
