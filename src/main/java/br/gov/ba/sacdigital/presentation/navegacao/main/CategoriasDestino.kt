/*
 * Fixed bottom-bar entry with a plain string route; icon and title are lambdas because
 * painterResource and stringResource only work during composition.
 */
package br.gov.ba.sacdigital.presentation.navegacao.main

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import br.gov.ba.sacdigital.R

object CategoriasDestino : ScreenDestino {
    override val icone: @Composable () -> Painter = {
        painterResource(id = R.drawable.baseline_category_24)
    }

    /**
     * The bar selects this entry only when the current back-stack route string equals this value
     * exactly.
     */
    override val rota: String = "categorias"

    override val titulo: @Composable () -> String = {
        stringResource(R.string.categorias)
    }
}
