/*
 * Wraps the Retrofit call so that any failure is sent to the crash reporter, tagged with the
 * calling class and method, and is then rethrown to the caller unchanged.
 */
package br.gov.ba.data.receitafederal

import br.gov.ba.data.receitafederal.dto.IndividuoValidadoReceitaFederalDTO
import unnamed.CallSite
import unnamed.CrashReporter

class ValidacaoReceitaFederalDataSource(
    private val validacaoReceitaFederalApi: ValidacaoReceitaFederalApi
) {
    suspend fun validarReceitaFederal(cpf: String, dataNascimento: String): IndividuoValidadoReceitaFederalDTO {
        // runCatching turns any Throwable, such as an HTTP or parsing error, into a Result.
        val result = runCatching {
            validacaoReceitaFederalApi.validarReceitaFederal(cpf, dataNascimento)
        }
        result.onSuccess { value ->
            val (className, methodName) = CallSite.classAndMethod(CallSite.current())
            val message: () -> String = { "$className.$methodName: $value" }
        }
        result.onFailure { error ->
            val (className, methodName) = CallSite.classAndMethod(CallSite.current())
            val message: () -> String = { "$className.$methodName: ${error.message}" }
            CrashReporter.getInstance().withContext("$className.$methodName:").recordException(error)
        }
        // Returns the DTO, or rethrows the same exception that was reported above.
        return result.getOrThrow()
    }
}
