/*
 * Converts domain AcompanhamentoSenha objects into AcompanhamentoAtendimentoDTO by passing twenty
 * fields by name; the list overload applies the single-item mapper to each element.
 */
package br.gov.ba.data.filaatendimento.mappers

import br.gov.ba.data.filaatendimento.dto.AcompanhamentoAtendimentoDTO
import unnamed.AcompanhamentoSenha

/**
 * Values are copied as they are, with no defaulting, so an empty string stays empty and does not
 * turn back into null.
 */
fun AcompanhamentoSenha.toDTO(): AcompanhamentoAtendimentoDTO {
    return AcompanhamentoAtendimentoDTO(
        codigo = codigo,
        status = status,
        situacao = situacao,
        codSituacao = codSituacao,
        preferencial = preferencial,
        mensagem = mensagem,
        guiche = guiche,
        qtdFila = qtdFila,
        senhaAtendimento = senhaAtendimento,
        descricaoServico = descricaoServico,
        data = data,
        hora = hora,
        sala = sala,
        qtdFilaNormal = qtdFilaNormal,
        qtdFilaPreferencial = qtdFilaPreferencial,
        nomePosto = nomePosto,
        codigoPosto = codigoPosto,
        senha = senha,
        codigoC = codigoC,
        codOcorrencia = codOcorrencia
    )
}

/**
 * Output keeps input order and size; an empty list gives an empty list.
 */
fun List<AcompanhamentoSenha>.toDTO(): List<AcompanhamentoAtendimentoDTO> {
    return map { it.toDTO() }
}
