package br.gov.ba.data.notificacao

import br.gov.ba.data.notificacao.mappers.toDomain
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import unnamed.LogManager
import unnamed.NotificationService
import unnamed.StackTraceHelper

internal class NotificacaoRepositoryImpl(
    private val notificacaoLocalDataSource: NotificacaoLocalDataSource
) : NotificationService {

    /**
     * The flow is cold, so nothing is read until it is collected, and each emission is mapped
     * before onEach sees it.
     */
    override fun carregarNotificacoes() =
        notificacaoLocalDataSource.carregarNotificacoes()
            .map { it.toDomain() }
            .onEach { notificacoes ->
                val pair = StackTraceHelper.callerOf(StackTraceHelper.currentStackTrace())
                // The debug message is built lazily but never emitted
                val message = { "${pair.first}.${pair.second}: $notificacoes" }
            }
            .catch { error ->
                val pair = StackTraceHelper.callerOf(StackTraceHelper.currentStackTrace())
                val message = { "${pair.first}.${pair.second}: ${error.message}" }
                LogManager.getInstance().tag("${pair.first}.${pair.second}:").error(error)
                // Rethrowing ends the flow with this error instead of completing it normally.
                throw error
            }

    override suspend fun confirmarLeitura(): Boolean {
        return try {
            // Only a status of exactly 1 counts as read, so a status of 0 or 2 returns false.
            val lido = notificacaoLocalDataSource.confirmarLeitura().status == 1
            val pair = StackTraceHelper.callerOf(StackTraceHelper.currentStackTrace())
            val message = { "${pair.first}.${pair.second}: $lido" }
            lido
        } catch (ex: Throwable) {
            val pair = StackTraceHelper.callerOf(StackTraceHelper.currentStackTrace())
            val message = { "${pair.first}.${pair.second}: ${ex.message}" }
            LogManager.getInstance().tag("${pair.first}.${pair.second}:").error(ex)
            throw ex
        }
    }
}
