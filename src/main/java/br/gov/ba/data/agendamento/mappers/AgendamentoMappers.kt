/*
 * Turns appointment DTOs with nullable fields into domain objects, so callers never handle null
 * strings. Text fields go through orEmpty, and the list helpers map element by element, keeping
 * order. Two values are derived rather than copied: the block status becomes a Bloqueio entry and
 * the service date becomes a Date.
 */
package br.gov.ba.data.agendamento.mappers

import br.gov.ba.data.agendamento.dto.AgendamentoBloqueioDTO
import br.gov.ba.data.agendamento.dto.AgendamentoCanceladoDTO
import br.gov.ba.data.agendamento.dto.AgendamentoDTO
import br.gov.ba.data.agendamento.dto.AgendamentoResponseDTO
import br.gov.ba.data.agendamento.dto.DataAtendimentoDTO
import br.gov.ba.data.agendamento.dto.HorarioAtendimentoDTO
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.Agendamento
import unnamed.AgendamentoBloqueio
import unnamed.AgendamentoCancelado
import unnamed.AgendamentoResponse
import unnamed.Bloqueio
import unnamed.DataAtendimento
import unnamed.HorarioAtendimento

/**
 * Maps each cancelled DTO in order; the bloqueio mapper below uses it for its nested list.
 */
fun List<AgendamentoCanceladoDTO>.toAgendamentosCancelados() = map { it.toDomain() }
/**
 * Keeps list order; one unparsable date string fails the whole call.
 */
fun List<DataAtendimentoDTO>.toDatasAtendimento() = map { it.toDomain() }
/**
 * Null fields become empty strings, so the result holds no nulls; cor, icone and proprietario
 * exist only here, not in the cancelled mapping.
 */
fun AgendamentoDTO.toDomain() = Agendamento(
    nomePosto = nomePosto.orEmpty(),
    data = data.orEmpty(),
    hora = hora.orEmpty(),
    codigo = codigo.orEmpty(),
    codOcorrencia = codOcorrencia.orEmpty(),
    nomeServico = nomeServico.orEmpty(),
    codigoServico = codigoServico.orEmpty(),
    nomeServicoEtapa = nomeServicoEtapa.orEmpty(),
    codigoServicoEtapa = codigoServicoEtapa.orEmpty(),
    nomeStatus = nomeStatus.orEmpty(),
    etapaAtual = etapaAtual.orEmpty(),
    dataAlteracao = dataAlteracao.orEmpty(),
    cidadao = cidadao.orEmpty(),
    proprietario = proprietario.orEmpty(),
    cor = cor.orEmpty(),
    icone = icone.orEmpty()
)
/**
 * Order-preserving list form of the single-schedule mapper below.
 */
fun List<HorarioAtendimentoDTO>.toHorariosAtendimento() = map { it.toDomain() }
fun HorarioAtendimentoDTO.toDomain() = HorarioAtendimento(
    quantidade = quantidade.orEmpty(),
    horario = horario.orEmpty()
)
/**
 * The first Bloqueio whose codigo equals the received code wins, and a null code is compared as an
 * empty string; with no match the status is NAO. A missing cancelled list becomes an empty list.
 */
fun AgendamentoBloqueioDTO.toDomain(): AgendamentoBloqueio = AgendamentoBloqueio(
    bloqueado = Bloqueio.entries.firstOrNull { it.codigo == this.bloqueado.orEmpty() } ?: Bloqueio.NAO,
    mensagem = this.mensagem.orEmpty(),
    agendamentos = this.agendamentosCancelados?.toAgendamentosCancelados().orEmpty()
)
/**
 * Unlike the Agendamento mapper, this carries codigoStatus.
 */
fun AgendamentoCanceladoDTO.toDomain(): AgendamentoCancelado = AgendamentoCancelado(
    nomePosto = nomePosto.orEmpty(),
    data = data.orEmpty(),
    hora = hora.orEmpty(),
    codigo = codigo.orEmpty(),
    codOcorrencia = codOcorrencia.orEmpty(),
    nomeServico = nomeServico.orEmpty(),
    codigoServico = codigoServico.orEmpty(),
    nomeServicoEtapa = nomeServicoEtapa.orEmpty(),
    codigoServicoEtapa = codigoServicoEtapa.orEmpty(),
    codigoStatus = codigoStatus.orEmpty(),
    nomeStatus = nomeStatus.orEmpty(),
    etapaAtual = etapaAtual.orEmpty(),
    dataAlteracao = dataAlteracao.orEmpty(),
    cidadao = cidadao.orEmpty()
)
/**
 * Null or empty data falls back to the current moment. Otherwise the text must read as
 * day-month-year with hyphens, and SimpleDateFormat.parse throws ParseException when no date can
 * be read from its start.
 */
fun DataAtendimentoDTO.toDomain() = DataAtendimento(
    quantidade = quantidade.orEmpty(),
    data = data?.takeIf { it.isNotEmpty() }?.let { SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).parse(it) } ?: Date()
)
fun AgendamentoResponseDTO.toDomain(): AgendamentoResponse = AgendamentoResponse(
    codigoAgendamento = codigoAgendamento.orEmpty(),
    permiteDAE = permiteDAE.orEmpty()
)
/**
 * Order-preserving list form of the Agendamento mapper.
 */
fun List<AgendamentoDTO>.toDomain() = map { it.toDomain() }
