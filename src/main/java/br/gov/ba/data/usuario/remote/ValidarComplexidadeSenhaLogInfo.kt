/*
 * Function object whose invoke returns "first.second: item", using the string form of each value.
 */
package br.gov.ba.data.usuario.remote

//Usado em validarComplexidadeSenha
class ValidarComplexidadeSenhaLogInfo(
    private val pair: Pair<*, *>,
    private val item: Any?,
) : () -> String {
    override fun invoke(): String {
        return "${pair.first}.${pair.second}: $item"
    }
}
