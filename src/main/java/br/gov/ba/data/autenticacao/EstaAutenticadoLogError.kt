/*
 * Logs an error through a logger named from the caller pair, then rethrows the same throwable.
 */
package br.gov.ba.data.autenticacao

import unnamed.LogManager
import unnamed.StringFormat

internal fun logEstaAutenticadoError(error: Throwable): Nothing {
    val pair = StringFormat.callerPair(Unit)
    // The message is built but not handed to the logger
    val lazyMessage = {
        pair.let { (className, fixMethodName) ->
            className + "." + fixMethodName + ": " + error.message
        }
    }
    val logger = pair.let { (className, fixMethodName) ->
        LogManager.get().logger("$className.$fixMethodName:")
    }
    logger.logError(error)
    // The Nothing return type means a call never completes normally, so it can stand in any
    // expression position.
    throw error
}
