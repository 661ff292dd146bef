/*
 * Fetches a CEP through the remote data source and maps the result to the domain Endereco. On
 * failure it logs the error unless it is already a BusinessException. Every failure is then passed
 * to businessExceptionOf with EnderecoException, and the result is thrown.
 */
package br.gov.ba.data.endereco

import br.gov.ba.commons.exceptions.BusinessException
import br.gov.ba.data.endereco.mappers.toDomain

import unnamed.Endereco
import unnamed.EnderecoRepository
import unnamed.LogManager
import unnamed.businessExceptionOf
import unnamed.callerNameOf
import unnamed.currentStackTrace

class EnderecoRepositoryImpl(
    private val enderecoRemoteDataSource: EnderecoRemoteDataSource
) : EnderecoRepository {
    override suspend fun getEndereco(cep: String): Endereco {
        // Mapping runs inside runCatching, so a mapping error takes the same failure path as a
        // network error.
        val result = runCatching { enderecoRemoteDataSource.getCEP(cep).toDomain() }
        result.onSuccess {
            val (className, methodName) = callerNameOf(currentStackTrace())
            val successMessage = { "$className.$methodName: $it" }
        }
        result.onFailure { throwable ->
            val (className, methodName) = callerNameOf(currentStackTrace())
            val errorMessage = { "$className.$methodName: ${throwable.message}" }
            // Business errors are expected and not reported
            if (throwable !is BusinessException) {
                LogManager.getInstance().tag("$className.$methodName:").error(throwable)
            }
        }
        result.exceptionOrNull()?.let { error ->
            throw businessExceptionOf(BusinessException.EnderecoException::class, error)
        }
        // This line is reached only on success, because any failure has already thrown above.
        return result.getOrThrow()
    }
}
