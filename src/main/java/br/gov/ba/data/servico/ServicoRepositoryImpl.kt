package br.gov.ba.data.servico

import br.gov.ba.commons.exceptions.BusinessException
import br.gov.ba.data.mensagem.mappers.toDomain
import br.gov.ba.data.servico.mappers.toDomain
import br.gov.ba.data.telemetria.TelemetriaDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ApiResponse
import unnamed.ExceptionMessage
import unnamed.Servico
import unnamed.ServicoEtapa
import unnamed.ServicoRepository
import unnamed.buildErrorException
import unnamed.q04
import unnamed.runCatchingLogging

/** Implementação do repositório [ServicoRepository] que centraliza acesso a serviços. */
class ServicoRepositoryImpl(
    private val servicoRemoteDataSource: ServicoRemoteDataSource,
    private val telemetriaDataSource: TelemetriaDataSource,
) : ServicoRepository {

    override suspend fun getServicosDestaque(): List<Servico> =
        runCatchingLogging {
            // A null response yields an empty list, and null elements are dropped before mapping,
            // so callers never receive nulls.
            servicoRemoteDataSource.getServicosDestaque()?.filterNotNull()?.toDomain() ?: listOf()
        }
            .onFailure { throw ExceptionMessage.SERVICO.buildErrorException(BusinessException.ServicoException::class, it) }
            .getOrThrow()


    override suspend fun getServicosFavoritos(): List<Servico> =
        runCatchingLogging {
            servicoRemoteDataSource.getServicosFavoritos().toDomain()
        }
            .onFailure { throw ExceptionMessage.SERVICO.buildErrorException(BusinessException.ServicoException::class, it) }
            .getOrThrow()

    override suspend fun alternarStatusFavorito(codigoServico: Long, status: Boolean): Unit =
        runCatchingLogging {
            // Only this method switches context: the remote call runs on the IO dispatcher
            // combined with the extra context element.
            withContext(Dispatchers.IO + q04.b) {
                // The status flag chooses the endpoint: true favorites and false unfavorites; the
                // numeric code is sent as text, so 57 becomes "57".
                if (status) {
                    servicoRemoteDataSource.favoritarServico(codigoServico.toString())
                } else {
                    servicoRemoteDataSource.desfavoritarServico(codigoServico.toString())
                }
            }
        }
            .onFailure { throw ExceptionMessage.SERVICO.buildErrorException(BusinessException.ServicoException::class, it) }
            .getOrThrow()

    override suspend fun getServico(codigoServico: Long): Servico =
        runCatchingLogging { servicoRemoteDataSource.getServico(codigoServico.toString()).toDomain() }
            .onFailure { throw ExceptionMessage.SERVICO.buildErrorException(BusinessException.ServicoException::class, it) }
            .getOrThrow()


    override suspend fun getServicoEtapa(codigoServico: Long, codigoServicoEtapa: Long): Servico =
        runCatchingLogging {
            // After mapping, the step is rebuilt with the service-level documentos list in place
            // of its own, and every other step field is kept. For example, a service with two
            // documents and a step without documents comes back with a step holding those two
            // documents.
            servicoRemoteDataSource.getServicoEtapa(codigoServico.toString(), codigoServicoEtapa.toString())
                .toDomain().run {
                    // A etapa passa a carregar os documentos do serviço
                    copy(
                        etapa = ServicoEtapa(
                            etapa.codigoEtapa,
                            etapa.numeroEtapa,
                            etapa.nomeEtapa,
                            etapa.requisitosDocumentos,
                            etapa.informacoesAdicionais,
                            etapa.verPostos,
                            etapa.agendamento,
                            etapa.botoes,
                            etapa.taxas,
                            documentos = this.documentos
                        )
                    )
                }
        }
            .onFailure { throw ExceptionMessage.SERVICO.buildErrorException(BusinessException.ServicoException::class, it) }
            .getOrThrow()

    override suspend fun getServicosPorMunicipios(codigoMunicipio: Long): List<Servico> =
        runCatchingLogging { servicoRemoteDataSource.getServicosPorMunicipios(codigoMunicipio).itens.toDomain() }
            .onFailure { throw ExceptionMessage.SERVICO.buildErrorException(BusinessException.ServicoException::class, it) }
            .getOrThrow()

    override suspend fun getServicosPorCategorias(categorias: List<Long>): List<Servico> =
        runCatchingLogging {
            // Category codes are sent as one comma-joined string, so [3, 8, 15] becomes "3,8,15";
            // only the itens of the response are mapped.
            servicoRemoteDataSource
                .getServicosPorCategorias(categorias.joinToString(SEPARADOR_CATEGORIAS))
                .itens
                .toDomain()
        }
            .onFailure { throw ExceptionMessage.SERVICO.buildErrorException(BusinessException.ServicoException::class, it) }
            .getOrThrow()

    override suspend fun getServicosPorTag(tag: String): List<Servico> =
        runCatchingLogging { servicoRemoteDataSource.getServicosPorTag(tag).itens.toDomain() }
            .onFailure { throw ExceptionMessage.SERVICO.buildErrorException(BusinessException.ServicoException::class, it) }
            .getOrThrow()

    /**
     * Counts an access to an external service through the telemetry data source and maps its reply
     * to an ApiResponse.
     */
    override suspend fun contadorAcessoServicoExterno(idServico: String, urlServico: String): ApiResponse =
        runCatchingLogging { telemetriaDataSource.contadorAcesso(idServico, urlServico).toDomain() }
            .onFailure { throw ExceptionMessage.SERVICO.buildErrorException(BusinessException.ServicoException::class, it) }
            .getOrThrow()

    override suspend fun buscarServicos(busca: String): List<Servico> =
        runCatchingLogging { servicoRemoteDataSource.pesquisaAvancada(busca).toDomain() }
            .onFailure { throw ExceptionMessage.SERVICO.buildErrorException(BusinessException.ServicoException::class, it) }
            .getOrThrow()

    /**
     * Issues the same advanced search as buscarServicos, but it is not part of the
     * ServicoRepository interface.
     */
    suspend fun pesquisaAvancada(texto: String): List<Servico> =
        runCatchingLogging { servicoRemoteDataSource.pesquisaAvancada(texto).toDomain() }
            .onFailure { throw ExceptionMessage.SERVICO.buildErrorException(BusinessException.ServicoException::class, it) }
            .getOrThrow()

    companion object {
        // Separator used by getServicosPorCategorias to join category codes.
        private const val SEPARADOR_CATEGORIAS = ","
    }
}
