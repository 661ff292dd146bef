package br.gov.ba.data.usuario.remote

import unnamed.CollectorCallback

/**
 * Formats as "first.second: value"; a null value prints as "null".
 */
class GerarArquivoExportacaoRunCatchingLogging1(
    private val pair: Pair<*, *>,
    private val value: Any?
) : CollectorCallback {

    override fun invoke(): String =
        "${pair.first}.${pair.second}: $value"
}
