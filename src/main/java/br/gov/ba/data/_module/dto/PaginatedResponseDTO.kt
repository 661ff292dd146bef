/*
 * Wraps a response payload of any type under a single data field.
 */
package br.gov.ba.data._module.dto

data class PaginatedResponseDTO<T>(val data: T)
