/*
 * Holds an action component's data and a submitted flag, and turns parameter edits into new
 * immutable copies. setParametroValue walks every parameter of data.params through an Arrow optics
 * traversal and passes each one to updateParametro. That method compares each parameter with the
 * one at the edited index. The edited parameter takes the new value, while the others react to the
 * relations declared on it: enable, show or remote load. allParamsValid and hasRelatedParam only
 * read the list.
 */
package br.gov.ba.ui.components.respbuilder

import acaotipo.AcaoTipoParametro
import acaotipo.AcaoTipoRelacionamento
import acaoview.AcaoContent
import androidx.compose.runtime.Composable
import arrow.optics.Every
import arrow.optics.dsl.every
import arrow.optics.optics
import br.gov.ba.domain.respbuilder.model.components.Acao
import br.gov.ba.domain.respbuilder.model.components.acao.AcaoParametro
import br.gov.ba.domain.respbuilder.model.components.acao.parametros
import br.gov.ba.domain.respbuilder.model.components.params
import kotlinx.serialization.Serializable

@optics
@Serializable
data class AcaoUI(
    val data: Acao,
    val submetida: Boolean = false
) : BaseComponentUI(){

    /**
     * Only the first three callbacks are forwarded to AcaoContent; the other four are ignored for
     * this component.
     */
    override val exibir: @Composable (
        (BaseComponentUI, BaseComponentUI) -> Unit,
        (BaseComponentUI, BaseComponentUI) -> Unit,
        (BaseComponentUI) -> Unit,
        () -> Unit,
        (BaseComponentUI) -> Unit,
        () -> Unit,
        (BaseComponentUI, BaseComponentUI) -> Unit
    ) -> Unit
        get() = { onChange, onSubmit, onEvent, _, _, _, _ ->
            AcaoContent(this, onChange, onSubmit, onEvent)
        }

    /**
     * Returns a copy with only the submitted flag replaced; the receiver keeps its old value.
     */
    fun withSubmetida(virgem: Boolean): AcaoUI {
        return this.copy(submetida = virgem)
    }

    /**
     * Stops at the first parameter whose relatesTo accepts the pair, so one match is enough; with
     * no parameters the result is false.
     */
    fun hasRelatedParam(primeiroParametro: AcaoParametro, segundoParametro: AcaoParametro): Boolean {
        data.params.parametros.forEach { parametro ->
            if (parametro.relatesTo(primeiroParametro, segundoParametro)) {
                return true
            }
        }
        return false
    }

    fun setParametroValue(
        indexParametro: Int,
        value: Any,
        isRelacionado: Boolean,
        atualizacaoParcial: Boolean,
        erro: Boolean,
        carregarRemoto: ((String, String, Boolean) -> Unit)?
    ): AcaoUI {
        // The traversal rebuilds the whole list and calls updateParametro once per parameter with
        // this as the pre-edit state, so the index lookup inside always reads the unchanged list;
        // indexParametro must be a valid position in it.
        return AcaoUI.data.params.parametros.every(Every.list()).modify(this){parametro ->
            updateParametro(this, indexParametro, erro, value, atualizacaoParcial, isRelacionado, carregarRemoto, parametro)
        }
    }

    /**
     * Holds vacuously: an action with no parameters counts as valid.
     */
    fun allParamsValid(): Boolean {
        return data.params.parametros.all { it.isFilled() }
    }


    // Updates the changed parameter itself, or applies the effects of its relations on the other parameters
    private fun updateParametro(ui: AcaoUI, index: Int,erro: Boolean, value: Any?, atualizacaoParcial: Boolean, isRelacionado: Boolean, carregarRemoto: ((String, String, Boolean) -> Unit)?, parametro: AcaoParametro): AcaoParametro {
        var finalParametro = parametro
        val original = ui.data.params.parametros[index]

        // A parameter equal to the edited one takes the new value; every other parameter goes to
        // the relation branch below.
        if (parametro == original) {
            return when (parametro.tipo) {
                AcaoTipoParametro.SELECT -> {
                    // On error the select keeps the new value but is disabled.
                    if (erro) {
                        parametro.withValueUpdate(value, atualizacaoParcial)
                            .withHabilitado(false)
                    } else {
                        parametro.withValueUpdate(value, atualizacaoParcial)
                    }
                }

                AcaoTipoParametro.INPUT -> {
                    finalParametro = finalParametro.withValueText(value)
                    // Clearing an input with no error sets it enabled again.
                    if (value is String && value.isEmpty() && !erro) {
                        finalParametro = finalParametro.withHabilitado(true)
                    }
                    finalParametro
                }
                AcaoTipoParametro.TOGGLE ->{
                    finalParametro.withValueText(value)
                }
                else -> parametro
            }
        } else if (original.parametrosRelacionados.isNotEmpty()) {
            val list = original.parametrosRelacionados
            var finalParametro = parametro

            // When the change came through a relation, a parameter that relatesTo ties back to the
            // edited one is left untouched.
            if (isRelacionado) {
                if (ui.hasRelatedParam(original, parametro)) {
                    return parametro
                }
            }

            var relacionado = list.firstOrNull { it.parametro == parametro.nome && it.acao == AcaoTipoRelacionamento.HABILITAR }

            if (relacionado != null) {
                // The enabled flag depends on the source kind: a select passes atualizacaoParcial
                // through, and an input enables the target only for a non-empty string, so typing
                // "a" enables it and clearing it disables it.
                finalParametro = when (original.tipo) {
                    AcaoTipoParametro.SELECT -> {
                        finalParametro.withHabilitado(atualizacaoParcial)
                    }

                    AcaoTipoParametro.INPUT -> {
                        finalParametro.withHabilitado(
                            value is String && value.isNotEmpty()
                        )
                    }

                    AcaoTipoParametro.TOGGLE ->{
                        finalParametro.withHabilitadoOrDefault()
                    }

                    else -> finalParametro
                }
            }

            relacionado = list.firstOrNull { it.parametro == parametro.nome && it.acao == AcaoTipoRelacionamento.VISUALIZAR }

            if (relacionado != null) {
                finalParametro = when (original.tipo) {
                    AcaoTipoParametro.SELECT -> finalParametro.withVisivel(atualizacaoParcial)
                    // A toggle shows its target only when the value is the boolean true; any other
                    // value, including the string "true", hides it.
                    AcaoTipoParametro.TOGGLE -> finalParametro.withVisivel(value == true)
                    else -> finalParametro
                }
            }

            relacionado = list.firstOrNull { it.parametro == parametro.nome && it.acao == AcaoTipoRelacionamento.CARREGAR_REMOTO }

            if (relacionado != null) {
                relacionado = list.firstOrNull { it.parametro == parametro.nome && it.acao == AcaoTipoRelacionamento.CARREGAR_REMOTO }

                // An input target fed by an input source is disabled before the remote load is
                // requested.
                if (original.tipo == AcaoTipoParametro.INPUT && finalParametro.tipo == AcaoTipoParametro.INPUT) {
                    finalParametro = finalParametro.withHabilitado(false)
                }

                // The callback gets the target's name, the relation's url and the error flag, and
                // runs once for each matching parameter during the traversal.
                carregarRemoto?.invoke(relacionado?.parametro ?: "", relacionado?.url ?: "", erro)
            }

            return finalParametro
        }

        return parametro
    }

    companion object

}
