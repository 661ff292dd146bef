/*
 * Implements PreferenciaRepository on top of PreferenciaDataSource, mapping between the DTO and a
 * list of Preferencia domain objects in both directions. Each method calls the data source and
 * converts the result. On failure it records only exceptions that are not a BusinessException. It
 * then throws whatever ExceptionMapper.map returns for the PreferenciaException class and the
 * caught throwable.
 */
package br.gov.ba.data.preferencias

import br.gov.ba.commons.exceptions.BusinessException
import br.gov.ba.data.mensagem.mappers.toDomain
import br.gov.ba.data.preferencias.mappers.toDTO
import br.gov.ba.data.preferencias.mappers.toDomain
import unnamed.ApiResponse
import unnamed.CallerInfo
import unnamed.ExceptionMapper
import unnamed.LogManager
import unnamed.Preferencia
import unnamed.PreferenciaRepository

class PreferenciaRepositoryImpl(private val preferenciaDataSource: PreferenciaDataSource) :
    PreferenciaRepository {
    override suspend fun getPreferencias(): List<Preferencia> = runCatching {
        preferenciaDataSource.getPreferencias().toDomain()
    }.onSuccess {
        val (className, methodName) = CallerInfo.classAndMethod(CallerInfo.current())
        val debugMessage = { "$className.$methodName: $it" }
    }.onFailure {
        val (className, methodName) = CallerInfo.classAndMethod(CallerInfo.current())
        val errorMessage = { "$className.$methodName: ${it.message}" }
        // Because the test uses is, any subclass of BusinessException is also left out of
        // LogManager.
        if (it !is BusinessException) {
            val logManager = LogManager.getInstance()
            logManager.log("$className.$methodName:")
            logManager.recordException(it)
        }
    }.getOrElse {
        throw ExceptionMapper.map(BusinessException.PreferenciaException::class, it)
    }

    override suspend fun salvarPreferencias(preferencias: List<Preferencia>): ApiResponse =
        runCatching {
            preferenciaDataSource.salvarPreferencias(preferencias.toDTO()).toDomain()
        }.onSuccess {
            val (className, methodName) = CallerInfo.classAndMethod(CallerInfo.current())
            val debugMessage = { "$className.$methodName: $it" }
        }.onFailure {
            val (className, methodName) = CallerInfo.classAndMethod(CallerInfo.current())
            val errorMessage = { "$className.$methodName: ${it.message}" }
            if (it !is BusinessException) {
                val logManager = LogManager.getInstance()
                logManager.log("$className.$methodName:")
                logManager.recordException(it)
            }
        }.getOrElse {
            throw ExceptionMapper.map(BusinessException.PreferenciaException::class, it)
        }
}
