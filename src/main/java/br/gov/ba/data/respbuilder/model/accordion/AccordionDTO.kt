package br.gov.ba.data.respbuilder.model.accordion

import br.gov.ba.data.respbuilder.mappers.toValorAccordionDomain
import br.gov.ba.data.respbuilder.model.RespBuilderComponentDTO
import unnamed.Accordion

data class AccordionDTO(
    override val tipo: String?,
    override val valor: List<List<ValorAccordionDTO>>?,
) : RespBuilderComponentDTO {

    /**
     * A null tipo becomes an empty string, and the nested valor lists, possibly null, go to
     * toValorAccordionDomain.
     */
    override fun toDomain(): Accordion = Accordion(
        tipo = tipo.orEmpty(),
        valor = valor.toValorAccordionDomain()
    )

    data class ValorAccordionDTO(
        val titulo: String?,
        val texto: String?
    )
}
