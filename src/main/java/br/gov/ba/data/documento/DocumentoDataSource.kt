/*
 * Wraps DocumentoApi calls so that each failure is recorded through ErrorReporter before being
 * rethrown to the caller. Each of the three methods runs one API call inside runCatching and reads
 * the current class and method names from the stack trace for tagging. It then returns the
 * MensagemDTO result, or rethrows the original exception through getOrThrow. The injected
 * DocumentoApi is the only state the class holds.
 */
package br.gov.ba.data.documento

import br.gov.ba.data.mensagem.model.MensagemDTO
import unnamed.Documento
import unnamed.ErrorReporter
import unnamed.LogHelper
import unnamed.StackTraceUtils

class DocumentoDataSource(
    private val documentoApi: DocumentoApi
) {
    /**
     * Sends the document's stored valorAntigo and tipo together with the new value, so the server
     * can find the entry being changed.
     */
    suspend fun editarDocumento(documento: Documento,
                                valorNovo: String): MensagemDTO {
        return runCatching {
            documentoApi.editarDocumento(
                documento.valorAntigo,
                documento.tipo,
                valorNovo
            )
        }
            .onSuccess { result ->
                val pair = StackTraceUtils.toClassAndMethod(StackTraceUtils.currentStackTrace())
                // The success message is built but never emitted
                val message = { "${pair.first}.${pair.second}: $result" }
            }
            .onFailure { throwable ->
                val pair = StackTraceUtils.toClassAndMethod(StackTraceUtils.currentStackTrace())
                val message = { "${pair.first}.${pair.second}: ${throwable.message}" }
                // Tags the reporter with the class and method pieces from the stack trace, then
                // records the throwable; the getOrThrow that follows still propagates it.
                LogHelper.tagged(pair.first, ".", pair.second, ":", ErrorReporter.getInstance())
                    .recordException(throwable)
            }
            .getOrThrow()

    }

    /**
     * Keys and values in documentos go out as unencoded form fields, because the API declares the
     * map as already encoded.
     */
    suspend fun excluirDocumentos(documentos: Map<String, String>
    ): MensagemDTO {
        return runCatching {
            documentoApi.excluirDocumentos(documentos)
        }
            .onSuccess { result ->
                val pair = StackTraceUtils.toClassAndMethod(StackTraceUtils.currentStackTrace())
                // The success message is built but never emitted
                val message = { "${pair.first}.${pair.second}: $result" }
            }
            .onFailure { throwable ->
                val pair = StackTraceUtils.toClassAndMethod(StackTraceUtils.currentStackTrace())
                val message = { "${pair.first}.${pair.second}: ${throwable.message}" }
                LogHelper.tagged(pair.first, ".", pair.second, ":", ErrorReporter.getInstance())
                    .recordException(throwable)
            }
            .getOrThrow()
    }

    /**
     * Same record-and-rethrow flow as excluirDocumentos, but posts to the save endpoint.
     */
    suspend fun salvarDocumentos(documentos: Map<String, String>
    ): MensagemDTO {
        return runCatching {
            documentoApi.salvarDocumento(documentos)
        }.onSuccess { result ->
                val pair = StackTraceUtils.toClassAndMethod(StackTraceUtils.currentStackTrace())
                // The success message is built but never emitted
                val message = { "${pair.first}.${pair.second}: $result" }
            }
            .onFailure { throwable ->
                val pair = StackTraceUtils.toClassAndMethod(StackTraceUtils.currentStackTrace())
                val message = { "${pair.first}.${pair.second}: ${throwable.message}" }
                LogHelper.tagged(pair.first, ".", pair.second, ":", ErrorReporter.getInstance())
                    .recordException(throwable)
            }
            .getOrThrow()
    }
}
