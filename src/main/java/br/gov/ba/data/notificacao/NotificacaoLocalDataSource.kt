/*
 * Exposes the stored user's notifications as a flow read from preferences, and confirms their
 * reading through NotificacaoApi. Each preferences emission turns the string under the user key
 * into a UsuarioDTO and yields its notification list, or an empty list when no user comes out.
 * Errors in that flow are logged and rethrown to the collector. confirmarLeitura calls the API,
 * logs any failure and rethrows it, so callers get either the ResultDTO or the original exception.
 */
package br.gov.ba.data.notificacao

import br.gov.ba.data._module.deserializer.DateDeserializer
import br.gov.ba.data.usuario.remote.dto.UsuarioDTO
import java.util.Date
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import unnamed.FilaAtendimentoPreferences
import unnamed.LogManager
import unnamed.PreferenceKey
import unnamed.StackTraceHelper
import unnamed.ig2
import unnamed.jg2

class NotificacaoLocalDataSource(
    private val dadosPreferences: FilaAtendimentoPreferences,
    private val notificacaoApi: NotificacaoApi
) {
    companion object {
        /**
         * The string under this key is read on every emission and turned into the UsuarioDTO.
         */
        private val CHAVE_ARMAZENAMENTO_USUARIO = PreferenceKey<String>("usuario")
    }

    /**
     * Each emission rebuilds the converter and re-reads the stored user, so the list follows later
     * writes to the preference.
     */
    fun carregarNotificacoes() =
        dadosPreferences.preferencesFlow().map { dadosArmazenados ->
            val gsonBuilder = jg2()
            gsonBuilder.c(Date::class.java, DateDeserializer())
            val gson = ig2(gsonBuilder)
            val usuario =
                gson.c(
                    UsuarioDTO::class.java,
                    dadosArmazenados[CHAVE_ARMAZENAMENTO_USUARIO]
                )
            // A null user or a null list both become an empty list, so collectors always receive a
            // list.
            usuario?.notificacoes ?: emptyList()
        }
            .onEach {
                val (classe, metodo) = StackTraceHelper.callerOf(StackTraceHelper.currentTrace())
                // debug message, built but not written anywhere
                val mensagem: () -> String = { "$classe.$metodo: $it" }
            }
            .catch { e ->
                val (classe, metodo) = StackTraceHelper.callerOf(StackTraceHelper.currentTrace())
                // debug message, built but not written anywhere
                val mensagem: () -> String = { "$classe.$metodo: ${e.message}" }
                // The tag is built from the caller's class and method names found on the current
                // stack trace.
                LogManager.getInstance().tag("$classe.$metodo:").error(e)
                // Rethrowing ends the flow with the original exception, so collectors must handle
                // it themselves.
                throw e
            }

    /**
     * runCatching also catches CancellationException, but getOrThrow rethrows it along with any
     * other failure.
     */
    suspend fun confirmarLeitura() = kotlin.runCatching {
        notificacaoApi.confirmarLeitura()
    }.onSuccess {
        val (classe, metodo) = StackTraceHelper.callerOf(StackTraceHelper.currentTrace())
        // debug message, built but not written anywhere
        val mensagem: () -> String = { "$classe.$metodo: $it" }
    }
        .onFailure {
            val (classe, metodo) = StackTraceHelper.callerOf(StackTraceHelper.currentTrace())
            // debug message, built but not written anywhere
            val mensagem: () -> String = { "$classe.$metodo: ${it.message}" }
            // The failure is logged under the caller's name as tag before getOrThrow rethrows it.
            LogManager.getInstance().tag("$classe.$metodo:").error(it)
        }
        .getOrThrow()
}
