/*
 * Wraps each agendamento endpoint call in the same capture, log and rethrow sequence. Each suspend
 * method passes its arguments to the injected agendamentoApi inside runCatching. On failure it
 * builds a tag from classAndMethodOf(currentCallStack()), hands the throwable to ErrorLogger, and
 * then getOrThrow rethrows it. Successful results are returned unchanged, and the class keeps no
 * state besides the api reference. agendar and reagendar pick between two api overloads depending
 * on celularAtualizado.
 */
package br.gov.ba.data.agendamento

import br.gov.ba.data.agendamento.dto.AgendamentoBloqueioDTO
import br.gov.ba.data.agendamento.dto.AgendamentoDTO
import br.gov.ba.data.agendamento.dto.AgendamentoResponseDTO
import br.gov.ba.data.agendamento.dto.DataAtendimentoDTO
import br.gov.ba.data.agendamento.dto.HorarioAtendimentoDTO
import br.gov.ba.data.mensagem.model.MensagemDTO
import okhttp3.ResponseBody
import retrofit2.Response
import unnamed.ErrorLogger
import unnamed.classAndMethodOf
import unnamed.currentCallStack
import unnamed.isBlankOrNull

/**
 * Fonte de dados remota (Retrofit) para operações da API de Agendamentos.
 *
 * Todos os métodos suspendem a execução em uma coroutine. Falhas são
 * registradas no log, identificadas pela classe e método chamador, e relançadas.
 *
 * @param agendamentoApi Interface Retrofit para os endpoints de agendamento.
 */
