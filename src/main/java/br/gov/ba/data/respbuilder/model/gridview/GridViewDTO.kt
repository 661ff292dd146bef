/*
 * Maps a grid-view DTO, whose value is rows of key/value cells, to the GridView domain type, using
 * an empty string when tipo is null.
 */
package br.gov.ba.data.respbuilder.model.gridview

import br.gov.ba.data.respbuilder.mappers.toValorGridViewDomain
import br.gov.ba.data.respbuilder.model.RespBuilderComponentDTO
import unnamed.GridView

data class GridViewDTO(
    override val tipo: String?,
    override val valor: List<List<ValorGridViewDTO>>?
): RespBuilderComponentDTO {
    /**
     * valor is passed to the mapper extension as is, even when null.
     */
    override fun toDomain(): GridView =
        GridView(tipo ?: "", valor.toValorGridViewDomain())

    data class ValorGridViewDTO(
        val chave: String?,
        val valor: String?
    )
}
