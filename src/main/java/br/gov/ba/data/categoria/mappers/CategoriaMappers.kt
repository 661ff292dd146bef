/*
 * Maps category DTOs, singly or as a list, to domain Categoria objects.
 */
package br.gov.ba.data.categoria.mappers

import br.gov.ba.data.categoria.dto.CategoriaDTO
import unnamed.Categoria
import unnamed.parseColor

fun List<CategoriaDTO>.toCategorias(): List<Categoria> {
    return map { it.toDomain() }
}

fun CategoriaDTO.toDomain(): Categoria {
    // A missing or non-numeric code becomes id 0, and only the exact string "1" marks a main
    // category; null, "true" or "0" all give false.
    return Categoria(
        id = codigoCategoria?.toLongOrNull() ?: 0L,
        corCategoria = corCategoria.parseColor(),
        nome = nomeCategoria.orEmpty(),
        iconeUrl = iconeUrl,
        categoriaPrincipal = categoriaPrincipal == "1"
    )
}
