/*
 * Function object whose invoke returns "first.second: message", so a throwable without a message
 * gives "first.second: null".
 */
package br.gov.ba.data.usuario.remote

//Usado em validarComplexidadeSenha
class ValidarComplexidadeSenhaLogError(
    private val pair: Pair<*, *>,
    private val throwable: Throwable,
) : () -> String {
    override fun invoke(): String {
        return "${pair.first}.${pair.second}: ${throwable.message}"
    }
}
