/*
 * Persists the first-level session token and the time of the last login check in two separate
 * Preferences DataStores. Token reads and the last-check time are exposed as Flows, and writes are
 * suspend calls. Every read and write sends its failure to ErrorReporter, tagged with the caller's
 * class and method pair, and then rethrows it, so callers still see the error. The token is
 * written as the Gson().toJson string of a TokenSessionNivel1DTO and read back through Gson().c.
 * The check time is written as a decimal string of System.currentTimeMillis() and parsed back to
 * Long.
 */
package br.gov.ba.data.autenticacao.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import br.gov.ba.data.autenticacao.local.dto.TokenSessionNivel1DTO
import unnamed.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import unnamed.CallerInfo
import unnamed.ErrorReporter

/**
 * The token and the check time are kept in different stores, so clearing the token leaves the
 * last-check time untouched.
 */
class AutenticacaoLocalDataSource(
    private val tokenNivel1Preferences: DataStore<Preferences>,
    private val dadosPreferences: DataStore<Preferences>
) {

    companion object {
        /**
         * This key exists only in tokenNivel1Preferences and holds the serialized DTO.
         */
        val TOKEN = stringPreferencesKey("token")
        /**
         * This key exists only in dadosPreferences and holds milliseconds as a decimal string.
         */
        val HORARIO_ULTIMA_VERIFICACAO_LOGIN = stringPreferencesKey("horarioUltimaVerificacaoLogin")
    }

    /**
     * Emits again each time the token store changes. When the key is absent, string is null and is
     * still passed to Gson().c.
     */
    fun getTokenNivel1(): Flow<TokenSessionNivel1DTO?> =
        tokenNivel1Preferences.data.transform { preferences: Preferences ->
            val string = preferences[TOKEN]

            emit(Gson().c(TokenSessionNivel1DTO::class.java, string))
        }.onEach {
            val pair = CallerInfo.toPair(CallerInfo.current())
            // debug log message, not emitted
            val message = { "${pair.first}.${pair.second}: $it" }
        }
            .catch {
                val pair = CallerInfo.toPair(CallerInfo.current())
                // debug log message, not emitted
                val message = { "${pair.first}.${pair.second}: ${it.message}" }
                // The collector receives the same exception after it is reported, so the flow ends
                // with an error instead of completing.
                ErrorReporter.getInstance().tag("${pair.first}.${pair.second}:").error(it)
                throw it
            }

    /**
     * The key is not removed: it is overwritten with the serialization of a default-constructed
     * DTO. Later reads therefore decode that default object rather than finding the key missing.
     */
    suspend fun limparTokenLocal(): Preferences {
        return runCatching {
            // edit returns the Preferences snapshot after the write, and getOrThrow passes it on
            // to the caller.
            tokenNivel1Preferences.edit { preferences ->
                preferences[TOKEN] = Gson().toJson(TokenSessionNivel1DTO())
            }
        }
            .onSuccess {
                val pair = CallerInfo.toPair(CallerInfo.current())
                // debug log message, not emitted
                val message = { "${pair.first}.${pair.second}: $it" }
            }
            .onFailure {
                val pair = CallerInfo.toPair(CallerInfo.current())
                // debug log message, not emitted
                val message = { "${pair.first}.${pair.second}: ${it.message}" }
                ErrorReporter.getInstance().tag("${pair.first}.${pair.second}:").error(it)
            }
            .getOrThrow()
    }

    /**
     * Emits again whenever dadosPreferences changes, including changes that do not touch this key.
     */
    fun obterHorarioUltimaVerificacaoLogin() : Flow<Long> =
        dadosPreferences.data.transform { preferences: Preferences ->
            val string = preferences[HORARIO_ULTIMA_VERIFICACAO_LOGIN]

            // A missing key yields 0L, and a stored "1500" yields 1500L. A non-numeric value
            // throws NumberFormatException, which the catch below reports and rethrows.
            emit(string?.toLong() ?: 0L)
        }.onEach {
            val pair = CallerInfo.toPair(CallerInfo.current())
            // debug log message, not emitted
            val message = { "${pair.first}.${pair.second}: $it" }
        }
            .catch {
                val pair = CallerInfo.toPair(CallerInfo.current())
                // debug log message, not emitted
                val message = { "${pair.first}.${pair.second}: ${it.message}" }
                ErrorReporter.getInstance().tag("${pair.first}.${pair.second}:").error(it)
                throw it
            }

    /**
     * Records the current time, overwriting any earlier value, for
     * obterHorarioUltimaVerificacaoLogin to read.
     */
    suspend fun salvarHorarioUltimaVerificacaoLogin(): Preferences {
        return runCatching {
            // The time is taken before the edit starts, so it marks the moment of the call rather
            // than the moment the write completes.
            val currentTime = System.currentTimeMillis()
            dadosPreferences.edit { preferences ->
                preferences[HORARIO_ULTIMA_VERIFICACAO_LOGIN] = currentTime.toString()
            }
        }
            .onSuccess {
                val pair = CallerInfo.toPair(CallerInfo.current())
                // debug log message, not emitted
                val message = { "${pair.first}.${pair.second}: $it" }
            }
            .onFailure {
                val pair = CallerInfo.toPair(CallerInfo.current())
                // debug log message, not emitted
                val message = { "${pair.first}.${pair.second}: ${it.message}" }
                ErrorReporter.getInstance().tag("${pair.first}.${pair.second}:").error(it)
            }
            .getOrThrow()
    }

    /**
     * The given token replaces any stored token, including one left by limparTokenLocal.
     */
    suspend fun salvarTokenNivel1(token: TokenSessionNivel1DTO): Preferences {
        return runCatching {
            tokenNivel1Preferences.edit { preferences ->
                preferences[TOKEN] = Gson().toJson(token)
            }
        }
            .onSuccess {
                val pair = CallerInfo.toPair(CallerInfo.current())
                // debug log message, not emitted
                val message = { "${pair.first}.${pair.second}: $it" }
            }
            .onFailure {
                val pair = CallerInfo.toPair(CallerInfo.current())
                // debug log message, not emitted
                val message = { "${pair.first}.${pair.second}: ${it.message}" }
                ErrorReporter.getInstance().tag("${pair.first}.${pair.second}:").error(it)
            }
            .getOrThrow()
    }
}
