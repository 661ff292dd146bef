/*
 * Supplies the ScreenDestino entry for the profile screen, pairing the fixed route "perfil" with a
 * title string and icon read from resources.
 */
package br.gov.ba.sacdigital.presentation.navegacao.main

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import br.gov.ba.sacdigital.R

object PerfilDestino : ScreenDestino {
    override val rota: String = "perfil"

    /**
     * Must be invoked inside composition, because stringResource is composable.
     */
    override val titulo: @Composable () -> String = {
        stringResource(id= R.string.titulo_meu_perfil)
    }

    override val icone: @Composable () -> Painter = {
        painterResource(id= R.drawable.perfil)
    }
}
