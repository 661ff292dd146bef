package unnamed

/**
 * Loads the services with the "s.o.s" tag. [loadServices] returns a success with the list,
 * or a failure with the error, in case anything is thrown.
 *
 * @property servicosRepository Repository the services are loaded from.
 */
class ServicesByTagLoader (val servicosRepository: ServicoRepository) {
    /**
     * Returns a success with the services, or a failure with the error thrown while loading them.
     */
    suspend fun loadServices(): Result<List<*>> {
        return try {
            // The tag is fixed, so every call requests the same services.
            Result.success(this.servicosRepository.getServicosPorTag("s.o.s"))
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
