package br.gov.ba.data.servicorelacionado

import unnamed.VinculoServicoRelacionado

data class VinculoServicoRelacionadoDTO(
    val idOcorrenciaPrincipal: String?,
    val codigoServicoDestino: Long?,
    val codServicoPrincipal: String?,
    val codEtapaPrincipal: String?,
    val timestampMillis: Long?
) {
    /**
     * Example: codigoServicoDestino 7 with all other fields null gives a link with code 7, empty
     * strings and timestamp 0; codigoServicoDestino null gives null.
     */
    fun toDomain(): VinculoServicoRelacionado? {
        val servico = codigoServicoDestino ?: return null
        return VinculoServicoRelacionado(
            codigoServicoDestino = servico,
            idOcorrenciaPrincipal = idOcorrenciaPrincipal.orEmpty(),
            codServicoPrincipal = codServicoPrincipal.orEmpty(),
            codEtapaPrincipal = codEtapaPrincipal.orEmpty(),
            timestampMillis = timestampMillis ?: 0L
        )
    }

    companion object {
        fun fromDomain(vinculo: VinculoServicoRelacionado): VinculoServicoRelacionadoDTO {
            return VinculoServicoRelacionadoDTO(
                idOcorrenciaPrincipal = vinculo.idOcorrenciaPrincipal,
                codigoServicoDestino = vinculo.codigoServicoDestino,
                codServicoPrincipal = vinculo.codServicoPrincipal,
                codEtapaPrincipal = vinculo.codEtapaPrincipal,
                timestampMillis = vinculo.timestampMillis
            )
        }
    }
}
