/*
 * Clears a related parameter of a form field after a short delay, running on the view model's
 * scope.
 */
package br.gov.ba.sacdigital.presentation.screens.respbuilder.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.CompositeValue
import unnamed.EmptyCompositeValue
import unnamed.ParametroRelacionado
import unnamed.RespBuilderComponente
import unnamed.RespBuilderComponenteCampo

fun RespBuilderViewModel.atualizarParametroRelacionadoComAtraso(
    indexView: Int,
    indexComponente: Int,
    valor: Any?,
    parametro: ParametroRelacionado,
    respBuilderComponente: RespBuilderComponente,
) {
    viewModelScope.launch {
        // Nothing is cleared if viewModelScope is cancelled during the 710 ms wait.
        delay(710L)
        // A CompositeValue is cleared to EmptyCompositeValue and anything else, null included, to
        // an empty string; the component must be a RespBuilderComponenteCampo or the cast throws.
        atualizarParametroRelacionado(
            indexView,
            indexComponente,
            if (valor is CompositeValue) EmptyCompositeValue else "",
            parametro.nome,
            (respBuilderComponente as RespBuilderComponenteCampo).campo.configuracao.chave,
            true
        )
    }
}
