package unnamed

/**
 * Generates the user data export file. [fileExporter] returns a success with the file,
 * or a failure with the error, in case anything is thrown.
 *
 * @property rsp Repository that generates the export file.
 */
class UserDataExporter (val rsp: UserRepository) {
    /**
     * Returns a success with the generated file, or a failure with the error thrown while generating it.
     */
    suspend fun fileExporter(): Result<ExportFile> {
        val response: ExportFile
        try {
            response = rsp.gerarArquivoExportacaoDadosUsuario();
        } catch (e: Throwable) {
            return Result.failure(e)
        }
        return Result.success(response)
    }
}
