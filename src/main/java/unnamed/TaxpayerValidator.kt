/*
 * Calls the Receita Federal validation for a CPF and birth date, returning any thrown Throwable as
 * a failed Result.
 */
package unnamed

class TaxpayerValidator(private val service: ReceitaFederalApi) {
    suspend operator fun invoke(cpf: String, birthDate: String): Result<TaxpayerValidation> = try {
        Result.success(this.service.validarReceitaFederal(cpf, birthDate))
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
