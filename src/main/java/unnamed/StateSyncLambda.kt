package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Background loaders of [NumericFieldController]; each one writes its result into the controller's UI state.
 */
class StateSyncLambda(private val controller: NumericFieldController) {

	/**
	 * Loads the user profile and stores its model and summary.
	 */
	suspend fun loadProfile() {
		// A failed profile fetch leaves the stored profile and summary unchanged.
		controller.serverStatusApi.fetchStatus()
			.onSuccess { profile ->
				controller._uiState.update {
					it.copy(
						profile = profile.toProfileModel(),
						profileSummary = profile.toProfileModel().summary(),
					)
				}
			}
	}

	/**
	 * Loads the API response and maps it, or the error, to the load state.
	 */
	suspend fun loadApiResponse() {
		controller.apiResponseSource.fetch()
			.onSuccess { result ->
				controller._uiState.update {
					it.copy(loadState = result.toLoadState())
				}
			}
			.onFailure { error ->
				controller._uiState.update {
					// Errors here and in loadUpdatePackage map through toErrorState, while
					// loadVersion uses toLoadErrorState.
					it.copy(loadState = error.toErrorState(null))
				}
			}
	}

	/**
	 * Loads the version details.
	 */
	suspend fun loadVersion() {
		controller.versionSource.fetch()
			.onSuccess { result ->
				controller._uiState.update {
					it.copy(
						loadState = SuccessState,
						details = result.details,
					)
				}
			}
			.onFailure { error ->
				controller._uiState.update {
					it.copy(loadState = error.toLoadErrorState())
				}
			}
	}

	/**
	 * Loads the update package, stores it and hands it on to the controller.
	 */
	suspend fun loadUpdatePackage() {
		controller.updatePackageSource.fetch()
			.onSuccess { result ->
				controller._uiState.update {
					it.copy(
						loadState = SuccessState,
						updatePackage = result,
					)
				}

				// The state already holds the package when this runs. Launching in viewModelScope
				// ties the handler to the controller's lifetime rather than to the caller's
				// coroutine.
				controller.viewModelScope.launch {
					controller.onUpdatePackageLoaded(result)
				}
			}
			.onFailure { error ->
				controller._uiState.update {
					it.copy(loadState = error.toErrorState(null))
				}
			}
	}

	/**
	 * Emits IdleState to the controller's event flow.
	 */
	suspend fun sendIdleState() {
		controller._events.emit(IdleState)
	}
}
