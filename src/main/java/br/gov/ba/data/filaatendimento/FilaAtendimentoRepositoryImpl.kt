/*
 * Registers and tracks service-queue tickets by combining a remote data source with a local store
 * of ticket DTOs. Registering calls the remote source, merges the returned ticket into the locally
 * saved list, saves that list back and returns it as domain objects. Tracking a single ticket uses
 * only the remote source, while listing and saving use only the local source. Failures are logged
 * under a tag built from the caller's class and method name and then rethrown, either converted
 * through toBusinessException or unchanged.
 */
package br.gov.ba.data.filaatendimento

import br.gov.ba.commons.exceptions.BusinessException
import br.gov.ba.data.filaatendimento.mappers.toDTO
import br.gov.ba.data.filaatendimento.mappers.toDomain
import unnamed.AcompanhamentoAtendimento
import unnamed.FilaAtendimentoRepository
import unnamed.LogManager
import unnamed.StackTraceHelper
import unnamed.toBusinessException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform

class FilaAtendimentoRepositoryImpl(
    private val filaAtendimentoRemoteDataSource: FilaAtendimentoRemoteDataSource,
    private val filaAtendimentoLocalDataSource: FilaAtendimentoLocalDataSource,
) : FilaAtendimentoRepository {
    override suspend fun cadastrarSenhaAtendimento(
        codigoAcompanhamento: String,
        codigoPosto: String,
    ): List<AcompanhamentoAtendimento> {
        return runCatching {
            val acompanhamentoAtendimentoDto =
                filaAtendimentoRemoteDataSource.cadastrarSenhaAtendimento(
                    codigoAcompanhamento,
                    codigoPosto,
                )
            // Only the first emission of the local flow is read; if the flow completes without
            // emitting, or its first emission is null, orEmpty starts from an empty list.
            val acompanhamentoDtos = filaAtendimentoLocalDataSource.getSenhasAtendimento().firstOrNull().orEmpty()
            return@runCatching acompanhamentoDtos.toMutableList().apply {
                // Duplicates are detected by codigo alone. For example, if the stored list is [A]
                // and the remote source returns A again, the stored entry is kept and the list is
                // still saved and returned as [A].
                val exists =
                    any { it.codigo == acompanhamentoAtendimentoDto.codigo }
                if (!exists)
                    // The copy writes the request's codigoAcompanhamento and codigoPosto onto the
                    // new entry, replacing whatever values the remote DTO carried.
                    add(
                        acompanhamentoAtendimentoDto.copy(
                            codigoAcompanhamento = codigoAcompanhamento,
                            codigoPosto = codigoPosto,
                        )
                    )
            }.let {
                // The merged list is saved before mapping, so a failed save fails the whole call
                // and goes through the same failure handling as a remote error.
                filaAtendimentoLocalDataSource.salvarSenhasAtendimento(it)
                it.toDomain()
            }
        }.onSuccess { value ->
            val (className, methodName) = StackTraceHelper.callerClassAndMethod(StackTraceHelper.currentStackTrace())
            val message = { "$className.$methodName: $value" }
        }.onFailure { throwable ->
            val (className, methodName) = StackTraceHelper.callerClassAndMethod(StackTraceHelper.currentStackTrace())
            val message = { "$className.$methodName: ${throwable.message}" }
            // BusinessException failures skip logging; any other throwable is logged with its
            // stack.
            if (throwable !is BusinessException) {
                LogManager.getInstance().tag("$className.$methodName:").error(throwable)
            }
        }.let { result ->
            result.exceptionOrNull()?.let {
                // Every failure, including a BusinessException, is rethrown as the result of
                // toBusinessException with FilaAtendimentoException, so getOrThrow below is
                // reached only on success.
                throw it.toBusinessException(BusinessException.FilaAtendimentoException::class)
            }
            result.getOrThrow()
        }
    }

    override suspend fun acompanharAtendimento(codigoAtendimento: String): AcompanhamentoAtendimento {
        return runCatching {
            // Nothing is written locally here, so the stored ticket list is not updated with this
            // result.
            filaAtendimentoRemoteDataSource.acompanharAtendimento(codigoAtendimento = codigoAtendimento).toDomain()
        }.onSuccess { value ->
            val (className, methodName) = StackTraceHelper.callerClassAndMethod(StackTraceHelper.currentStackTrace())
            val message = { "$className.$methodName: $value" }
        }.onFailure { throwable ->
            val (className, methodName) = StackTraceHelper.callerClassAndMethod(StackTraceHelper.currentStackTrace())
            val message = { "$className.$methodName: ${throwable.message}" }
            if (throwable !is BusinessException) {
                LogManager.getInstance().tag("$className.$methodName:").error(throwable)
            }
        }.let { result ->
            result.exceptionOrNull()?.let {
                throw it.toBusinessException(BusinessException.FilaAtendimentoException::class)
            }
            result.getOrThrow()
        }
    }

    override fun getSenhasAtendimento(): Flow<List<AcompanhamentoAtendimento>> {
        // Each local emission is mapped to domain objects; catch sits downstream of transform and
        // onEach, so errors from the source or the mapping are logged and rethrown to the
        // collector rather than swallowed.
        return filaAtendimentoLocalDataSource.getSenhasAtendimento()
            .transform { dto -> emit (dto.toDomain()) }
            .onEach { value ->
                val (className, methodName) = StackTraceHelper.callerClassAndMethod(StackTraceHelper.currentStackTrace())
                val message = { "$className.$methodName: $value" }
            }
            .catch { throwable ->
                val (className, methodName) = StackTraceHelper.callerClassAndMethod(StackTraceHelper.currentStackTrace())
                val message = { "$className.$methodName: ${throwable.message}" }
                LogManager.getInstance().tag("$className.$methodName:").error(throwable)
                throw throwable
            }
    }

    override suspend fun salvarAcompanhamentoAtendimento(acompanhamentos: List<AcompanhamentoAtendimento>) {
        runCatching {
            // The list is mapped to DTOs and saved as given, replacing the stored list without
            // merging.
            filaAtendimentoLocalDataSource.salvarSenhasAtendimento(acompanhamentos.toDTO())
        }.onSuccess { value ->
            val (className, methodName) = StackTraceHelper.callerClassAndMethod(StackTraceHelper.currentStackTrace())
            val message = { "$className.$methodName: $value" }
        }.onFailure { throwable ->
            val (className, methodName) = StackTraceHelper.callerClassAndMethod(StackTraceHelper.currentStackTrace())
            val message = { "$className.$methodName: ${throwable.message}" }
            // Unlike the other suspend methods, failures here are logged whatever their type and
            // rethrown unchanged by getOrThrow, without conversion.
            LogManager.getInstance().tag("$className.$methodName:").error(throwable)
        }.getOrThrow()
    }
}
