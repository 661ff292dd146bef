package br.gov.ba.data.servidor

import br.gov.ba.data.servidor.dto.ServerInfoDTO

class ServidorDataSource(
    private val servidorApi: ServidorApi,
) {

    // Logs the outcome, reports failures and rethrows them to the caller
    suspend fun getServerInfo(): ServerInfoDTO? = runLogging {
        // A null result here makes the service fall back to its default response.
        servidorApi.getServerInfo()
    }

}
