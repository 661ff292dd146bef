/*
 * The action component of RespBuilderComponentDTO turns its type and optional AcaoValorDTO into an
 * Action domain component.
 */
package br.gov.ba.data.respbuilder.model.acao

import br.gov.ba.data.respbuilder.model.RespBuilderComponentDTO
import java.io.IOException
import unnamed.AcaoValor
import unnamed.Action
import unnamed.Componente
import unnamed.ValoresVazios

data class AcaoDTO(
    override val tipo: String?,
    override val valor: AcaoValorDTO?,
) : RespBuilderComponentDTO {
    /**
     * A null tipo becomes an empty string, and a null valor is replaced by the fixed default built
     * below.
     */
    @Throws(IOException::class)
    override fun toDomain(): Componente = Action(
        tipo = tipo.orEmpty(),
        // Empty action value when none was sent
        valor = valor?.toDomain() ?: AcaoValor(
            "", 0, 0, "", ValoresVazios.INSTANCE, ValoresVazios.INSTANCE, false, false
        ),
    )
}
