/*
 * Document type and number as received, plus map key names.
 */
package br.gov.ba.data.documento.dto

data class DocumentoDTO(
    val tipo: String?,
    val numero: String?
) {
    companion object {
        const val TIPO = "tipo"
        const val DOCUMENTO = "documento"
    }
}
