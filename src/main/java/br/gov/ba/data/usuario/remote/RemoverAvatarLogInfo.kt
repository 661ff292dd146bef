/*
 * Function object whose invoke formats "first.second: item", so a null item is written as "null".
 */
package br.gov.ba.data.usuario.remote

//Usado em removerAvatar
class RemoverAvatarLogInfo(
    private val pair: Pair<*, *>,
    private val item: Any?,
) : () -> String {
    override fun invoke(): String {
        return "${pair.first}.${pair.second}: $item"
    }
}
