/*
 * Converts documents from DTO to domain, turning null fields into empty strings, and from domain
 * into key-value maps.
 */
package br.gov.ba.data.documento.mappers

import br.gov.ba.data.documento.dto.DocumentoDTO
import unnamed.DocumentoDomain

fun List<DocumentoDTO>.toDomain() = this
    .map { it.toDomain() }

/**
 * Keys by tipo, so if two documents share a tipo, associate keeps the last one's numero.
 */
fun List<DocumentoDomain>.toMap(): Map<String, String> = this
    .associate { it.toPair() }

fun DocumentoDomain.toPair(): Pair<String, String> = tipo to numero

fun DocumentoDTO.toDomain(): DocumentoDomain = DocumentoDomain(
    tipo = tipo.orEmpty(),
    numero = numero.orEmpty()
)

fun DocumentoDomain.toMap(): Map<String, String> = mapOf(
    DocumentoDTO.TIPO to tipo,
    DocumentoDTO.DOCUMENTO to numero,
)
