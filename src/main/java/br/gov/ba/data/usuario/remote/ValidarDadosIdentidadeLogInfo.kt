/*
 * Function object whose invoke formats "first.second: item", so a null item prints as "null".
 */
package br.gov.ba.data.usuario.remote

//Usado em validarDadosIdentidade
class ValidarDadosIdentidadeLogInfo(
    private val pair: Pair<*, *>,
    private val item: Any?,
) : () -> String {
    override fun invoke(): String {
        return "${pair.first}.${pair.second}: $item"
    }
}
