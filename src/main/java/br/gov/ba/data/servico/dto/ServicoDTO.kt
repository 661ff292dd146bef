/*
 * Service record returned by the detail, search and favorites calls. All constructor fields are
 * nullable.
 */
package br.gov.ba.data.servico.dto

data class ServicoDTO(
    val codigoCategoria: String?,
    val nomeCategoria: String?,
    val icone: String?,
    val cor:String?,
    val codigo: String?,
    val nome: String?,
    val dataAtualizacaoServico: String?,
    val nomeOrgao: String?,
    val siglaOrgao: String?,
    val favorito:Boolean?,
    val plataformas: List<String>?,
    val descricaoServico: String?,
    val prazoMaximoEstimado: String?,
    val publicoAlvo: List<String>?,
    val nomesPopulares: List<String>?,
    val etapaSelecionada: ServicoEtapaDTO?,
    val etapas: List<ServicoEtapaDTO>?,
    val nivelGovBr: Int?,
    val uriEmergencial: String?,
)

{
    /**
     * Computed on every access by inserting icone into a fixed icon image address: icone "x" gives
     * an address ending icon_x.png. It is an empty string when icone is null.
     */
    val iconeUrl get() = icone?.let { "https://www.ba.gov.br/assets/img/mobile/icon_${it}.png" } ?: ""

}
