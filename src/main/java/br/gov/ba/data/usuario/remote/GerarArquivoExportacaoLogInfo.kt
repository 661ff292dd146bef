/*
 * Info line: the pair's two parts joined by a dot, then the value's text.
 */
package br.gov.ba.data.usuario.remote

class GerarArquivoExportacaoLogInfo(
    private val pair: Pair<*, *>,
    private val value: Any?
) : () -> String {

    override fun invoke(): String =
        "${pair.first}.${pair.second}: $value"
}