class AgendamentoDataSource(
    private val agendamentoApi: AgendamentoApi
) {
    /**
     * Consulta as datas disponíveis para atendimento.
     */
    suspend fun getDatasAtendimento(
        codigoServico: String?,
        codigoEtapa: String?,
        codigoPosto: String?
    ): List<DataAtendimentoDTO> {
        // runCatching captures any throwable from the api call as a Result, including a coroutine
        // CancellationException, so it can be logged before it propagates.
        val result = runCatching {
            agendamentoApi.getDatasAtendimento(codigoServico, codigoEtapa, codigoPosto)
        }
        // exceptionOrNull is null on success, so this logging block runs only for failures.
        result.exceptionOrNull()?.let { throwable ->
            val (className, methodName) = classAndMethodOf(currentCallStack())
            // The tag joins the two names from classAndMethodOf with a dot and ends with a colon;
            // a pair (AgendamentoDataSource, getDatasAtendimento) would give
            // "AgendamentoDataSource.getDatasAtendimento:".
            ErrorLogger.getInstance().tag("$className.$methodName:").error(throwable)
        }
        // Logging has to come before this line, because getOrThrow throws and nothing after it
        // runs. On failure it rethrows the original throwable unchanged; on success it returns the
        // api's list as-is.
        return result.getOrThrow()
    }

    /**
     * Consulta os horários disponíveis em uma data específica.
     */
    suspend fun getHorariosAtendimento(
        codigoServico: String?,
        codigoEtapa: String?,
        codigoPosto: String?,
        data: String
    ): List<HorarioAtendimentoDTO> {
        // The nullable service, stage and post codes are forwarded untouched; only data must be
        // non-null.
        val result = runCatching {
            agendamentoApi.getHorariosAtendimento(codigoServico, codigoEtapa, codigoPosto, data)
        }
        result.exceptionOrNull()?.let { throwable ->
            val (className, methodName) = classAndMethodOf(currentCallStack())
            ErrorLogger.getInstance().tag("$className.$methodName:").error(throwable)
        }
        // This keeps the same log-then-rethrow order as getDatasAtendimento.
        return result.getOrThrow()
    }

    /**
     * Realiza um novo agendamento.
     * Seleciona o endpoint com ou sem `celularAtualizado` conforme o valor fornecido.
     */
    suspend fun agendar(
        codigoServico: String,
        codigoServicoEtapa: String,
        codigoPosto: String,
        data: String,
        horario: String,
        celularAtualizado: String?
    ): AgendamentoResponseDTO {
        val result = runCatching {
            // When isBlankOrNull() is true for celularAtualizado, the overload without the phone
            // argument is called.
            if (celularAtualizado.isBlankOrNull()) {
                agendamentoApi.agendar(
                    codigoServiceo = codigoServico,
                    codigoServiceoEtapa = codigoServicoEtapa,
                    codigoPosto = codigoPosto,
                    data = data,
                    hora = horario
                )
            } else {
                // Only this branch sends celularAtualizado, and it forwards the value exactly as
                // received, with no trimming.
                agendamentoApi.agendar(
                    codigoServiceo = codigoServico,
                    codigoServiceoEtapa = codigoServicoEtapa,
                    codigoPosto = codigoPosto,
                    data = data,
                    hora = horario,
                    celularAtualizado = celularAtualizado
                )
            }
        }
        // A failure from either branch reaches this single logging block.
        result.exceptionOrNull()?.let { throwable ->
            val (className, methodName) = classAndMethodOf(currentCallStack())
            ErrorLogger.getInstance().tag("$className.$methodName:").error(throwable)
        }
        // Returns the AgendamentoResponseDTO from whichever overload ran.
        return result.getOrThrow()
    }

    /**
     * Reagenda um atendimento existente para uma nova data e horário.
     * Mesma lógica de seleção de endpoint que [agendar] para `celularAtualizado`.
     */
    suspend fun reagendar(
        codigoServico: String,
        codigoServicoEtapa: String,
        codigoPosto: String,
        data: String,
        horario: String,
        celularAtualizado: String?,
        codigoAgendamento: String
    ): AgendamentoResponseDTO {
        val result = runCatching {
            // The phone rule matches agendar. codigoAgendamento goes to both overloads, so the
            // existing booking is identified either way.
            if (celularAtualizado.isBlankOrNull()) {
                agendamentoApi.reagendar(
                    codigoServiceo = codigoServico,
                    codigoServiceoEtapa = codigoServicoEtapa,
                    codigoPosto = codigoPosto,
                    data = data,
                    hora = horario,
                    codigoAgendamento = codigoAgendamento
                )
            } else {
                agendamentoApi.reagendar(
                    codigoServiceo = codigoServico,
                    codigoServiceoEtapa = codigoServicoEtapa,
                    codigoPosto = codigoPosto,
                    data = data,
                    hora = horario,
                    celularAtualizado = celularAtualizado,
                    codigoAgendamento = codigoAgendamento
                )
            }
        }
        result.exceptionOrNull()?.let { throwable ->
            val (className, methodName) = classAndMethodOf(currentCallStack())
            ErrorLogger.getInstance().tag("$className.$methodName:").error(throwable)
        }
        // The caller receives either the new response or the original exception after it has been
        // logged.
        return result.getOrThrow()
    }

    /**
     * Cancela um agendamento existente pelo seu código.
     */
    suspend fun desmarcar(
        codigoServico: String,
        codigoAgendamento: String
    ): MensagemDTO {
        val result = runCatching {
            // Arguments are passed by name to the api's codigoServico and codigoAgendamento
            // parameters.
            agendamentoApi.desmarcar(
                codigoServico = codigoServico,
                codigoAgendamento = codigoAgendamento
            )
        }
        result.exceptionOrNull()?.let { throwable ->
            val (className, methodName) = classAndMethodOf(currentCallStack())
            ErrorLogger.getInstance().tag("$className.$methodName:").error(throwable)
        }
        // The MensagemDTO is returned without inspecting its content, so any refusal carried
        // inside the message is left for the caller to handle.
        return result.getOrThrow()
    }

    /**
     * Solicita o envio do comprovante de agendamento via WhatsApp.
     */
    suspend fun enviarComprovanteWhatsapp(
        codigoAgendamento: String,
        nomeServico: String
    ): MensagemDTO {
        val result = runCatching {
            // Only codigoAgendamento and nomeServico are sent to
            // enviarComprovanteAgendamentoWhatsapp.
            agendamentoApi.enviarComprovanteAgendamentoWhatsapp(
                codigoAgendamento = codigoAgendamento,
                nomeServico = nomeServico
            )
        }
        result.exceptionOrNull()?.let { throwable ->
            val (className, methodName) = classAndMethodOf(currentCallStack())
            ErrorLogger.getInstance().tag("$className.$methodName:").error(throwable)
        }
        // Same rethrow behaviour as the other calls.
        return result.getOrThrow()
    }

    /**
     * Verifica se o serviço de agendamento está bloqueado para o usuário.
     */
    suspend fun getAgendamentoBloqueio(): AgendamentoBloqueioDTO {
        // No arguments are passed here, so which user is checked is decided entirely by the api
        // call.
        val result = runCatching { agendamentoApi.getAgendamentoBloqueio() }
        result.exceptionOrNull()?.let { throwable ->
            val (className, methodName) = classAndMethodOf(currentCallStack())
            ErrorLogger.getInstance().tag("$className.$methodName:").error(throwable)
        }
        return result.getOrThrow()
    }

    /**
     * Retorna a lista de agendamentos já realizados pelo cidadão autenticado.
     */
    suspend fun getExtratoAgendamento(): List<AgendamentoDTO> {
        // This call also takes no arguments; the list comes straight from getExtratoAgendamento.
        val result = runCatching { agendamentoApi.getExtratoAgendamento() }
        result.exceptionOrNull()?.let { throwable ->
            val (className, methodName) = classAndMethodOf(currentCallStack())
            ErrorLogger.getInstance().tag("$className.$methodName:").error(throwable)
        }
        // The list is returned unchanged; no filtering or sorting is done here.
        return result.getOrThrow()
    }

    /**
     * Retorna a resposta com o conteúdo do comprovante de agendamento.
     */
    suspend fun obterComprovanteAgendamento(codigoAgendamento: String): Response<ResponseBody> {
        // baixarComprovante yields a Response<ResponseBody>. Retrofit returns non-2xx statuses
        // inside that Response instead of throwing, so only transport or conversion failures reach
        // the log below, and callers must check isSuccessful.
        val result = runCatching { agendamentoApi.baixarComprovante(codigoAgendamento) }
        result.exceptionOrNull()?.let { throwable ->
            val (className, methodName) = classAndMethodOf(currentCallStack())
            ErrorLogger.getInstance().tag("$className.$methodName:").error(throwable)
        }
        // The ResponseBody is returned unread, so the caller owns it and must consume or close it
        // to release the connection.
        return result.getOrThrow()
    }
}
