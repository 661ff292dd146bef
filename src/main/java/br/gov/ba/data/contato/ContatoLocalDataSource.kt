/*
 * Builds the contact-content URL by joining a fixed host with the API_CONTATO path, with no
 * network access. The work runs inside runCatching, so any failure goes to ErrorReporter, tagged
 * with the caller found from the current stack trace, before being rethrown.
 */
package br.gov.ba.data.contato

import unnamed.ErrorReporter
import unnamed.callerOf
import unnamed.currentStackTrace

class ContatoLocalDataSource {

    fun getUrlContatos(): String {
        val result = runCatching {
            "https://servicosaocidadao.ba.gov.br$API_CONTATO"
        }
        result.onSuccess { value ->
            val origin = callerOf(currentStackTrace())
            // Lazily built debug message
            val message = { "${origin.first}.${origin.second}: $value" }
        }
        result.onFailure { throwable ->
            val origin = callerOf(currentStackTrace())
            // Lazily built debug message
            val message = { "${origin.first}.${origin.second}: ${throwable.message}" }
            ErrorReporter.getInstance().tag("${origin.first}.${origin.second}:").recordException(throwable)
        }
        // Returns the string on success; on failure rethrows the same throwable after it has been
        // recorded.
        return result.getOrThrow()
    }

    companion object {
        /**
         * Path appended to the host; changing it changes the contact endpoint for every caller.
         */
        const val API_CONTATO = "/api/conteudo/v1/contato"
    }
}
