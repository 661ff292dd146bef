/*
 * Wraps the Retrofit category call so that any failure is passed to ErrorLogger and then rethrown
 * unchanged to the caller. On success the DTO list is returned as is.
 */
package br.gov.ba.data.categoria

import br.gov.ba.data.categoria.dto.CategoriaDTO
import unnamed.CallerInfo
import unnamed.ErrorLogger
import unnamed.LogHelpers

class CategoriaRemoteDataSource(
    private val categoriaApi: CategoriaApi
) {
    suspend fun getCategorias(): List<CategoriaDTO> {
        return runCatching {
            categoriaApi.getCategorias()
        }.onSuccess {
            val pair = CallerInfo.classAndMethod(CallerInfo.current())
            // Message is built but never logged
            val successMessage = { "${pair.first}.${pair.second}: $it" }
        }.apply {
            exceptionOrNull()?.apply {
                val pair = CallerInfo.classAndMethod(CallerInfo.current())
                // Message is built but never logged
                val failureMessage = { "${pair.first}.${pair.second}: ${this.message}" }
                val logger = ErrorLogger.getInstance()
                // The tag is built from the class name, ".", the method name and ":" taken from
                // the caller lookup, and the throwable itself goes to recordError.
                LogHelpers.withTag(pair.first, ".", pair.second, ":", logger).recordError(this)
            }
        }.getOrThrow()
    }
}
