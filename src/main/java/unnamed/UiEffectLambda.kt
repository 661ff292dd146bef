/*
 * A suspending lambda that runs one action against the shared state and event flow of a
 * DrawerViewModel. Index 0 loads the user, 1 collects authentication status, 2 logs out, and 3 to
 * 11 emit navigation events.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

// Runs one of the drawer actions, chosen by switchIndex.
class UiEffectLambda(private val viewModel: DrawerViewModel, private val switchIndex: Int) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val viewModel = viewModel
        when (switchIndex) {
            0 -> {
                // isLoading is set before the call and cleared in both the success and failure
                // branches, so it stays set only while execute runs.
                viewModel.state.update { it.copy(isLoading = true) }
                viewModel.getUserUseCase.execute()
                    .onSuccess { user ->
                        viewModel.state.update { it.copy(isLoading = false, isLoggedIn = true, user = toProfileUi(user)) }
                    }
                    .onFailure { error ->
                        viewModel.state.update { it.copy(isLoading = false, error = errorStatus(error, null)) }
                    }
            }
            1 -> {
                // collectLatest cancels handling of the previous authentication value when a new
                // one arrives, and it suspends until the flow completes.
                viewModel.authUseCase.authRepository.estaAutenticado().collectLatest(AuthStateHandler(viewModel, null, 6))
            }
            2 -> {
                viewModel.logoutUseCase.execute()
                    .onSuccess {
                        // On success the user is reset to an empty UserProfileUi. The confirmation
                        // dialog is hidden on either outcome.
                        viewModel.state.update { current -> current.copy(isLoggedIn = false, user = UserProfileUi(), showLogoutConfirmation = false) }
                    }
                    .onFailure { error ->
                        viewModel.state.update { it.copy(showLogoutConfirmation = false, error = errorStatus(error, null)) }
                    }
            }
            3 -> {
                viewModel.events.emit(OpenHome)
            }
            4 -> {
                viewModel.events.emit(OpenServices)
            }
            5 -> {
                viewModel.events.emit(OpenProfile)
            }
            6 -> {
                viewModel.events.emit(OpenNotifications)
            }
            7 -> {
                viewModel.events.emit(OpenSettings)
            }
            8 -> {
                viewModel.events.emit(OpenHelp)
            }
            9 -> {
                viewModel.events.emit(OpenAbout)
            }
            10 -> {
                viewModel.events.emit(OpenPrivacyPolicy)
            }
            11 -> {
                viewModel.events.emit(OpenTerms)
            }
            else -> {
                // Any index outside 0 to 11, negatives included, emits the login event.
                viewModel.events.emit(OpenLogin)
            }
        }
    }
}
