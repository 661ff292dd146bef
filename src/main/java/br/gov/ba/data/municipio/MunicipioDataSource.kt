/*
 * Wraps the API call so any failure is logged and then rethrown unchanged; on success the list is
 * returned as the API gave it.
 */
package br.gov.ba.data.municipio

import br.gov.ba.data.municipio.dto.MunicipioDTO
import unnamed.LogManager
import unnamed.callerOf
import unnamed.currentStackTrace

class MunicipioDataSource(
    private val municipiosApi: MunicipioApi,
) {

    suspend fun getMunicipios(): List<MunicipioDTO> = runCatching {
        municipiosApi.getMunicipios()
    }.onFailure {
        // Report the failure tagged with the calling class and method
        val (className, methodName) = callerOf(currentStackTrace())
        LogManager.getInstance().tag("$className.$methodName:").error(it)
    }.getOrThrow()
}
