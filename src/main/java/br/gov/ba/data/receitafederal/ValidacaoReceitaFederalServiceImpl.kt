/*
 * Implements the domain validation service. It calls the data source, maps the DTO to
 * IndividuoValidado, and sends every failure through BusinessExceptionMapper. Failures that are
 * not already a BusinessException go to the crash reporter first. A network error therefore can be
 * recorded by both this layer and the data source.
 */
package br.gov.ba.data.receitafederal

import br.gov.ba.commons.exceptions.BusinessException
import br.gov.ba.data.receitafederal.mappers.toDomain
import unnamed.BusinessExceptionMapper
import unnamed.CallSite
import unnamed.CrashReporter
import unnamed.IndividuoValidado
import unnamed.ValidacaoReceitaFederalService

class ValidacaoReceitaFederalServiceImpl(
    private val validacaoReceitaFederalDataSource: ValidacaoReceitaFederalDataSource
) : ValidacaoReceitaFederalService {

    override suspend fun validarReceitaFederal(cpf: String, dataNascimento: String): IndividuoValidado {
        val result = runCatching {
            validacaoReceitaFederalDataSource.validarReceitaFederal(
                cpf = cpf,
                dataNascimento = dataNascimento
            ).toDomain()
        }
        result.onSuccess { value ->
            val (className, methodName) = CallSite.classAndMethod(CallSite.current())
            val message: () -> String = { "$className.$methodName: $value" }
        }
        result.onFailure { error ->
            val (className, methodName) = CallSite.classAndMethod(CallSite.current())
            val message: () -> String = { "$className.$methodName: ${error.message}" }
            // Business errors are expected and are not reported
            if (error !is BusinessException) {
                CrashReporter.getInstance().withContext("$className.$methodName:").recordException(error)
            }
        }
        // Any failure is rethrown as whatever BusinessExceptionMapper.toBusinessException returns
        // when given GenericException::class, so callers never get the raw error.
        return result.getOrElse { error ->
            throw BusinessExceptionMapper.toBusinessException(error, BusinessException.GenericException::class)
        }
    }
}
