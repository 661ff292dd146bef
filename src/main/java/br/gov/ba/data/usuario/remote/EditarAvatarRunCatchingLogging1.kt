package br.gov.ba.data.usuario.remote

import unnamed.CollectorCallback

/**
 * Formats as "first.second: value"; nothing is evaluated until invoke runs.
 */
class EditarAvatarRunCatchingLogging1(
    private val pair: Pair<*, *>,
    private val value: Any?
) : CollectorCallback {

    override fun invoke(): String =
        "${pair.first}.${pair.second}: $value"
}
