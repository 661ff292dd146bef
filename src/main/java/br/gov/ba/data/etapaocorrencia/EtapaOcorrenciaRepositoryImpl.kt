/*
 * Maps the data source's DTO list to the EtapaOcorrencia domain list and turns every failure into
 * an exception built by toBusinessException. Failures that are not already a BusinessException are
 * first reported through LogManager.
 */
package br.gov.ba.data.etapaocorrencia

import br.gov.ba.commons.exceptions.BusinessException
import br.gov.ba.data._module.ext.toBusinessException
import br.gov.ba.data.etapaocorrencia.mappers.toDomain
import unnamed.CallSite
import unnamed.EtapaOcorrencia
import unnamed.EtapaOcorrenciaRepository
import unnamed.LogManager

class EtapaOcorrenciaRepositoryImpl(
    private val etapaOcorrenciaDataSource: EtapaOcorrenciaDataSource,
) : EtapaOcorrenciaRepository {

    override suspend fun getEtapasOcorrencia(codigoOcorrencia: String): List<EtapaOcorrencia> {
        return runCatching { etapaOcorrenciaDataSource.getEtapasOcorrencia(codigoOcorrencia).toDomain() }
            .onSuccess  {
                // calling class and method name
                val pair = CallSite.namesOf(CallSite.capture())
                // log message, built but not emitted
                val message = { "${pair.first}.${pair.second}: $it" }
            }
            .onFailure  {
                val pair = CallSite.namesOf(CallSite.capture())
                val message = { "${pair.first}.${pair.second}: ${it.message}" }
                // A BusinessException is not reported here, while any other throwable is.
                if (it !is BusinessException) {
                    val logManager = LogManager.getInstance()
                    logManager.log("${pair.first}.${pair.second}:")
                    logManager.recordException(it)
                }
            }
            .getOrElse { throw it.toBusinessException(BusinessException.EtapaOcorrenciaException::class) }
    }

}
