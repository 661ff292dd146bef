package br.gov.ba.data.autenticacao

import unnamed.StringFormat

/**
 * Accepts any value, including null; formatting is left to EstaAutenticadoValueMessage.
 */
internal fun logEstaAutenticadoFlowValue(value: Any?) {
    val pair = StringFormat.callerPair(Unit)
    // The message is built but never logged
    EstaAutenticadoValueMessage(pair, value)
}
