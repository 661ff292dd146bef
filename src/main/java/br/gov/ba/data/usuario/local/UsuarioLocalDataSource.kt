/*
 * Persists one user record as a JSON string under a single preferences key. salvarUsuario
 * serializes it with a Date serializer, carregarUsuario parses it back with the matching
 * deserializer, and truncarUsuario blanks the entry. existeUsuario lets callers check for a stored
 * user before loading it.
 */
package br.gov.ba.data.usuario.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import br.gov.ba.commons.ext.mapLogging
import br.gov.ba.commons.ext.runLogging
import br.gov.ba.data._module.deserializer.DateDeserializer
import br.gov.ba.data._module.deserializer.DateSerializer
import br.gov.ba.data.usuario.remote.dto.UsuarioDTO
import com.google.gson.GsonBuilder
import unnamed.TypeToken
import java.util.Date
import kotlinx.coroutines.flow.Flow

class UsuarioLocalDataSource(private val dadosPreferences: DataStore<Preferences>) {

    fun carregarUsuario(): Flow<UsuarioDTO> = dadosPreferences.data.mapLogging {
        val gsonBuilder = GsonBuilder()
        gsonBuilder.registerTypeAdapter(Date::class.java, DateDeserializer())
        gsonBuilder.create().fromJson<UsuarioDTO>(it[CHAVE_ARMAZENAMENTO_USUARIO], object : TypeToken<UsuarioDTO>() {}.type)
    }

    /**
     * Three outcomes: null when the key was never written, false after truncarUsuario stored the
     * empty string, and true once a user JSON has been saved.
     */
    fun existeUsuario(): Flow<Boolean?> = dadosPreferences.data.mapLogging {
        val usuario = it[CHAVE_ARMAZENAMENTO_USUARIO]
        usuario?.isNotBlank()
    }

    suspend fun salvarUsuario(usuario: UsuarioDTO) = runLogging {
        dadosPreferences.edit {
            val gsonBuilder = GsonBuilder()
            gsonBuilder.registerTypeAdapter(Date::class.java, DateSerializer())
            val gson = gsonBuilder.create()
            it[CHAVE_ARMAZENAMENTO_USUARIO] = gson.toJson(usuario)
        }
    }

    suspend fun truncarUsuario() = runLogging {
        dadosPreferences.edit {
            // Writes a blank string instead of removing the key, so existeUsuario then reports
            // false rather than null.
            it[CHAVE_ARMAZENAMENTO_USUARIO] = USUARIO_VAZIO

        }
    }

    companion object {
        private const val USUARIO_VAZIO = ""

        val CHAVE_ARMAZENAMENTO_USUARIO = stringPreferencesKey("usuario")
    }
}
