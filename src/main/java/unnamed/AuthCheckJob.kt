/*
 * Runs one of four coroutine tasks, chosen by index: a session and service check that ends in
 * tracking, collecting session events into UI state, loading services into view-model state, and a
 * login flow that emits navigation events. Index 0 reads everything from an App, and index 1 needs
 * useCase as well as target. Any index other than 0, 1 or 2 runs the login flow. target and
 * useCase are cast to the type the chosen branch expects, so a mismatched pair throws a cast
 * exception when the job runs.
 */
package unnamed

import br.gov.ba.sacdigital.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

class AuthCheckJob(val index: Int, val target: Any?, val fromSplash: Boolean = false, val useCase: Any? = null) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (index) {
            0 -> checkAuth(target as App)
            1 -> observeEvents(useCase as SessionUseCase, target as UiStateHolder, fromSplash)
            2 -> loadServices(target as ServicesViewModel, scope, fromSplash)
            else -> login(target as LoginViewModel)
        }
    }

    private suspend fun checkAuth(app: App) {
        val repository = app.repository as SessionHolder
        // Only the first value the authentication flow emits is read, and an unauthenticated
        // session returns before the service is called.
        val autenticado = repository.session.estaAutenticado().first()
        if (!autenticado) return

        val service = app.service as AuthService
        val service401 = service.check()
        // A failed check counts as false, so tracking runs only when the check succeeds with true.
        if (!service401.getOrDefault(false)) return

        val logger = app.useCase as AnalyticsLogger
        logger.track()
    }

    private suspend fun observeEvents(useCase: SessionUseCase, stateHolder: UiStateHolder, isSplash: Boolean) {
        useCase.events.collect(UiStateUpdater(stateHolder, isSplash))
    }

    private suspend fun loadServices(vm: ServicesViewModel, scope: CoroutineScope, isSplash: Boolean) {
        val state = vm.state
        // Splash loads skip the loading and validation reset, so their state stays as it was until
        // the result arrives.
        if (!isSplash) {
            state.update { current ->
                current.copy(isLoading = true, isValid = ValidationOk)
            }
        }
        val result = vm.servicesLoader.loadServices()
        // Results are written only while the scope is still active, so a cancelled caller's state
        // is not changed after the load returns.
        result.onSuccess { services ->
            if (scope.isActive) {
                state.update {
                    it.copy(
                        services = services.toServiceModels(),
                        isLoading = false
                    )
                }
                // The services are read back from state, so the callback receives the mapped
                // models rather than the raw result.
                vm.onServicesLoaded(state.value.services)
            }
        }
        result.onFailure {
            if (scope.isActive) {
                state.update {
                    // On splash a failure still ends with ValidationOk, so the error is set only
                    // outside the splash.
                    it.copy(
                        isLoading = false,
                        isValid = if (isSplash) ValidationOk else ValidationError(ResourceText(2131886295), null)
                    )
                }
            }
        }
    }

    private suspend fun login(vm: LoginViewModel) {
        val navTarget = vm.events
        val state = vm.state
        state.update { it.copy(isLoading = LoadingState) }
        // The comparison with true makes an empty flow count the same as unauthenticated.
        val autenticado = vm.sessionHolder.session.estaAutenticado().firstOrNull() == true
        if (!autenticado) {
            state.update { it.copy(isLoading = ValidationOk) }
            navTarget.emit(NavigateToLogin)
            return
        }
        // The credentials come from the current state pair, first then second.
        val result = vm.loginUseCase.login(state.value.credentials.first, state.value.credentials.second)
        result.onSuccess { services ->
            state.update { it.copy(id = { services }, isLoading = ValidationOk) }
            navTarget.emit(NavigateToHome)
        }
        result.onFailure { exception ->
            state.update { it.copy(isLoading = exception.toUiMessage(null)) }
        }
    }
}
