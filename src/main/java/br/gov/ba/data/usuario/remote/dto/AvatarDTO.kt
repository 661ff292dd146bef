/*
 * Immutable data class holding two nullable strings, atualizacao and avatar, compared by value.
 */
package br.gov.ba.data.usuario.remote.dto

data class AvatarDTO(
    val atualizacao: String?,
    val avatar:String?
)
