/*
 * Fetches category DTOs from the remote data source and maps them to domain categories. Any
 * failure from fetching or mapping is reported to ErrorLogger unless it is already a
 * BusinessException. Every failure is then thrown as whatever toBusinessException builds for
 * CategoriaException.
 */
package br.gov.ba.data.categoria

import br.gov.ba.commons.exceptions.BusinessException
import br.gov.ba.data._module.ext.toBusinessException
import br.gov.ba.data.categoria.mappers.toCategorias
import unnamed.CallerInfo
import unnamed.CategoriaRepository
import unnamed.ErrorLogger
import unnamed.LogHelpers

class CategoriaRepositoryImpl(
    private val categoriaRemoteDataSource: CategoriaRemoteDataSource
) : CategoriaRepository {

    override suspend fun getCategorias() = runCatching {
        categoriaRemoteDataSource.getCategorias().toCategorias()
    }.onSuccess {
        val pair = CallerInfo.classAndMethod(CallerInfo.current())
        // Message is built but never logged
        val successMessage = { "${pair.first}.${pair.second}: $it" }
    }.apply {
        exceptionOrNull()?.apply {
            val pair = CallerInfo.classAndMethod(CallerInfo.current())
            // Message is built but never logged
            val failureMessage = { "${pair.first}.${pair.second}: ${this.message}" }
            // Business errors are expected and not reported
            if (this !is BusinessException) {
                val logger = ErrorLogger.getInstance()
                LogHelpers.withTag(pair.first, ".", pair.second, ":", logger).recordError(this)
            }
        }
    }.apply {
        // This block runs after the reporting block, so logging happens before the throw. Because
        // it throws on every failure, getOrThrow below is only reached on success and just returns
        // the mapped list.
        exceptionOrNull()?.apply {
            throw toBusinessException(BusinessException.CategoriaException::class)
        }
    }.getOrThrow()
}
