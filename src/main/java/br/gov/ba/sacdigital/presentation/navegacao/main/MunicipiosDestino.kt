/*
 * Supplies the ScreenDestino entry for the municipalities list, pairing the fixed route
 * "municipios" with a title and icon read from Android resources.
 */
package br.gov.ba.sacdigital.presentation.navegacao.main

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import br.gov.ba.sacdigital.R

object MunicipiosDestino : ScreenDestino {
    override val rota: String = "municipios"

    /**
     * These lambdas look up their resources only when called, and only from composable code.
     */
    override val titulo: @Composable () -> String = {
            stringResource(id= R.string.titulo_tela_lista_municipios)
    }

    override val icone: @Composable () -> Painter = {
            painterResource(id= R.drawable.bico_rep_ouvidoria)
    }
}
