/*
 * Holds an action as nullable fields: its identity, target, input parameters, and how its button
 * and confirmation dialog look. Nested data classes group the parameters, their key-value choices,
 * the button style and the dialog text, and add no behaviour.
 */
package br.gov.ba.data.acao.dto

import br.gov.ba.data._module.deserializer.MascaraDeserializer
import unnamed.ps2
import validacao.bagovbr.library.models.RegraValidacaoDTO

data class AcaoDTO(
    val codigo: Int?,
    val nome: String?,
    val mensagem: String?,
    val nivelAcesso: Int?,
    val uri: String?,
    val parametros: List<ParametroDTO>?,
    val action: String?,
    val actionValue: String?,
    val shouldReloadAfterAction: Boolean?,
    val isVisible: Boolean?,
    val buttonStyle: EstiloBotaoDTO?,
    val confirmDialogStyle: ConteudoDialogDTO?
) {

    /**
     * A key and value pair, listed in ParametroDTO.valores.
     */
    data class ValorAcaoDTO(
        val chave: String?,
        val valor: String?,
    )

    /**
     * Only validacoes and tamanhoMaximo have defaults (null), so only these two may be left out
     * when building one.
     */
    data class ParametroDTO(
        val documento: Boolean?,
        val dominio: String?,
        val hint: String?,
        @field:ps2(MascaraDeserializer::class) val mascara: List<String>?,
        val nome: String?,
        val obrigatorio: Boolean?,
        val tipo: String?,
        val valores: List<ValorAcaoDTO>?,
        val validacoes: List<RegraValidacaoDTO>? = null,
        val tamanhoMaximo: Int? = null
    )

    data class EstiloBotaoDTO(
        val backgroundColor: String?,
        val borderColor: String?,
        val titleColor: String?,
        val title: String?,
    )

    data class ConteudoDialogDTO(
        val description: String?,
        val confirmationButtonTitle: String?,
        val denialButtonTitle: String?,
    )
}
