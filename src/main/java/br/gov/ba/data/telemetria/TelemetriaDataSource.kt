package br.gov.ba.data.telemetria

import br.gov.ba.data.mensagem.model.MensagemDTO

class TelemetriaDataSource(private val telemetriaApi: TelemetriaApi) {
    suspend fun contadorAcesso(idServico: String, urlServico: String): MensagemDTO {
        // Logs the result, reports failures and rethrows them
        return runLogging {
            // Named arguments keep the two String parameters from being passed in swapped order.
            telemetriaApi.contadorAcesso(idServico = idServico, urlServico = urlServico)
        }
    }
}
