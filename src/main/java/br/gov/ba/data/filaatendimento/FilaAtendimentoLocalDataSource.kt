/*
 * Stores a list of AcompanhamentoAtendimentoDTO as a single JSON string under one preferences key.
 * Reads decode that string into the list inside mapLogging, and saves re-encode the whole list.
 */
package br.gov.ba.data.filaatendimento

import br.gov.ba.commons.ext.mapLogging
import br.gov.ba.commons.ext.runLogging
import br.gov.ba.data.filaatendimento.dto.AcompanhamentoAtendimentoDTO
import unnamed.FilaAtendimentoPreferences
import unnamed.Gson
import unnamed.PreferenceKey
import unnamed.TypeToken
import unnamed.edit

class FilaAtendimentoLocalDataSource(private val filaAtendimentoPreferences: FilaAtendimentoPreferences) {

    fun getSenhasAtendimento() = filaAtendimentoPreferences.data.mapLogging {
        // The TypeToken keeps the generic list type for Gson. A missing key or a null result
        // becomes an empty list.
        Gson().fromJson<List<AcompanhamentoAtendimentoDTO>>(it[ACOMPANHAMENTO_SENHA], object : TypeToken<List<AcompanhamentoAtendimentoDTO>>() {}.type) ?: listOf()
    }

    suspend fun salvarSenhasAtendimento(senhasAtendimento: List<AcompanhamentoAtendimentoDTO>) = runLogging {
        filaAtendimentoPreferences.edit {
            // Each save replaces the stored list entirely.
            it[ACOMPANHAMENTO_SENHA] = Gson().toJson(senhasAtendimento)
        }
    }

    companion object {
        internal val ACOMPANHAMENTO_SENHA = PreferenceKey<String>("AcompanhamentoSenha")
    }
}
