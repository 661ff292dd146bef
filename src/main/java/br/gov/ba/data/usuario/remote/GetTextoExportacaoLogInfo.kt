/*
 * Built from a pair and a value; invoke returns first.second: value.
 */
package br.gov.ba.data.usuario.remote

class GetTextoExportacaoLogInfo(
    private val pair: Pair<*, *>,
    private val value: Any?
) : () -> String {

    override fun invoke(): String =
        "${pair.first}.${pair.second}: $value"
}
