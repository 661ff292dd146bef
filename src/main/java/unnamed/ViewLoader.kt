/*
 * Fetches a view from the repository, returning failures as a Result.
 */
package unnamed

class ViewLoader(
    private val api: RespBuilderRepository,
) {
    suspend operator fun invoke(arg: String, data: Map<String, String>) =
        runCatching { api.respBuilderGetView(arg, data) }
}
