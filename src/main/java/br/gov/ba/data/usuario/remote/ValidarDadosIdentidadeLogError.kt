/*
 * Function object whose invoke joins the pair parts and the throwable message, as in "A.b: boom".
 */
package br.gov.ba.data.usuario.remote

//Usado em validarDadosIdentidade
class ValidarDadosIdentidadeLogError(
    private val pair: Pair<*, *>,
    private val throwable: Throwable,
) : () -> String {
    override fun invoke(): String {
        return "${pair.first}.${pair.second}: ${throwable.message}"
    }
}
