/*
 * Contract for components carrying a type and value, convertible to a domain Componente.
 */
package br.gov.ba.data.respbuilder.model

import java.io.IOException
import unnamed.Componente

interface RespBuilderComponentDTO {
    val tipo: String?
    val valor: Any?

    @Throws(IOException::class)
    fun toDomain(): Componente
}
