/*
 * Holds a posto's full details. Every field may be null, including the nested coordinates, so the
 * mapper must supply defaults.
 */
package br.gov.ba.data.posto.dto

data class PostoDetalhadoDTO(
    val codigo: String?,
    val nome: String?,
    val tipo: String?,
    val endereco: String?,
    val municipio: String?,
    val horarioFuncionamento: String?,
    val urlFoto: String?,
    val dataInauguracao: String?,
    val atendimentoVirtual: Boolean?,
    val agenda: String?,
    val geolocalizacao: GeolocalizacaoDTO?
)
