/*
 * Function object whose invoke returns "first.second: item", built from each value's string form.
 */
package br.gov.ba.data.usuario.remote

//Usado em validarEmailCPF
class ValidarEmailCPFLogInfo(
    private val pair: Pair<*, *>,
    private val item: Any?,
) : () -> String {
    override fun invoke(): String {
        return "${pair.first}.${pair.second}: $item"
    }
}
