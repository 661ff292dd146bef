/*
 * Logs a failure at error level and then rethrows it. The caller pair from FlowLogging.callerOf
 * supplies the tag parts, with "." and ":" as separators.
 */
package br.gov.ba.data.autenticacao

import unnamed.FlowCollector
import unnamed.FlowLogging
import unnamed.LogManager
import unnamed.LogText

internal inline fun FlowCollector<Boolean>.estaAutenticadoMapLogging9(e: Throwable, logInfo: Any?) {
    val __logInfo = FlowLogging.callerOf(logInfo)
    // The message lambda is created but never invoked.
    AutenticacaoServiceImplEstaAutenticadoMapLogging9Message(__logInfo, e)
    val logger = LogManager.getLogger()
    LogText.tagged(__logInfo.first, ".", __logInfo.second, ":", logger).error(e)
    // Rethrowing keeps the flow failing with the same exception after it has been logged.
    throw e
}
