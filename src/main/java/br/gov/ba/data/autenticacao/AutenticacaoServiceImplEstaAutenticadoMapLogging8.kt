package br.gov.ba.data.autenticacao

import unnamed.FlowLogging

/**
 * Nothing reaches a logger here; value only feeds the unused message.
 */
internal fun estaAutenticadoMapLogging8(value: Any?, logInfo: Any?) {
    val __logInfo = FlowLogging.callerOf(logInfo)
    // The message lambda is created but never invoked.
    AutenticacaoServiceImplEstaAutenticadoMapLogging8Message(__logInfo, value)
}
