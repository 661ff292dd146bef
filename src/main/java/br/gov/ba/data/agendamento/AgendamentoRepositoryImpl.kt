/*
 * Implements the scheduling repository by forwarding each call to the injected
 * AgendamentoDataSource and mapping its raw response into a domain type. Every method follows one
 * pattern: the data-source call and its mapper run together inside runCatchingLogging, and a
 * failure from either ends up in the same result. A captured throwable is handed to
 * toBusinessException with the AgendamentoException class and the returned value is thrown;
 * otherwise the mapped value is returned. The class holds no state beyond the data source, so
 * calls need no particular order.
 */
package br.gov.ba.data.agendamento

import br.gov.ba.commons.exceptions.BusinessException
import br.gov.ba.data._module.ext.runCatchingLogging
import br.gov.ba.data._module.ext.toBusinessException
import br.gov.ba.data.agendamento.mappers.toDatasAtendimento
import br.gov.ba.data.agendamento.mappers.toDomain
import br.gov.ba.data.agendamento.mappers.toHorariosAtendimento
import br.gov.ba.data.mensagem.mappers.toDomain
import br.gov.ba.data.respbuilder.mappers.toDownloadedFile
import unnamed.AgendamentoRepository
import unnamed.Agendamento
import unnamed.AgendamentoBloqueio
import unnamed.AgendamentoResponse
import unnamed.ApiResponse
import unnamed.DataAtendimento
import unnamed.HorarioAtendimento
import unnamed.UpdatePackage

class AgendamentoRepositoryImpl(
    private val agendamentoDataSource: AgendamentoDataSource,
) : AgendamentoRepository {

    override suspend fun agendar(
        codigoServico: String,
        codigoServicoEtapa: String,
        codigoPosto: String,
        data: String,
        horario: String,
        celularAtualizado: String,
    ): AgendamentoResponse {
        val result = runCatchingLogging {
            agendamentoDataSource.agendar(
                codigoServico = codigoServico,
                codigoServicoEtapa = codigoServicoEtapa,
                codigoPosto = codigoPosto,
                data = data,
                horario = horario,
                celularAtualizado = celularAtualizado
            ).toDomain()
        }
        // The original throwable is never rethrown as is. What is thrown is the value
        // toBusinessException builds from it and the AgendamentoException class.
        result.exceptionOrNull()?.let {
            throw it.toBusinessException(BusinessException.AgendamentoException::class)
        }
        // This line is reached only on success, because the failure branch above always throws, so
        // getOrThrow here just unwraps the mapped value.
        return result.getOrThrow()
    }

    override suspend fun desmarcar(
        codigoServico: String,
        codigoAgendamento: String,
    ): ApiResponse {
        val result = runCatchingLogging {
            // Both codes are Strings and are passed by name, so a change in the data source's
            // parameter order cannot silently swap them.
            agendamentoDataSource.desmarcar(
                codigoServico = codigoServico,
                codigoAgendamento = codigoAgendamento
            ).toDomain()
        }
        result.exceptionOrNull()?.let {
            throw it.toBusinessException(BusinessException.AgendamentoException::class)
        }
        return result.getOrThrow()
    }

    override suspend fun enviarComprovanteWhatsapp(
        codigoAgendamento: String,
        nomeServico: String,
    ): ApiResponse {
        val result = runCatchingLogging {
            // Only the booking code and service name are forwarded. The reply is mapped to the
            // same generic ApiResponse type that desmarcar returns.
            agendamentoDataSource.enviarComprovanteWhatsapp(
                codigoAgendamento = codigoAgendamento,
                nomeServico = nomeServico
            ).toDomain()
        }
        result.exceptionOrNull()?.let {
            throw it.toBusinessException(BusinessException.AgendamentoException::class)
        }
        return result.getOrThrow()
    }

    override suspend fun getAgendamentoBloqueio(): AgendamentoBloqueio {
        val result = runCatchingLogging {
            // No arguments are forwarded, so a failure here can only come from the data source
            // call or its mapper, and both are caught by the same block.
            agendamentoDataSource.getAgendamentoBloqueio().toDomain()
        }
        result.exceptionOrNull()?.let {
            throw it.toBusinessException(BusinessException.AgendamentoException::class)
        }
        return result.getOrThrow()
    }

    override suspend fun getDatasAtendimento(
        codigoServico: String,
        codigoEtapa: String,
        codigoPosto: String,
    ): List<DataAtendimento> {
        val result = runCatchingLogging {
            agendamentoDataSource.getDatasAtendimento(
                codigoServico = codigoServico,
                codigoEtapa = codigoEtapa,
                codigoPosto = codigoPosto,
            ).toDatasAtendimento()
        }
        result.exceptionOrNull()?.let {
            throw it.toBusinessException(BusinessException.AgendamentoException::class)
        }
        return result.getOrThrow()
    }


    override suspend fun getExtratoAgendamento(): List<Agendamento> {
        val result = runCatchingLogging {
            agendamentoDataSource.getExtratoAgendamento().toDomain()
        }
        result.exceptionOrNull()?.let {
            throw it.toBusinessException(BusinessException.AgendamentoException::class)
        }
        return result.getOrThrow()

    }

    override suspend fun getHorariosAtendimento(
        codigoServico: String,
        codigoEtapa: String,
        codigoPosto: String,
        data: String,
    ): List<HorarioAtendimento> {
        val result = runCatchingLogging {
            // Takes the same three codes as getDatasAtendimento plus a date string. The date is
            // forwarded unchanged, with no format check at this layer.
            agendamentoDataSource.getHorariosAtendimento(
                codigoServico = codigoServico,
                codigoEtapa = codigoEtapa,
                codigoPosto = codigoPosto,
                data = data,
            ).toHorariosAtendimento()
        }
        result.exceptionOrNull()?.let {
            throw it.toBusinessException(BusinessException.AgendamentoException::class)
        }
        return result.getOrThrow()
    }

    override suspend fun obterComprovanteAgendamento(codigoAgendamento: String): UpdatePackage {
        val result = runCatchingLogging {
            agendamentoDataSource.obterComprovanteAgendamento(
                codigoAgendamento = codigoAgendamento
            ).toDownloadedFile()
        }
        result.exceptionOrNull()?.let {
            throw it.toBusinessException(BusinessException.AgendamentoException::class)
        }
        return result.getOrThrow()
    }

    override suspend fun reagendar(
        codigoServico: String,
        codigoServicoEtapa: String,
        codigoPosto: String,
        data: String,
        horario: String,
        celularAtualizado: String,
        codigoAgendamento: String,
    ): AgendamentoResponse {
        val result = runCatchingLogging {
            // Sends the same fields as agendar plus codigoAgendamento, which names the booking
            // being moved. Data and horario are forwarded without validation.
            agendamentoDataSource.reagendar(
                codigoServico = codigoServico,
                codigoServicoEtapa = codigoServicoEtapa,
                codigoPosto = codigoPosto,
                data = data,
                horario = horario,
                celularAtualizado = celularAtualizado,
                codigoAgendamento = codigoAgendamento
            ).toDomain()
        }
        result.exceptionOrNull()?.let {
            throw it.toBusinessException(BusinessException.AgendamentoException::class)
        }
        return result.getOrThrow()
    }
}
