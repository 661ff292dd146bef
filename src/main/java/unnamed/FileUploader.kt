/*
 * Uploads paths for a site and element, returning thrown failures as a Result.
 */
package unnamed

import java.util.ArrayList

class FileUploader(
    private val api: RespBuilderRepository,
) {
    suspend operator fun invoke(siteId: String, elementId: String, paths: ArrayList<String>) =
        runCatching { api.respBuilderUploadFiles(siteId, elementId, paths) }
}
