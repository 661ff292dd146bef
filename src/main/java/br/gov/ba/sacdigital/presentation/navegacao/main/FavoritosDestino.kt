/*
 * Binds the fixed route "favoritos" to a drawable and a string resource, both wrapped in
 * composable lambdas so they resolve only when a composable invokes them.
 */
package br.gov.ba.sacdigital.presentation.navegacao.main

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import br.gov.ba.sacdigital.R

object FavoritosDestino : ScreenDestino {
    override val icone: @Composable () -> Painter =
        { painterResource(R.drawable.ic_favoritos) }

    override val rota: String
        get() = "favoritos"

    override val titulo: @Composable () -> String =
        { stringResource(R.string.action_favoritos) }
}
