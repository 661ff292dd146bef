/*
 * Carries a service's data between navigation destinations as a serializable argument. The
 * companion factories build it from either a Servico or an Ocorrencia, and toServico rebuilds a
 * Servico on arrival. Fields the source does not supply are filled with empty strings or false.
 */
package br.gov.ba.sacdigital.presentation.navegacao.args

import br.gov.ba.commons.text.Text
import cores.ColorParser
import etapa.Etapas
import formatacao.toCorHex
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ocorrencia.Ocorrencia
import servico.EtapaExibicaoFactory
import servico.Servico
import x1.o1_2
import x1.p1_2

@Serializable
data class RespbuilderServicoNavArgs(
    val codigoServico: Long,
    val nomeServico: String,
    @Contextual
    val nomeServicoEtapaExibicao: Text,
    val nomeCategoria: String,
    val corCategoria: String,
    val iconeCategoria: String,
    val assistenciaMobile: Boolean,
    val assistenciaWeb: Boolean,
    val assistenciaPresencial: Boolean,
    val assistenciaTelefone: Boolean,
    val assistenciaEmail: Boolean,
    val assistenciaVideo: Boolean,
    val codigoOcorrencia: String,
) {
    /**
     * The display stage is always rebuilt from Etapas.PADRAO, so nomeServicoEtapaExibicao and
     * codigoOcorrencia do not reach the resulting Servico.
     */
    fun toServico() = Servico(
        codigoServico = codigoServico,
        nome = nomeServico,
        etapaExibicao = EtapaExibicaoFactory.create(Etapas.PADRAO.text),
        cor = if (corCategoria.isEmpty()) {
            o1_2.b.f()
        } else {
            p1_2.d(ColorParser.parse(corCategoria))
        },
        categoriaNome = nomeCategoria,
        assistenciaMobile = assistenciaMobile,
        assistenciaWeb = assistenciaWeb,
        assistenciaPresencial = assistenciaPresencial,
        assistenciaTelefone = assistenciaTelefone,
        assistenciaEmail = assistenciaEmail,
        assistenciaVideo = assistenciaVideo,
        icone = iconeCategoria,
    )

    companion object {
        // The color is stored as a hex string via toCorHex, and toServico later parses it back
        // with ColorParser. No occurrence code is set, so codigoOcorrencia stays empty.
        fun fromServico(
            servico: Servico,
        ) = RespbuilderServicoNavArgs(
            codigoServico = servico.codigoServico,
            nomeServico = servico.nome,
            nomeServicoEtapaExibicao = servico.etapaExibicao.text,
            nomeCategoria = servico.categoriaNome,
            corCategoria = servico.cor.toCorHex(),
            iconeCategoria = servico.icone,
            assistenciaMobile = servico.assistenciaMobile,
            assistenciaWeb = servico.assistenciaWeb,
            assistenciaPresencial = servico.assistenciaPresencial,
            assistenciaTelefone = servico.assistenciaTelefone,
            assistenciaEmail = servico.assistenciaEmail,
            assistenciaVideo = servico.assistenciaVideo,
            codigoOcorrencia = "",
        )

        // Only the service code and name, the occurrence code and the stage name come from the
        // Ocorrencia. The category fields are left empty and every assistance flag is false.
        fun fromOcorrencia(ocorrencia: Ocorrencia) = RespbuilderServicoNavArgs(
            codigoServico = ocorrencia.codigoServico,
            nomeServico = ocorrencia.nomeServico,
            codigoOcorrencia = ocorrencia.codigo,
            nomeServicoEtapaExibicao = Text.String(ocorrencia.nomeServicoEtapa),
            nomeCategoria = "",
            corCategoria = "",
            iconeCategoria = "",
            assistenciaMobile = false,
            assistenciaWeb = false,
            assistenciaPresencial = false,
            assistenciaTelefone = false,
            assistenciaEmail = false,
            assistenciaVideo = false,
        )
    }
}
