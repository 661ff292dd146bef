package br.gov.ba.data.respbuilder.model.servicosrelacionados

import br.gov.ba.data.respbuilder.model.RespBuilderComponentDTO
import unnamed.RespBuilderComponent
import unnamed.ServicoRelacionado
import unnamed.ServicosRelacionados
import unnamed.ValorServicosRelacionados

data class ServicosRelacionadosDTO(
    override val tipo: String?,
    override val valor: ValorServicosRelacionadosDTO?
): RespBuilderComponentDTO {
    override fun toDomain(): RespBuilderComponent = ServicosRelacionados(
        tipo = tipo.orEmpty(),
        valor = ValorServicosRelacionados(
            titulo = valor?.titulo.orEmpty(),
            idOcorrencia = valor?.idOcorrencia.orEmpty(),
            codServicoPrincipal = valor?.codServicoPrincipal.orEmpty(),
            codEtapaPrincipal = valor?.codEtapaPrincipal.orEmpty(),
            // null entries in the list are skipped
            servicos = valor?.servicos?.mapNotNull { it?.toDomain() } ?: emptyList()
        )
    )

    private fun ServicoRelacionadoDTO.toDomain() = ServicoRelacionado(
        codigo = codigo.orEmpty(),
        codigoCategoria = codigoCategoria.orEmpty(),
        cor = cor.orEmpty(),
        iconeUrl = iconeUrl,
        nome = nome.orEmpty(),
        nomeCategoria = nomeCategoria.orEmpty(),
        nomeOrgao = nomeOrgao.orEmpty(),
        slugOrgao = slugOrgao.orEmpty(),
        slugServico = slugServico.orEmpty()
    )

    data class ValorServicosRelacionadosDTO(
        val titulo: String?,
        val idOcorrencia: String?,
        val codServicoPrincipal: String?,
        val codEtapaPrincipal: String?,
        val servicos: List<ServicoRelacionadoDTO?>?
    )

    /**
     * icone holds only a name fragment; the full image address comes from iconeUrl.
     */
    data class ServicoRelacionadoDTO(
        val codigo: String?,
        val codigoCategoria: String?,
        val cor: String?,
        val icone: String?,
        val nome: String?,
        val nomeCategoria: String?,
        val nomeOrgao: String?,
        val slugOrgao: String?,
        val slugServico: String?
    ) {
        // Recomputed on every read: an icone of "x" gives an address ending in icon_x.png, and a
        // null icone gives an empty string rather than null.
        val iconeUrl: String
            get() = icone?.let {
                "https://www.ba.gov.br/assets/img/mobile/icon_${it}.png"
            }.orEmpty()
    }
}
