/*
 * Keeps the screen state for a municipality's services in a StateFlow. It starts Idle with an
 * empty service list and the registration number formatted for display. On construction it
 * subscribes to authentication status on the IO dispatcher, calls reload, then launches a service
 * load, all in viewModelScope. One-off effects go out through a separate shared flow.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

public class StateViewModel(
    id: Long,
    description: String,
    val code: String,
    mfr: String,
    inscricaoMunicipal: Long,
    repository: AuthStatusUseCase,
    val servicesUseCase: ServicesUseCase,
    val toggleServiceUseCase: ToggleServiceUseCase,
    val config: ServicesConfig,
) : ViewModel() {


    val state: MutableStateFlow<MunicipioServicosState> = MutableStateFlow<MunicipioServicosState>(MunicipioServicosState(id, description, mfr, formatNumber(inscricaoMunicipal), false, "", Idle, emptyList()))

    public val readonlyState = this.state.asStateFlow()

    /**
     * With default settings there is no replay or buffer, so an effect emitted while nothing
     * collects is lost.
     */
    val effects = MutableSharedFlow<Any>()

    public val effectsReader = effects.asSharedFlow()

    init {
        repository.authRepository.estaAutenticado().onEach(AuthStateHandler(this, null, 8)).flowOn(Dispatchers.IO).launchIn(viewModelScope)
        reload(id)
        viewModelScope.launch(block = LoadServices(this, null, 0))
    }


    // On failure, inverts the selection flag of the item at index and stores the error status.
    suspend fun toggleItemSelection(index: Int) {
        // Passes the item's current selected value. An index outside services throws
        // IndexOutOfBoundsException.
        val result = toggleServiceUseCase.execute(state.value.services[index].id, state.value.services[index].selected)
        val error = result.exceptionOrNull()
        if (error != null) {
            state.update { current ->
                val items = current.services.map { item ->
                    if (state.value.services[index] == item) item.copy(selected = !item.selected) else item
                }
                current.copy(status = errorStatus(error, null), services = items)
            }
        }
    }


    fun reload(id: Long) {
        // Loading is set before the IO coroutine starts, so collectors see it before any reload
        // result.
        state.update { it.copy(status = Loading) }
        viewModelScope.launch(Dispatchers.IO, block = ReloadServices(this, id, null, 2))
    }
}
