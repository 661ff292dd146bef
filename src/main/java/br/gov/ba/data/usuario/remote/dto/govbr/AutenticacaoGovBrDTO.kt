/*
 * Data class with two nullable fields, so either may be absent.
 */
package br.gov.ba.data.usuario.remote.dto.govbr

data class AutenticacaoGovBrDTO(
    val dataExpiracao: Long?,

    val niveis: List<NivelGovBrDto>?
)
