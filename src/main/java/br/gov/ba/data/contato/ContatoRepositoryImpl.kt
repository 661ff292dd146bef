/*
 * Implements ContatoRepository by delegating to ContatoLocalDataSource and passing its URL through
 * unchanged. It repeats the data source's runCatching pattern, so a failure is recorded to
 * ErrorReporter at both layers before being rethrown.
 */
package br.gov.ba.data.contato

import unnamed.ContatoRepository
import unnamed.ErrorReporter
import unnamed.callerOf
import unnamed.currentStackTrace

class ContatoRepositoryImpl(private val dataSource: ContatoLocalDataSource) : ContatoRepository {

    override fun getUrlContatos(): String {
        val result = runCatching {
            dataSource.getUrlContatos()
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
        // getOrThrow rethrows the original throwable, so callers see the exception the data source
        // raised, not a wrapped one.
        return result.getOrThrow()
    }
}
