/*
 * Holds one parameter of an action form as an immutable value and works out its state: whether it
 * is filled, which value is selected and what hint it shows. Each change returns a copy. Disabling
 * or hiding clears the typed input and deselects all valores, and isFilled then treats the
 * parameter as no longer required. Updates go through optics: text input is normalised by type and
 * domain, and selection either marks one (valor, chave) pair or replaces the whole list.
 */
package br.gov.ba.domain.respbuilder.model.components.acao

import extensions.empty
import extensions.format
import kotlinx.serialization.Serializable
import optics.each
import traversals.listTraversal

@Serializable
data class AcaoParametro(
    val documento: Boolean,
    val dominio: AcaoParametroTipoDominio,
    val filtravel: Boolean,
    val help: AcaoHelp,
    val hint: String,
    val hintInput: String,
    val mascara: String,
    val nome: String,
    val obrigatorio: Boolean,
    val parametrosRelacionados: List<AcaoParametroRelacionado>,
    val tipo: AcaoTipoParametro,
    val valores: List<AcaoValores>,
    val valorPadrao: String,
    val tamanhoMaximo: Int,
    val habilitado: Boolean = true,
    val visivel: Boolean = true,
    val valorInput: String = String.empty()
) {

    private fun hasSelectedValor(): Boolean =
        valorSelecionado() != null || valorInput.isNotEmpty()

    private fun isObrigatorioAtivo() = obrigatorio && habilitado && visivel

    /**
     * A TOGGLE always counts as filled, and so does any parameter that is not required, disabled
     * or hidden. Otherwise it needs a selected valor or non-empty input.
     */
    fun isFilled() =
        tipo == AcaoTipoParametro.TOGGLE || !isObrigatorioAtivo() || hasSelectedValor()

    /**
     * If several valores have selecionado 1, the earliest wins; if none do, this returns null.
     */
    fun valorSelecionado(): AcaoValores? = valores.firstOrNull { it.selecionado == 1 }

    /**
     * Both names must appear among the related parameters, so passing the same parameter twice
     * needs only one matching entry.
     */
    fun relatesTo(primeiroParametro: AcaoParametro, segundoParametro: AcaoParametro): Boolean =
        parametrosRelacionados.any { it.parametro == primeiroParametro.nome } &&
            parametrosRelacionados.any { it.parametro == segundoParametro.nome }

    fun withHabilitado(value: Boolean? = null): AcaoParametro {
        // A null argument flips the current state, so withHabilitado() on an enabled parameter
        // disables it.
        val newValue = value ?: !habilitado
        return this.copy(
            habilitado = newValue,
            valorInput = if (newValue) valorInput else String.empty(),
            valores = if (newValue) valores else valores.map { it.copy(selecionado = 0) }
        )
    }

    fun withVisivel(value: Boolean) =
        this.copy(
            visivel = value,
            valorInput = if (value) valorInput else String.empty(),
            valores = if (value) valores else valores.map { it.copy(selecionado = 0) }
        )

    /**
     * Visibility is ignored here, so a hidden required parameter that is enabled still gets the
     * asterisk.
     */
    val hintWithRequired: String
        get() = if (obrigatorio && habilitado) "$hint*" else hint

    fun withValueText(value: Any): AcaoParametro =
        AcaoParametro.valorInput.modify(this) { _ ->
            when (this.tipo) {
                // Any value that is not a Boolean is stored as formatted false.
                AcaoTipoParametro.TOGGLE -> if (value is Boolean) value.format() else false.format()
                else -> when (this.dominio) {
                    // Numeric domains keep only the digits of the value
                    AcaoParametroTipoDominio.NUMBER -> value.toString().filter { it.isDigit() }
                    else -> value.toString()
                }
            }
        }

    @Suppress("UNCHECKED_CAST")
    fun withValueUpdate(value: Any, atualizacaoParcial: Boolean): AcaoParametro =
        if (atualizacaoParcial) {
            // Selects only the valor whose (valor, chave) pair equals the given value
            AcaoParametro.valores.each(listTraversal()).modify(this) { v ->
                if ((v.valor to v.chave) == value) {
                    AcaoValores.selecionado.modify(v) { 1 }
                } else {
                    AcaoValores.selecionado.modify(v) { 0 }
                }
            }
        } else {
            // The value must be a List, or the cast throws ClassCastException; its elements are
            // not checked at this point.
            AcaoParametro.valores.modify(this) { _ ->
                value as List<AcaoValores>
            }
        }

    companion object

}
