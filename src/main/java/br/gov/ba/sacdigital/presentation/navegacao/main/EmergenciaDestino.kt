/*
 * Implements ScreenDestino with the fixed route "emergencia" plus composable lambdas that resolve
 * the emergency menu title and siren icon from resources only when invoked during composition.
 */
package br.gov.ba.sacdigital.presentation.navegacao.main

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import br.gov.ba.sacdigital.R

object EmergenciaDestino : ScreenDestino {
    override val rota: String = "emergencia"

    override val titulo: @Composable () -> String = {
        stringResource(R.string.menu_emergencia)

    }

    override val icone: @Composable () -> Painter = {
        painterResource(R.drawable.ic_siren)
    }
}
