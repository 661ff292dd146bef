/*
 * Converts AcompanhamentoAtendimentoDTO objects into the domain AcompanhamentoSenha, replacing
 * every null field with an empty string so these twenty domain fields never receive null; the list
 * overload maps each element in order.
 */
package br.gov.ba.data.filaatendimento.mappers

import br.gov.ba.data.filaatendimento.dto.AcompanhamentoAtendimentoDTO
import unnamed.AcompanhamentoSenha

/**
 * Example: guiche = null and senha = "A12" yield guiche = "" and senha = "A12", so callers cannot
 * tell an absent value from a blank one.
 */
fun AcompanhamentoAtendimentoDTO.toDomain(): AcompanhamentoSenha {
    return AcompanhamentoSenha(
        codigo = codigo ?: "",
        status = status ?: "",
        situacao = situacao ?: "",
        codSituacao = codSituacao ?: "",
        preferencial = preferencial ?: "",
        mensagem = mensagem ?: "",
        guiche = guiche ?: "",
        qtdFila = qtdFila ?: "",
        senhaAtendimento = senhaAtendimento ?: "",
        descricaoServico = descricaoServico ?: "",
        data = data ?: "",
        hora = hora ?: "",
        sala = sala ?: "",
        qtdFilaNormal = qtdFilaNormal ?: "",
        qtdFilaPreferencial = qtdFilaPreferencial ?: "",
        nomePosto = nomePosto ?: "",
        codigoPosto = codigoPosto ?: "",
        senha = senha ?: "",
        codigoC = codigoC ?: "",
        codOcorrencia = codOcorrencia ?: ""
    )
}

/**
 * An empty input list gives an empty list.
 */
fun List<AcompanhamentoAtendimentoDTO>.toDomain(): List<AcompanhamentoSenha> {
    return map { it.toDomain() }
}
