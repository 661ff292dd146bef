/*
 * Keeps one related-service link in local storage and reports click and finalization events for it
 * through the occurrence data source. Saving, reading and clearing the link go straight to the
 * local data source. Both counting methods map the link's fields onto the same reporting
 * parameters, turning blank strings into null. No call order is enforced here: the counting
 * methods take the link as an argument rather than reading the stored one.
 */
package br.gov.ba.data.servicorelacionado

import br.gov.ba.data.ocorrencia.OcorrenciaDataSource
import unnamed.ServicoRelacionadoRepository
import unnamed.VinculoServicoRelacionado

class ServicoRelacionadoRepositoryImpl(
    private val localDataSource: VinculoServicoRelacionadoLocalDataSource,
    private val ocorrenciaDataSource: OcorrenciaDataSource
) : ServicoRelacionadoRepository {

    override suspend fun salvarVinculo(vinculo: VinculoServicoRelacionado) {
        localDataSource.salvar(vinculo)
    }

    /**
     * Returns the local data source's result as is, so a null there reaches the caller unchanged.
     */
    override suspend fun obterVinculo(): VinculoServicoRelacionado? {
        return localDataSource.obter()
    }

    override suspend fun limparVinculo() {
        localDataSource.limpar()
    }

    /**
     * takeIf turns blank text into null, so the report gets an absent value instead of empty text:
     * idOcorrenciaPrincipal "" or "  " becomes null, while "123" passes through.
     * codigoServicoDestino is always sent.
     */
    override suspend fun contabilizarClique(vinculo: VinculoServicoRelacionado) {
        ocorrenciaDataSource.contabilizarCliqueServicoRelacionado(
            codigoServicoDestino = vinculo.codigoServicoDestino,
            idOcorrenciaPrincipal = vinculo.idOcorrenciaPrincipal.takeIf { it.isNotBlank() },
            codServicoPrincipal = vinculo.codServicoPrincipal.takeIf { it.isNotBlank() },
            codEtapaPrincipal = vinculo.codEtapaPrincipal.takeIf { it.isNotBlank() }
        )
    }

    /**
     * Uses the same blank-to-null mapping as contabilizarClique and differs only in the data
     * source method it calls.
     */
    override suspend fun contabilizarFinalizacao(vinculo: VinculoServicoRelacionado) {
        ocorrenciaDataSource.contabilizarFinalizacaoServicoRelacionado(
            codigoServicoDestino = vinculo.codigoServicoDestino,
            idOcorrenciaPrincipal = vinculo.idOcorrenciaPrincipal.takeIf { it.isNotBlank() },
            codServicoPrincipal = vinculo.codServicoPrincipal.takeIf { it.isNotBlank() },
            codEtapaPrincipal = vinculo.codEtapaPrincipal.takeIf { it.isNotBlank() }
        )
    }
}
