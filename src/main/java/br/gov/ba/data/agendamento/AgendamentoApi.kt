/*
 * Declares the Retrofit endpoints for scheduling: available dates and times for a service step at
 * a service point, booking, rescheduling, cancelling, the user's appointment list, the receipt and
 * the block check. All paths start with '/', so Retrofit resolves them against the base URL's host
 * and drops any path the base URL carries. Methods returning a DTO are suspend calls that throw on
 * a non-2xx response.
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
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AgendamentoApi {

    @GET("/api/agendamento/v3/servicos/{codigo-servico}/etapas/{codigo-etapa}/postos/{codigo-posto}/datas")
    suspend fun getDatasAtendimento(
        @Path("codigo-servico") codigoServico: String,
        @Path("codigo-etapa") codigoEtapa: String,
        @Path("codigo-posto") codigoPosto: String,
    ): List<DataAtendimentoDTO>

    @GET("/api/agendamento/v3/servicos/{codigo-servico}/etapas/{codigo-etapa}/postos/{codigo-posto}/datas/{data}/horarios")
    suspend fun getHorariosAtendimento(
        @Path("codigo-servico") codigoServico: String,
        @Path("codigo-etapa") codigoEtapa: String,
        @Path("codigo-posto") codigoPosto: String,
        @Path("data") data: String
    ): List<HorarioAtendimentoDTO>

    /**
     * Two overloads share this endpoint; this one sends celularAtualizado, while the next leaves
     * that field out of the form body entirely rather than sending it empty.
     */
    @FormUrlEncoded
    @POST("/api/agendamento/v3/agendamento")
    suspend fun agendar(
        @Field("codigoServico") codigoServico: String,
        @Field("codigoServicoEtapa") codigoEtapaServico: String,
        @Field("codigoPosto") codigoPosto: String,
        @Field("data") data: String,
        @Field("horario") horario: String,
        @Field("celularAtualizado") celularAtualizado: String
    ): AgendamentoResponseDTO

    @FormUrlEncoded
    @POST("/api/agendamento/v3/agendamento")
    suspend fun agendar(
        @Field("codigoServico") codigoServico: String,
        @Field("codigoServicoEtapa") codigoEtapaServico: String,
        @Field("codigoPosto") codigoPosto: String,
        @Field("data") data: String,
        @Field("horario") horario: String
    ): AgendamentoResponseDTO

    /**
     * Sends a PATCH with no body; the service and appointment codes travel only in the path.
     */
    @PATCH("/api/agendamento/v3/servicos/{cod_servico}/agendamentos/{cod_agendamento}")
    suspend fun desmarcar(
        @Path("cod_servico") codigoServico: String,
        @Path("cod_agendamento") codigoAgendamento: String
    ): MensagemDTO

    @FormUrlEncoded
    @PUT("/api/agendamento/v3/remarcar-agendamento")
    suspend fun reagendar(
        @Field("codigoServico") codigoServico: String,
        @Field("codigoServicoEtapa") codigoServicoEtapa: String,
        @Field("codigoPosto") codigoPosto: String,
        @Field("data") data: String,
        @Field("horario") horario: String,
        @Field("celularAtualizado") celularAtualizado: String,
        @Field("codigoAgendamento") codigoAgendamento: String
    ): AgendamentoResponseDTO

    /**
     * Same as the overload above without celularAtualizado; the Kotlin parameter is
     * codigoServicoEtapa here but codigoEtapaServico in agendar, and both are sent as the
     * codigoServicoEtapa field.
     */
    @FormUrlEncoded
    @PUT("/api/agendamento/v3/remarcar-agendamento")
    suspend fun reagendar(
        @Field("codigoServico") codigoServico: String,
        @Field("codigoServicoEtapa") codigoServicoEtapa: String,
        @Field("codigoPosto") codigoPosto: String,
        @Field("data") data: String,
        @Field("horario") horario: String,
        @Field("codigoAgendamento") codigoAgendamento: String
    ): AgendamentoResponseDTO

    /**
     * Lives under the ocorrencia API path rather than agendamento, though it returns appointment
     * DTOs.
     */
    @GET("/api/ocorrencia/v3/extrato-agendamento")
    suspend fun getExtratoAgendamento(): List<AgendamentoDTO>

    /**
     * Returns the raw Response so the caller can check the status code and read the receipt bytes
     * itself; unlike the DTO methods, a non-2xx status does not throw here.
     */
    @GET("/api/agendamento/v3/comprovante")
    suspend fun baixarComprovante(
        @Query(value = "codigoAgendamento") codigoAgendamento: String
    ): Response<ResponseBody>

    /**
     * Both query values are URL-encoded by Retrofit, so nomeServico may hold spaces or accented
     * characters.
     */
    @GET("/api/agendamento/v3/comprovante/via-whatsapp")
    suspend fun enviarComprovanteAgendamentoWhatsapp(
        @Query(value = "codigoAgendamento") codigoAgendamento: String,
        @Query(value = "nomeServico") nomeServico: String
    ): MensagemDTO

    @GET("/api/agendamento/v3/verifica-bloqueio")
    suspend fun getAgendamentoBloqueio(): AgendamentoBloqueioDTO

}
