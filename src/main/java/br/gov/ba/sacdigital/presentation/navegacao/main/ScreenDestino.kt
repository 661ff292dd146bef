/*
 * Sealed set of main screens, each exposing a route plus composable title and icon.
 */
package br.gov.ba.sacdigital.presentation.navegacao.main

import unnamed.ComposeFunction2

sealed interface ScreenDestino {
    val rota: String
    val titulo: ComposeFunction2
    val icone: ComposeFunction2

    companion object {
        /**
         * The order of this list is fixed here, and a new destination appears only if added.
         */
        val destinos: List<ScreenDestino> = listOf(
            HomeDestino,
            CategoriasDestino,
            MunicipiosDestino,
            PerfilDestino
        )
    }
}
