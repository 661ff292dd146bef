/*
 * Fetches a URL string from the service, capturing thrown exceptions in Result.
 */
package unnamed

class SignatureUrlSource(
    val api: AuthService
) {
    suspend operator fun invoke(): Result<String> = runCatching { api.getUrlAssinaturaGovBr() }
}
