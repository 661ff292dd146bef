/*
 * Repository that maps municipality DTOs to domain objects and records page-access telemetry for a
 * municipality slug. Both methods share one error path: failures that are not business errors are
 * logged, and every failure is rethrown wrapped in BusinessException.MunicipioException, so
 * callers only ever catch that type.
 */
package br.gov.ba.data.municipio

import br.gov.ba.commons.exceptions.BusinessException
import br.gov.ba.data.mensagem.mappers.toDomain
import br.gov.ba.data.municipio.dto.MunicipioDTO
import br.gov.ba.data.municipio.mappers.toDomain
import br.gov.ba.data.telemetria.TelemetriaDataSource
import unnamed.LogManager
import unnamed.MunicipioRepository
import unnamed.callerOf
import unnamed.currentStackTrace

class MunicipioRepositoryImpl(
    private val municipioDataSource: MunicipioDataSource,
    private val telemetriaDataSource: TelemetriaDataSource
) : MunicipioRepository {

    override suspend fun getMunicipios() = runCatching {
        municipioDataSource
            .getMunicipios()
            .map(MunicipioDTO::toDomain)
    }.onFailure {
        // Business errors are expected and not reported
        val (className, methodName) = callerOf(currentStackTrace())
        if (it !is BusinessException) LogManager.getInstance().tag("$className.$methodName:").error(it)
        // A BusinessException from below is wrapped as well, so the thrown type is always
        // MunicipioException.
        throw BusinessException.MunicipioException(it)
    }.getOrThrow()

    override suspend fun contadorAcessoMunicipio(slugMunicipio: String) = runCatching {
        // Hyphens become underscores only in the target name, e.g. slug "feira-de-santana" gives
        // "pagina_municipio_feira_de_santana" while the URL keeps "feira-de-santana".
        val featureName = slugMunicipio.replace("-", "_")
        // An empty slug stands for the list page rather than a single municipality.
        val targetName: String = if (slugMunicipio.isEmpty())
            "pagina_municipios"
        else "pagina_municipio_$featureName"

        val targetType: String = if (slugMunicipio.isEmpty())
            "https://www.ba.gov.br/municipios"
        else "https://www.ba.gov.br/municipio/$slugMunicipio"

        telemetriaDataSource.contadorAcesso(
            targetName = targetName,
            targetType = targetType
        ).toDomain()
    }.onFailure {
        // Business errors are expected and not reported
        val (className, methodName) = callerOf(currentStackTrace())
        if (it !is BusinessException) LogManager.getInstance().tag("$className.$methodName:").error(it)
        throw BusinessException.MunicipioException(it)
    }.getOrThrow()
}
