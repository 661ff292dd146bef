package br.gov.ba.data.usuario.remote

import unnamed.CollectorCallback

/**
 * Reads the throwable message only when invoked; a null message prints "null".
 */
class EditarAvatarRunCatchingLogging2(
    private val pair: Pair<*, *>,
    private val throwable: Throwable
) : CollectorCallback {

    override fun invoke(): String =
        "${pair.first}.${pair.second}: ${throwable.message}"
}
