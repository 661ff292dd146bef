/*
 * Wraps one non-null parameter string in an inline value class, usually stored as the bare String
 * at runtime.
 */
package br.gov.ba.data.respbuilder.model.acao

@JvmInline
value class ParametroValorDTO(
    val valor: String
)
