package br.gov.ba.data.documento

import br.gov.ba.commons.exceptions.BusinessException
import br.gov.ba.data.documento.mappers.toMap
import br.gov.ba.data.mensagem.mappers.toDomain
import unnamed.ApiResponse
import unnamed.Documento
import unnamed.DocumentoRepository
import unnamed.LogManager
import unnamed.callerOf
import unnamed.createException
import unnamed.currentStackTrace

/**
 * All I/O goes through the single data source given to the constructor, and the class keeps no
 * other state.
 */
class DocumentoRepositoryImpl(private val documentoDataSource: DocumentoDataSource) :
    DocumentoRepository {

    /**
     * Passes the document and its new value to the data source unchanged.
     */
    override suspend fun editarDocumento(
        documento: Documento,
        valorNovo: String
    ): ApiResponse {
        val documentoResult = runCatching {
            documentoDataSource.editarDocumento(
                documento,
                valorNovo
            ).toDomain()
        }.onSuccess { value ->
            val pair = callerOf(currentStackTrace())
            // the message lambda is built but never emitted
            val successMessage = { "${pair.first}.${pair.second}: $value" }
        }
        documentoResult
            .onFailure { throwable ->
                val pair = callerOf(currentStackTrace())
                // the message lambda is built but never emitted
                val failureMessage = { "${pair.first}.${pair.second}: ${throwable.message}" }
                // Business errors are expected outcomes and are only rewrapped, not logged, while
                // any other throwable is logged as an error first.
                if (throwable !is BusinessException) {
                    LogManager.getInstance().tag("${pair.first}.${pair.second}:").error(throwable)
                }
                // Throwing inside onFailure ends the method, so no Result carrying a failure
                // reaches the return statement.
                throw createException(BusinessException.DocumentoException::class, throwable)
            }

        // Reached only on success, so getOrThrow just unwraps the converted response.
        return documentoResult.getOrThrow()
    }


    override suspend fun excluirDocumento(documento: Documento): ApiResponse {
        val documentoResult = runCatching {
            // The document is first converted with toMap, and that map is what the data source
            // receives.
            documentoDataSource.excluirDocumentos(
                documento.toMap()
            ).toDomain()
        }.onSuccess { value ->
            val pair = callerOf(currentStackTrace())
            // the message lambda is built but never emitted
            val successMessage = { "${pair.first}.${pair.second}: $value" }
        }
        documentoResult
            .onFailure { throwable ->
                val pair = callerOf(currentStackTrace())
                // the message lambda is built but never emitted
                val failureMessage = { "${pair.first}.${pair.second}: ${throwable.message}" }
                if (throwable !is BusinessException) {
                    LogManager.getInstance().tag("${pair.first}.${pair.second}:").error(throwable)
                }
                throw createException(BusinessException.DocumentoException::class, throwable)
            }

        return documentoResult.getOrThrow()

    }

    override suspend fun salvarDocumentos(documentos: List<Documento>): ApiResponse {
        val documentoResult = runCatching {
            // The whole list is converted with toMap and sent in one call, so one failure fails
            // the entire save.
            documentoDataSource.salvarDocumentos(
                documentos.toMap()
            ).toDomain()
        }.onSuccess { value ->
            val pair = callerOf(currentStackTrace())
            // the message lambda is built but never emitted
            val successMessage = { "${pair.first}.${pair.second}: $value" }
        }
        documentoResult
            .onFailure { throwable ->
                val pair = callerOf(currentStackTrace())
                // the message lambda is built but never emitted
                val failureMessage = { "${pair.first}.${pair.second}: ${throwable.message}" }
                if (throwable !is BusinessException) {
                    LogManager.getInstance().tag("${pair.first}.${pair.second}:").error(throwable)
                }
                throw createException(BusinessException.DocumentoException::class, throwable)
            }

        return documentoResult.getOrThrow()
    }
}
