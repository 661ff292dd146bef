/*
 * Supplies a fixed in-memory list of two gender options, M and F, with no I/O.
 */
package br.gov.ba.data.genero

import unnamed.GenderOption
import unnamed.GenderRepository

class SexoRepositoryImpl : GenderRepository {

    override suspend fun getSexos(): List<GenderOption> {
        // Retorna a lista de gêneros
        return listOf(
            GenderOption(codigo = "M", descricao = "Masculino"),
            GenderOption(codigo = "F", descricao = "Feminino")
        )
    }
}
