/*
 * Holds one occurrence record as plain values, nesting its actions and the post's location in
 * other DTOs, with data-class equality and copy.
 */
package br.gov.ba.data.ocorrencia.dto

import br.gov.ba.data.acao.dto.AcaoDTO
import br.gov.ba.data.posto.dto.GeolocalizacaoDTO

/**
 * Every property is nullable, so callers must handle absent fields, and date, time and codes are
 * plain strings that are not parsed here.
 */
data class OcorrenciaDTO (

	val codOcorrencia : String?,
	val codigo : String?,
	val data : String?,
	val hora : String?,
	val codigoServico : String?,
	val nomeServico : String?,
	val codigoServicoEtapa : String?,
	val nomeServicoEtapa : String?,
	val nomePosto : String?,
	val nomeStatus : String?,
	val cor : String?,
	val icone : String?,
	val cidadao : String?,
	val microOcorrencia : Boolean?,
	val permiteDAE : String?,
	val acoes : List<AcaoDTO>?,
	val enderecoPosto: GeolocalizacaoDTO?,
	val exibirNumeroOcorrencia: Boolean?,
	val numeroOcorrencia: String?

)
