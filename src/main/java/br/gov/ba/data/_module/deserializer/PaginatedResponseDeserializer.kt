/*
 * Builds a PaginatedResponseDTO of l94 from a paged response by turning each entry under
 * data.items into an OcorrenciaDTO and pairing that list with data.total.
 */
package br.gov.ba.data._module.deserializer

import br.gov.ba.data._module.dto.PaginatedResponseDTO
import br.gov.ba.data.ocorrencia.dto.OcorrenciaDTO
import java.lang.reflect.Type
import unnamed.ig2
import unnamed.jg2
import unnamed.l94
import unnamed.xs2
import unnamed.ys2
import unnamed.zs2

class PaginatedResponseDeserializer : ys2<PaginatedResponseDTO<l94>> {

    override fun deserialize(
        json: zs2?,
        typeOfT: Type?,
        context: xs2?
    ): PaginatedResponseDTO<l94> {

        // Reads "data.total" and "data.items" from the response body
        val data = json?.f()?.k("data")?.f()
        // A missing data object or total field falls back to 0.
        val total = data?.k("total")?.b() ?: 0

        val items = data?.k("items")?.c()?.map {
            // A fresh ig2 is built for every item, and a missing items array gives an empty list
            // rather than null.
            ig2(jg2()).a(it, OcorrenciaDTO::class.java)
        } ?: emptyList()

        return PaginatedResponseDTO(
            data = l94(total, items)
        )
    }
}
