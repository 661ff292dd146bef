/*
 * Function object whose invoke builds log text from the pair and the error, so ("A","b") with
 * message "boom" gives "A.b: boom".
 */
package br.gov.ba.data.usuario.remote

//Usado em removerAvatar
class RemoverAvatarLogError(
    private val pair: Pair<*, *>,
    private val throwable: Throwable,
) : () -> String {
    override fun invoke(): String {
        return "${pair.first}.${pair.second}: ${throwable.message}"
    }
}
