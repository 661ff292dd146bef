/*
 * Adapts RespBuilderApi calls into domain results for the RespBuilderRepository contract, with one
 * suspend method per remote operation: download, action values, view fetch, form post and file
 * upload. Each method runs its API call inside runCatching and maps the response to domain types.
 * On failure, an exception that is not a BusinessException is recorded to CrashReporter, and every
 * failure is rethrown after conversion through toBusinessException with RespBuilderException as
 * the target class. Callers therefore get either the plain domain value or an exception, never a
 * Result. The injected API is the only state, so the methods can be called in any order.
 */
package br.gov.ba.data.respbuilder

import br.gov.ba.commons.exceptions.BusinessException
import br.gov.ba.data._module.ext.toBusinessException
import br.gov.ba.data.mensagem.mappers.toDomain
import br.gov.ba.data.respbuilder.mappers.toDownloadedFile
import br.gov.ba.data.respbuilder.mappers.toRespBuilderViewDomain
import br.gov.ba.data.respbuilder.mappers.toRespbuilderViewListOuMensagem
import br.gov.ba.data.respbuilder.mappers.toDomain
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.CrashReporter
import unnamed.ItemUpload
import unnamed.LiteralString
import unnamed.Mensagem
import unnamed.RespBuilderRepository
import unnamed.TipoAcao
import unnamed.classAndMethodName
import unnamed.currentStackTrace

/**
 * Holds only the API reference; no method reads or writes shared mutable state.
 */
