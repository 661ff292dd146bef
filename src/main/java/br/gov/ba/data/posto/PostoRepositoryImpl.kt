package br.gov.ba.data.posto

import br.gov.ba.commons.exceptions.BusinessException
import br.gov.ba.data.posto.mappers.toDomain
import unnamed.PostoDetalhado
import unnamed.PostoRepository
import unnamed.Posto
import unnamed.asBusinessException
import unnamed.runCatchingLogging

class PostoRepositoryImpl(
    private val postoRemoteDataSource: PostoRemoteDataSource
) : PostoRepository {
    override suspend fun getPostoPorLatitudeLongitude(
        latitude: Double,
        longitude: Double
    ): Posto =
        runCatchingLogging {
            // Coordinates are passed as strings through toString, so a latitude of -12.97 is sent
            // as "-12.97".
            val response =
                postoRemoteDataSource.getPostoMaisProximo(latitude.toString(), longitude.toString())
            response.toDomain()
        }.onFailure { throw it.asBusinessException(BusinessException.GenericException::class) }
            .getOrThrow()


    override suspend fun getPostos(codigoServico: String, codigoEtapa: String): List<PostoDetalhado> =
        runCatchingLogging {
            val response = postoRemoteDataSource.getPostos(codigoServico, codigoEtapa)
            // Each element is mapped on its own, so an empty response gives an empty list.
            response.map { it.toDomain() }

        }.onFailure { throw it.asBusinessException(BusinessException.GenericException::class) }
            .getOrThrow()

    override suspend fun getPostosAtendemDeterminadoServico(
        codigoServico: Long,
        codigoEtapa: Long
    ): List<PostoDetalhado> {
        return runCatchingLogging {
            // The Long codes become decimal strings, so 15 is sent as "15".
            val response = postoRemoteDataSource.getPostosAtendemDeterminadoServico(
                codigoServico.toString(),
                codigoEtapa.toString()
            )
            response.map { it.toDomain() }
        }.onFailure { throw it.asBusinessException(BusinessException.GenericException::class) }
            .getOrThrow()
    }
}
