package br.gov.ba.data.usuario.remote

import unnamed.CollectorCallback

/**
 * Formats the pair and throwable message; a null message shows "null".
 */
class EditarRunCatchingLogging2(
    private val pair: Pair<*, *>,
    private val throwable: Throwable
) : CollectorCallback {

    override fun invoke(): String =
        "${pair.first}.${pair.second}: ${throwable.message}"
}