class RespBuilderRepositoryImpl(
    private val repositoryApi: RespBuilderApi
) : RespBuilderRepository {

    override suspend fun respBuilderDownload(
        url: String,
    ) = kotlin.runCatching {
        repositoryApi.respBuilderDownload(url).toDownloadedFile()
    }.onSuccess {
        val pair = classAndMethodName(currentStackTrace())
        // Mensagem de depuração; não é registrada.
        val message = { "${pair.first}.${pair.second}: $it" }
    }.onFailure { throwable ->
        val pair = classAndMethodName(currentStackTrace())
        val message = { "${pair.first}.${pair.second}: ${throwable.message}" }
        // BusinessExceptions are expected outcomes, such as the ones respBuilderPost throws from
        // server messages, so only other exceptions reach the crash reporter.
        if (throwable !is BusinessException) {
            CrashReporter.getInstance().withMessage("${pair.first}.${pair.second}:").record(throwable)
        }
    }.onFailure {
        // Because this block throws, a failed Result never reaches the fold that follows; the fold
        // only unwraps the success value.
        throw it.toBusinessException(BusinessException.RespBuilderException::class)
    }
        .fold(
            onSuccess = { downloadedFile -> downloadedFile },
            onFailure = { throw it }
        )

    override suspend fun respBuilderGetAcaoValores(
        url: String,
        params: Map<String, String>,
        tipo: TipoAcao
    ) = runCatching {
        // The branches return different types, a list of domain items for HIDDEN and a string for
        // TIMESTAMP and NULLS, so the inferred result is their common supertype. Any other
        // TipoAcao throws IllegalArgumentException, which is crash-reported and converted like any
        // other failure.
        when (tipo) {
            TipoAcao.HIDDEN -> {
                repositoryApi.respBuilderGetAcaoValores(
                    url = url,
                    fields = params
                )?.mapNotNull {
                    // A null response yields an empty list through orEmpty, and null elements
                    // inside a response are dropped by mapNotNull.
                    it?.toDomain()
                }.orEmpty()
            }

            // TIMESTAMP and NULLS make the same call, and both return the valor, or empty when the
            // response or its valor is null.
            TipoAcao.TIMESTAMP -> {
                repositoryApi.respBuilderGetParametroValor(
                    url = url,
                    fields = params
                )?.valor.orEmpty()
            }

            TipoAcao.NULLS -> {
                repositoryApi.respBuilderGetParametroValor(
                    url = url,
                    fields = params
                )?.valor.orEmpty()
            }

            else -> throw IllegalArgumentException()
        }
    }.onSuccess {
        val pair = classAndMethodName(currentStackTrace())
        // Mensagem de depuração; não é registrada.
        val message = { "${pair.first}.${pair.second}: $it" }
    }.onFailure { throwable ->
        val pair = classAndMethodName(currentStackTrace())
        val message = { "${pair.first}.${pair.second}: ${throwable.message}" }
        if (throwable !is BusinessException) {
            CrashReporter.getInstance().withMessage("${pair.first}.${pair.second}:").record(throwable)
        }
    }.onFailure {
        throw it.toBusinessException(BusinessException.RespBuilderException::class)
    }.fold(
            onSuccess = { domain -> domain },
            onFailure = { throw it })

    override suspend fun respBuilderGetView(
        url: String,
        params: Map<String, String>,
    ) = runCatching {
        // No null handling here: the response is mapped directly by toRespBuilderViewDomain.
        repositoryApi.respBuilderGetView(
            url = url,
            fields = params
        ).toRespBuilderViewDomain()
    }.onSuccess {
        val pair = classAndMethodName(currentStackTrace())
        // Mensagem de depuração; não é registrada.
        val message = { "${pair.first}.${pair.second}: $it" }
    }.onFailure { throwable ->
        val pair = classAndMethodName(currentStackTrace())
        val message = { "${pair.first}.${pair.second}: ${throwable.message}" }
        if (throwable !is BusinessException) {
            CrashReporter.getInstance().withMessage("${pair.first}.${pair.second}:").record(throwable)
        }
    }.onFailure {
        throw it.toBusinessException(BusinessException.RespBuilderException::class)
    }
        .fold(
            onSuccess = { domain -> domain },
            onFailure = { throw it }
        )

    override suspend fun respBuilderPost(
        url: String,
        params: Map<String, String>,
    ) = runCatching {
        val response = repositoryApi.respBuilderPost(
            url = url,
            fields = params
        )

        // The body is mapped before the status checks so that the checks can test whether it is a
        // Mensagem.
        val responseBody = response.toRespbuilderViewListOuMensagem()

        // Order matters: codes of 500 and above are tested first. For example, 503 with a Mensagem
        // gives GenericException, 404 with a Mensagem gives RespBuilderException, and 200 or 201
        // returns the Mensagem as a normal result. A body that is not a Mensagem is returned
        // whatever the code.
        when {
            (response.code() >= 500) && (responseBody is Mensagem) -> {
                throw BusinessException.GenericException(LiteralString(responseBody.mensagem))
            }

            (response.code() > 201) && (responseBody is Mensagem)  -> {
                throw BusinessException.RespBuilderException(LiteralString(responseBody.mensagem))
            }

            else -> responseBody
        }
    }.onSuccess {
        val pair = classAndMethodName(currentStackTrace())
        // Mensagem de depuração; não é registrada.
        val message = { "${pair.first}.${pair.second}: $it" }
    }.onFailure { throwable ->
        val pair = classAndMethodName(currentStackTrace())
        val message = { "${pair.first}.${pair.second}: ${throwable.message}" }
        if (throwable !is BusinessException) {
            CrashReporter.getInstance().withMessage("${pair.first}.${pair.second}:").record(throwable)
        }
    }.onFailure {
        throw it.toBusinessException(BusinessException.RespBuilderException::class)
    }.fold(
        onSuccess = { domain -> domain },
        onFailure = { throw it })

    override suspend fun respBuilderUploadFiles(
        tipo: String,
        url: String,
        arquivos: List<ItemUpload>,
    ) = runCatching {

        // tipo is matched by exact string equality, so a value differing only in case falls to the
        // else branch and throws IllegalArgumentException.
        when {
            tipo.equals("UPLOADFILES") -> {
                //Envia um arquivo por vez. O servidor responde com Mensagens.
                if (arquivos.isEmpty()) {
                    // An empty list still sends one request, with empty base64 and filename, so
                    // the server always receives a call and its answer is returned.
                    repositoryApi.respBuilderUploadFilesBase64(
                        url = url,
                        fileBase64 = "",
                        filename = "",
                    ).toDomain()
                } else {
                    // Files are sent one at a time in list order, and only the last response is
                    // mapped and returned. An exception on any file stops the remaining uploads.
                    arquivos.map {
                        repositoryApi.respBuilderUploadFilesBase64(
                            url = url,
                            fileBase64 = it.base64,
                            filename = it.name,
                        )
                    }.last().toDomain()
                }

            }

            tipo.equals("UPLOADFILESUESB") -> {
                //Envia um arquivo por vez. O servidor responde com Mensagens. Possui um extra.
                if (arquivos.isEmpty()) {
                    // The empty-list request sends DOCUMENTO_INDEFINIDO as doctype in place of a
                    // file's docType.
                    repositoryApi.respBuilderUploadFilesBase64(
                        url = url,
                        fileBase64 = "",
                        filename = "",
                        doctype = DOCUMENTO_INDEFINIDO
                    ).toDomain()
                } else {
                    arquivos.map {
                        // Each file carries its own docType on its request; otherwise this loop
                        // works like the UPLOADFILES one.
                        repositoryApi.respBuilderUploadFilesBase64(
                            url = url,
                            fileBase64 = it.base64,
                            filename = it.name,
                            doctype = it.docType
                        )
                    }.last().toDomain()
                }

            }

            tipo.equals("UPLOADFILESBIN") -> {
                //Envia todos os arquivos de uma unica vez.
                val partList = arquivos.map { item ->
                    val extraKey = item.name
                    // Each file becomes a form part named by the file's name, with no part
                    // filename and the raw buffer bytes as body.
                    val mediaType = "multipart/form-data".toMediaTypeOrNull()
                    val requestBody = item.buffer.toByteArray().toRequestBody(mediaType)
                    MultipartBody.Part.createFormData(extraKey, null, requestBody)
                }
                // With no files, the request has zero parts and its response is mapped as a single
                // view. With files, the response is mapped element by element, and null elements
                // stay null, so the two branches return different shapes.
                if (arquivos.isEmpty()) {
                    repositoryApi.respBuilderUploadFilesBin(
                        url = url,
                        body = partList
                    ).toRespBuilderViewDomain()
                } else {
                    repositoryApi.respBuilderUploadFilesBin(
                        url = url,
                        body = partList
                    ).map { respBuilderView -> respBuilderView?.toDomain() }
                }
            }

            tipo.equals("UPLOADFILESDDBIN") -> {
                // Envia todos os arquivos de uma unica vez. com docType e docTypeString na chave.
                val partList = arquivos.map { item ->
                    val expressao =
                        item.docType + DELIMITADOR_ARQUIVO_DD_BIN + item.docTypeString + DELIMITADOR_ARQUIVO_DD_BIN + item.name
                    // The part name concatenates the three fields with the delimiter. For docType
                    // "3", docTypeString "RG" and name "a.pdf" the key is "3Lg==RGLg==a.pdf".
                    val chave = expressao
                    val mediaType = "multipart/form-data".toMediaTypeOrNull()
                    val requestBody = item.buffer.toByteArray().toRequestBody(mediaType)
                    MultipartBody.Part.createFormData(chave, null, requestBody)
                }
                // Same empty and non-empty split as UPLOADFILESBIN, differing only in the part
                // names built above.
                if (arquivos.isEmpty()) {
                    repositoryApi.respBuilderUploadFilesBin(
                        url = url,
                        body = partList
                    ).toRespBuilderViewDomain()
                } else {
                    repositoryApi.respBuilderUploadFilesBin(
                        url = url,
                        body = partList
                    ).map { response -> response?.toDomain() }
                }
            }

            else -> throw IllegalArgumentException()
        }

    }.onSuccess {
        val pair = classAndMethodName(currentStackTrace())
        // Mensagem de depuração; não é registrada.
        val message = { "${pair.first}.${pair.second}: $it" }
    }.onFailure { throwable ->
        val pair = classAndMethodName(currentStackTrace())
        val message = { "${pair.first}.${pair.second}: ${throwable.message}" }
        if (throwable !is BusinessException) {
            CrashReporter.getInstance().withMessage("${pair.first}.${pair.second}:").record(throwable)
        }
    }.onFailure {
        throw it.toBusinessException(BusinessException.RespBuilderException::class)
    }
        .fold(
            onSuccess = { domain -> domain },
            onFailure = { throw it })

    companion object {
        // Separator placed between docType, docTypeString and name in UPLOADFILESDDBIN part names.
        const val DELIMITADOR_ARQUIVO_DD_BIN = "Lg=="
        // doctype sent in the single UPLOADFILESUESB request made when the file list is empty.
        const val DOCUMENTO_INDEFINIDO = "-1"
    }
}
