/*
 * Stores a single VinculoServicoRelacionado in a preferences DataStore as the JSON of its DTO,
 * kept under one fixed key. Saving overwrites that value, reading converts it back to the domain
 * type, and clearing deletes the key.
 */
package br.gov.ba.data.servicorelacionado

import unnamed.DataStore
import unnamed.Gson
import unnamed.Preferences
import unnamed.VinculoServicoRelacionado
import unnamed.edit
import unnamed.first
import unnamed.runLogging

class VinculoServicoRelacionadoLocalDataSource(
    private val dadosPreferences: DataStore<Preferences>
) {

    /**
     * Because the key is fixed, each save replaces whatever value was stored before.
     */
    suspend fun salvar(vinculo: VinculoServicoRelacionado): Preferences {
        return runLogging {
            dadosPreferences.edit { prefs ->
                prefs[VINCULO_SERVICO_RELACIONADO] = Gson().toJson(
                    VinculoServicoRelacionadoDTO.fromDomain(vinculo)
                )
            }
        }
    }

    suspend fun obter(): VinculoServicoRelacionado? {
        // Takes only the current snapshot through first(), and a missing key returns null before
        // Gson runs.
        return dadosPreferences.data.first()[VINCULO_SERVICO_RELACIONADO]?.let {
            // An unreadable stored value yields null instead of an error
            runCatching {
                Gson().fromJson(it, VinculoServicoRelacionadoDTO::class.java)
                    ?.toDomain()
            }.getOrNull()
        }
    }

    suspend fun limpar(): Preferences {
        return runLogging {
            dadosPreferences.edit { prefs ->
                prefs.remove(VINCULO_SERVICO_RELACIONADO)
            }
        }
    }

    companion object {
        /**
         * Saved values are found by this name, so changing the string leaves earlier stored data
         * unread.
         */
        internal val VINCULO_SERVICO_RELACIONADO =
            Preferences.Key<String>("VinculoServicoRelacionado")
    }

}
