/*
 * Turns the outcome of one location upload into a Resultado that tells tracking what to do next. A
 * 201 maps to Criado and a 200 to Sucesso. Any other status, or any thrown Exception, logs a
 * warning and maps to Continuar.
 */
package br.gov.ba.data.rastreamentoemergencia

import android.util.Log
import unnamed.Continuar
import unnamed.Criado
import unnamed.RastreamentoEmergenciaRepository
import unnamed.Resultado
import unnamed.Sucesso

class RastreamentoEmergenciaRepositoryImpl(
    private val rastreamentoEmergenciaDataSource: RastreamentoEmergenciaDataSource
) : RastreamentoEmergenciaRepository {

    override suspend fun enviarLocalizacao(
        latitude: String,
        longitude: String,
        dataHoraInicioRastreio: String,
        dataHoraInicioSolicitacao: String
    ): Resultado = runCatching {
        val response = rastreamentoEmergenciaDataSource.enviarLocalizacao(
            latitude = latitude,
            longitude = longitude,
            dataHoraInicioRastreio = dataHoraInicioRastreio,
            dataHoraInicioSolicitacao = dataHoraInicioSolicitacao
        )

        // For example, a 404 or 500 response logs its code and returns Continuar instead of
        // failing, so tracking goes on.
        when (response.code()) {
            HTTP_CREATED -> Criado
            200        -> Sucesso
            else       -> {
                Log.w(TAG, "HTTP ${response.code()} recebido. Continuando rastreamento.")
                Continuar
            }
        }
    }.getOrElse { exception ->
        if (exception !is Exception) throw exception
        Log.w(TAG, "Erro de rede ao enviar localização. Continuando rastreamento.", exception)
        Continuar
    }

    companion object {
        private const val TAG = "RastreamentoEmergencia"
        private const val HTTP_CREATED = 201
    }
}
