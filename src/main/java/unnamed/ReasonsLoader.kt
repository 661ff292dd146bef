package unnamed

/**
 * Loads the reasons. [loadReasons] returns a success with the list,
 * or a failure with the error, in case anything is thrown.
 *
 * @property reasonsRepository API the reasons are loaded from.
 */
class ReasonsLoader (val reasonsRepository: SatisfactionSurveyApi) {
    /**
     * Returns a success with the reasons, or a failure with the error thrown while loading them.
     */
    suspend fun loadReasons(): Result<List<*>> {
        return try {
            Result.success(this.reasonsRepository.getMotivos())
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
