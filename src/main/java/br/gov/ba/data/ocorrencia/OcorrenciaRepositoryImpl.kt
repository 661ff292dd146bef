package br.gov.ba.data.ocorrencia

import br.gov.ba.commons.exceptions.BusinessException
import br.gov.ba.commons.exceptions.BusinessException.OcorrenciaException
import br.gov.ba.data._module.api.RequisicoesGenericasApi
import br.gov.ba.data._module.ext.toBusinessException
import br.gov.ba.data.mensagem.mappers.toDomain
import br.gov.ba.data.ocorrencia.mappers.toDomain
import unnamed.ApiResponse
import unnamed.CallerInfo
import unnamed.CrashReporter
import unnamed.OcorrenciaRepository
import unnamed.Proatividade
import unnamed.Satisfacao

class OcorrenciaRepositoryImpl(
    private val ocorrenciaDataSource: OcorrenciaDataSource,
    private val requisicoesGenericasApi: RequisicoesGenericasApi,
) : OcorrenciaRepository {
    override suspend fun apiCall(url: String, params: Map<String, String>) =
        kotlin.runCatching {
            ocorrenciaDataSource.apiCall(url, params).toDomain()
        }.onFailure { throwable ->
            // Unexpected errors are reported together with the calling class and method
            val pair = CallerInfo.classAndMethod(CallerInfo.current())
            // BusinessException failures are treated as expected and are only rethrown, never
            // reported.
            if (throwable !is BusinessException) {
                val crashReporter = CrashReporter.getInstance()
                // If the pair held OcorrenciaRepositoryImpl and getDataCorte, the breadcrumb would
                // read "OcorrenciaRepositoryImpl.getDataCorte:", logged just before the exception
                // is recorded.
                crashReporter.log("${pair.first}.${pair.second}:")
                crashReporter.recordException(throwable)
            }
        }.onFailure { throwable ->
            throw throwable.toBusinessException(OcorrenciaException::class)
        }.getOrThrow()

    override suspend fun getOcorrencias(pagina: Int, quantidade: Int) = kotlin.runCatching {
        // quantidade is forwarded as tamanhoPagina, and only the data field of the response is
        // mapped, dropping the rest of the envelope.
        ocorrenciaDataSource.getOcorrencias(pagina = pagina, tamanhoPagina = quantidade).data.toDomain()
    }.onFailure { throwable ->
        val pair = CallerInfo.classAndMethod(CallerInfo.current())
        if (throwable !is BusinessException) {
            val crashReporter = CrashReporter.getInstance()
            crashReporter.log("${pair.first}.${pair.second}:")
            crashReporter.recordException(throwable)
        }
    }.onFailure { throwable ->
        throw throwable.toBusinessException(OcorrenciaException::class)
    }.getOrThrow()

    override suspend fun getOcorrencias(situacao: String, pagina: Int, quantidade: Int) = kotlin.runCatching {
        // Same paging as the overload above, with situacao added as the first argument to the data
        // source call.
        ocorrenciaDataSource.getOcorrencias(situacao, pagina = pagina, tamanhoPagina = quantidade).data.toDomain()
    }.onFailure { throwable ->
        val pair = CallerInfo.classAndMethod(CallerInfo.current())
        if (throwable !is BusinessException) {
            val crashReporter = CrashReporter.getInstance()
            crashReporter.log("${pair.first}.${pair.second}:")
            crashReporter.recordException(throwable)
        }
    }.onFailure { throwable ->
        throw throwable.toBusinessException(OcorrenciaException::class)
    }.getOrThrow()

    override suspend fun getOcorrencia(codigoOcorrencia: String) =
        kotlin.runCatching {
            // The code is passed through without checks, so an empty or blank value reaches the
            // data source as it is.
            ocorrenciaDataSource.getOcorrencia(codigoOcorrencia).toDomain()
        }.onFailure { throwable ->
            val pair = CallerInfo.classAndMethod(CallerInfo.current())
            if (throwable !is BusinessException) {
                val crashReporter = CrashReporter.getInstance()
                crashReporter.log("${pair.first}.${pair.second}:")
                crashReporter.recordException(throwable)
            }
        }.onFailure { throwable ->
            throw throwable.toBusinessException(OcorrenciaException::class)
        }.getOrThrow()

    override suspend fun getDataCorte() =
        kotlin.runCatching {
            ocorrenciaDataSource.getDataCorte().toDomain()
        }.onFailure { throwable ->
            val pair = CallerInfo.classAndMethod(CallerInfo.current())
            if (throwable !is BusinessException) {
                val crashReporter = CrashReporter.getInstance()
                crashReporter.log("${pair.first}.${pair.second}:")
                crashReporter.recordException(throwable)
            }
        }.onFailure { throwable ->
            throw throwable.toBusinessException(OcorrenciaException::class)
        }.getOrThrow()

    override suspend fun avaliarServico(
        codigoServico: String,
        satisfacao: Satisfacao,
        proatividade: Proatividade,
    ) =
        kotlin.runCatching {
            // Satisfacao and Proatividade are sent as their nome strings, not as the objects
            // themselves.
            ocorrenciaDataSource.avaliarServico(
                codigoServico = codigoServico,
                satisfacao = satisfacao.nome,
                proatividade = proatividade.nome,
            )
        }.mapCatching {
            it.toDomain()
        }.onFailure { throwable ->
            val pair = CallerInfo.classAndMethod(CallerInfo.current())
            if (throwable !is BusinessException) {
                val crashReporter = CrashReporter.getInstance()
                crashReporter.log("${pair.first}.${pair.second}:")
                crashReporter.recordException(throwable)
            }
        }.onFailure { throwable ->
            throw throwable.toBusinessException(OcorrenciaException::class)
        }.getOrThrow()

    suspend fun postDinamico(url: String, params: Map<String, String>): ApiResponse {
        return kotlin.runCatching {
            requisicoesGenericasApi.postGenerico(url, params).toDomain()
        }.onFailure { throwable ->
            val pair = CallerInfo.classAndMethod(CallerInfo.current())
            if (throwable !is BusinessException) {
                val crashReporter = CrashReporter.getInstance()
                crashReporter.log("${pair.first}.${pair.second}:")
                crashReporter.recordException(throwable)
            }
        }.onFailure { throwable ->
            throw throwable.toBusinessException(OcorrenciaException::class)
        }.getOrThrow()
    }
}
