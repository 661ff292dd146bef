/*
 * Decides which screen the app should open with by checking connectivity and then the server's
 * version and maintenance data. Construction starts a download-state refresh and the connectivity
 * check. If there is a connection, checkUpdate runs on the IO dispatcher; otherwise the status
 * becomes ON_INTERNET_DOWN. Every outcome goes through _uiState.update with copy and sets
 * isLoading to false, so fields not named in a branch keep their earlier values. navigateToMain
 * both sets the MAIN status and starts another download-state refresh.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AppUpdateViewModel(
	private val serverStatusApi: ServerStatusApi,
	private val appInfoSource: SourceWrapper,
	private val updateApi: UpdateApi,
	private val networkMonitor: NetworkMonitor,
	private val dispatchers: DispatcherProvider2,
	private val localStorage: LocalStorage,
	private val analyticsLogger: AnalyticsLogger,
) : ViewModel() {

	private val _uiState = MutableStateFlow(
		AppUiState(
			false,
			false,
			UpdateStatus.UNDEFINED,
			true,
			EmptyText,
			false,
			false,
			null,
		),
	)

	val uiState: StateFlow<AppUiState> = _uiState

	private val _effects = MutableSharedFlow<UpdateStatus>()
	val effects: SharedFlow<UpdateStatus> = _effects.asSharedFlow()

	private val _updateEvents = MutableSharedFlow<UpdateStatus>()

	val updateEventsFlow: SharedFlow<UpdateStatus> =
		_updateEvents.asSharedFlow()

	/**
	 * The refresh is launched first, so it runs alongside the connectivity check and whatever
	 * update check that starts.
	 */
	init {
		viewModelScope.launch {
			refreshDownloadState()
		}

		checkInternetConnection()
	}

	/**
	 * Checks app version against server response.
	 * - Parses version strings into integer lists for comparison.
	 * - Handles API failures, maintenance mode, and update requirements.
	 * - Updates UI state accordingly (error messages, update prompts).
	 */
	private suspend fun checkUpdate() {
		// An outcome of ON_UPDATE_APP needs a DEFAULT response or a newer server version. Example:
		// current "3.33.0" against server "3.34" compares [3,33,0] with [3,34,0], finds 33 < 34
		// first and returns -1.
		updateApi.checkUpdate()
			.onSuccess { result ->
				if (result == ServerResponse.DEFAULT) {
					_uiState.update {
						it.copy(isLoading = false, updateStatus = UpdateStatus.ON_UPDATE_APP)
					}
					return@onSuccess
				}

				val serverVersion = result.latestVersion
				val isMaintenance = result.isMaintenanceEnabled
				val message = result.message

				// An empty version is handled before parsing: maintenance goes to main, and
				// anything else reports the server as unavailable.
				if (serverVersion.isEmpty()) {
					if (isMaintenance) navigateToMain() else {
						// The server's message is preferred, and the resource text is used only
						// when that message is empty.
						val msgWrapper =
							if (message.isNotEmpty())
								StringText(message)
							else ResourceText(R.string.error_try_later)
						_uiState.update {
							it.copy(
								isLoading = false,
								updateStatus = UpdateStatus.ON_SERVER_UNAVAILABLE,
								message = msgWrapper,
							)
						}
					}
					return@onSuccess
				}

				// Version comparison logic
				val currentVersion = "3.33.0"
					.split(".")
					.map { it.toInt() }
				val serverVersionParts = result.latestVersion
					.split(".")
					.map { it.toInt() }
				// Padding the shorter list with zeros makes "3.33" compare equal to "3.33.0".
				val maxLength = maxOf(currentVersion.size, serverVersionParts.size)
				val normalizedCurrent =
					currentVersion + List(maxLength - currentVersion.size) { 0 }
				val normalizedServer = serverVersionParts + List(
					maxLength - serverVersionParts.size
				) { 0 }

				// Only the first differing part counts, so [3,40,0] against [4,0,0] gives -1.
				// Lists that match everywhere give 0.
				val comparisonResult = normalizedCurrent.zip(normalizedServer)
					.map { (curr, server) ->
						when {
							curr < server -> -1
							curr > server -> 1

							else -> 0
						}
					}
					.firstOrNull { it != 0 } ?: 0

				// An equal or older server version (0 or 1) is treated like an empty version.
				when (comparisonResult) {
					-1 -> _uiState.update {
						it.copy(isLoading = false, updateStatus = UpdateStatus.ON_UPDATE_APP)
					}

					else -> {
						if (isMaintenance) navigateToMain() else {
							val msgWrapper = if (message.isNotEmpty())
								StringText(message)
							else ResourceText(R.string.error_try_later)
							_uiState.update {
								it.copy(
									isLoading = false,
									updateStatus = UpdateStatus.ON_SERVER_UNAVAILABLE,
									message = msgWrapper,
								)
							}
						}
					}
				}
			}
			.onFailure {
				// A failed check does not block the user; it leads to the main screen.
				navigateToMain()
			}
	}

	/**
	 * Refreshes the download flag of the UI state from the notifications of the user profile.
	 */
	private suspend fun refreshDownloadState() {
		// Only success changes the state, so on failure isDownloadProcess keeps its previous
		// value.
		serverStatusApi.fetchStatus()
			.onSuccess { response ->
				_uiState.update {
					// The flag becomes true when at least one notification is not in progress, and
					// false for an empty list.
					it.copy(isDownloadProcess = response.notifications.any { item ->
						!item.inProgress
					})
				}
			}
	}


	/**
	 *  Updates UI state to reflect navigation to the main app screen
	 *  and refreshes the download state in the background.
	 */
	private fun navigateToMain() {
		_uiState.update {
			it.copy(isLoading = false, updateStatus = UpdateStatus.MAIN)
		}

		viewModelScope.launch(Dispatchers.IO + LaunchContextElement) {
			refreshDownloadState()
		}
	}

	@Suppress("SwallowedException")
	private fun checkInternetConnection() {
		// An exception while reading connectivity is treated the same as having no connection.
		runCatching {
			val cm: ConnectivityManager = networkMonitor.connectivity.connectivityManager
			// On API 23 and above, a missing active network or missing capabilities counts as
			// offline.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				cm.getNetworkCapabilities(cm.activeNetwork)?.hasCapability(
					NetworkCapabilities.NET_CAPABILITY_INTERNET,
				) ?: false
			} else {
				@Suppress("DEPRECATION")
				cm.activeNetworkInfo?.isConnected ?: false
			}
		}.onSuccess { isConnected ->
			if (isConnected) {
				viewModelScope.launch(Dispatchers.IO) {
					checkUpdate()
				}
			} else {
				_uiState.update {
					it.copy(isLoading = false, updateStatus = UpdateStatus.ON_INTERNET_DOWN)
				}
			}
		}.onFailure {
			_uiState.update {
				it.copy(isLoading = false, updateStatus = UpdateStatus.ON_INTERNET_DOWN)
			}
		}
	}
}
