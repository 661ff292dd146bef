/*
 * Same shape as FavoritosDestino but with route "home"; icon and title stay composable lambdas,
 * resolved against current resources each time a composable calls them.
 */
package br.gov.ba.sacdigital.presentation.navegacao.main

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import br.gov.ba.sacdigital.R

object HomeDestino : ScreenDestino {
    override val icone: @Composable () -> Painter =
        { painterResource(R.drawable.ic_casa) }

    override val rota: String
        get() = "home"

    override val titulo: @Composable () -> String =
        { stringResource(R.string.action_home) }
}
