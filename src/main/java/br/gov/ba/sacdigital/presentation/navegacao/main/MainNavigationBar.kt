/*
 * Draws the bottom navigation bar from the fixed list ScreenDestino.destinos and switches tabs
 * when an item is tapped. The current back-stack entry drives it: its route string decides whether
 * the bar appears at all and which item is selected. The view model's UI state supplies the flag
 * for a dot on the profile item. Each route change asks the notifications repository for a flow
 * whose values are pushed back into the view model. Tab taps navigate by route string, saving and
 * restoring each tab's back stack.
 */
package br.gov.ba.sacdigital.presentation.navegacao.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.compose.currentBackStackEntryAsState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.AppUpdateViewModel

@Composable
fun MainNavigationBar(
    navController: NavController,
    mainViewModel: AppUpdateViewModel,
) {
    // Recomposes on every navigation; the entry is null while nothing is on the back stack, which
    // then hides the bar.
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    // Only temNotificacoes is read from this state, to decide the profile badge.
    val uiStateView by mainViewModel.uiStateView.collectAsState()
    val currentDestination = navBackStackEntry?.destination

    // Plain string equality against each rota, so any screen whose route is not one of these, or a
    // null route, hides the bar.
    val mostrarBarra = ScreenDestino.destinos.any { it.rota == currentDestination?.route }

    // Reloads the notifications every time the current route changes
    LaunchedEffect(currentDestination?.route) {
        // The collection is launched in viewModelScope rather than the effect's own scope, so its
        // lifetime follows the view model; flowOn moves only the upstream repository work to IO,
        // while atualizarNotificacoes runs in the view model scope's context.
        mainViewModel.appInfoSource.notificacoesRepository.carregarNotificacoes()
            .onEach { notificacoes -> mainViewModel.atualizarNotificacoes(notificacoes) }
            .flowOn(Dispatchers.IO)
            .launchIn(mainViewModel.viewModelScope)
    }

    // When false nothing is emitted, so the bar takes no space at all.
    if (mostrarBarra) {
        NavigationBar(
            containerColor = MaterialTheme.colorScheme.surface,
        ) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // NavigationBarItem needs a RowScope; the Column's layout scope hides
                // NavigationBar's own row scope, so this Row supplies one.
                Row(
                    modifier = Modifier.padding(horizontal = 4.dp),
                    horizontalArrangement = Arrangement.SpaceAround,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Items appear in list order; selection and label color both compare the same
                    // route strings, and the label shrinks from 12sp in 0.25sp steps, as far as
                    // 6sp, until it fits.
                    ScreenDestino.destinos.forEach { destino ->
                        NavigationBarItem(
                            selected = currentDestination?.route == destino.rota,
                            onClick = {
                                navController.navigate(destino.rota) {
                                    // Pops everything above the graph's start destination and
                                    // saves that stack, so leaving a tab at A then B and coming
                                    // back later can bring B back.
                                    popUpTo(navController.graph.findStartDestination().id) {
                                        saveState = true
                                    }
                                    // Tapping the tab that is already on top does not push a
                                    // second copy of it.
                                    launchSingleTop = true
                                    // Restores any state saved for this route by an earlier
                                    // popUpTo with saveState, instead of starting the tab fresh.
                                    restoreState = true
                                }
                            },
                            icon = {
                                Box(
                                    contentAlignment = Alignment.Center,
                                ) {
                                    Icon(
                                        painter = destino.icone(),
                                        contentDescription = null,
                                        modifier = Modifier.size(24.dp),
                                        // The emergency icon keeps its own colors
                                        tint = if (destino == EmergenciaDestino) {
                                            Color.Unspecified
                                        } else {
                                            // NavigationBarItem provides the selected or
                                            // unselected icon color from the colors below through
                                            // LocalContentColor.
                                            LocalContentColor.current
                                        },
                                    )
                                    // An empty Badge draws a plain dot, sized to 8dp and pinned to
                                    // the top end of the Box around the 24dp icon.
                                    if (destino == PerfilDestino && uiStateView.temNotificacoes) {
                                        Badge(
                                            modifier = Modifier
                                                .align(Alignment.TopEnd)
                                                .size(8.dp),
                                        ) {}
                                    }
                                }
                            },
                            label = {
                                val primaryColor = MaterialTheme.colorScheme.primary
                                val secondaryColor = MaterialTheme.colorScheme.onSecondaryContainer
                                BasicText(
                                    text = destino.titulo(),
                                    style = TextStyle(
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.SemiBold,
                                        fontFamily = FontFamily.Default,
                                        lineHeight = 14.sp,
                                    ),
                                    color = {
                                        if (currentDestination?.route == destino.rota) {
                                            // Both colors are read earlier, during composition,
                                            // because this lambda is not composable and cannot
                                            // read MaterialTheme itself.
                                            primaryColor
                                        } else {
                                            secondaryColor
                                        }
                                    },
                                    autoSize = TextAutoSize.StepBased(
                                        minFontSize = 6.sp,
                                        maxFontSize = 12.sp,
                                        stepSize = 0.25.sp,
                                    ),
                                )
                            },
                            colors = NavigationBarItemDefaults.colors(
                                selectedIconColor = MaterialTheme.colorScheme.onPrimary,
                                selectedTextColor = MaterialTheme.colorScheme.primary,
                                indicatorColor = MaterialTheme.colorScheme.primary,
                                unselectedIconColor = MaterialTheme.colorScheme.onSecondaryContainer,
                                unselectedTextColor = MaterialTheme.colorScheme.onSecondaryContainer,
                            ),
                        )
                    }
                }
            }
        }
    }
}
