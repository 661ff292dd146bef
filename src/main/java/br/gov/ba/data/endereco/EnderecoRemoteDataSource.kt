/*
 * Calls the address API for a CEP and logs any failure, tagged with the caller's class and method.
 * It then returns the DTO or rethrows the caught exception.
 */
package br.gov.ba.data.endereco

import br.gov.ba.data.endereco.dto.EnderecoDTO

import unnamed.LogManager
import unnamed.callerNameOf
import unnamed.currentStackTrace

class EnderecoRemoteDataSource(
    private val enderecoApi: EnderecoApi
) {
    suspend fun getCEP(cep: String): EnderecoDTO {
        val result = runCatching { enderecoApi.getEndereco(cep) }
        result.onSuccess {
            val (className, methodName) = callerNameOf(currentStackTrace())
            val successMessage = { "$className.$methodName: $it" }
        }
        result.onFailure { throwable ->
            val (className, methodName) = callerNameOf(currentStackTrace())
            val errorMessage = { "$className.$methodName: ${throwable.message}" }
            LogManager.getInstance().tag("$className.$methodName:").error(throwable)
        }
        // getOrThrow rethrows the caught exception unchanged, so the repository receives the same
        // error that was logged here.
        return result.getOrThrow()
    }
}
