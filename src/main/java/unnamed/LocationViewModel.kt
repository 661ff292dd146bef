/*
 * Keeps one LocationUiState in a state flow and fills it from three sources started at
 * construction: a background coroutine, a last-known-location request made only when the GPS
 * provider is enabled, and a repository call for geolocation apps. Every write reads the current
 * state, builds a copy with LocationUiState.copyWith and retries until compareAndSet succeeds, so
 * concurrent writers do not lose each other's changes. Failures become state changes instead of
 * thrown exceptions, and on the location path they are also recorded with CrashReporter.
 */
package unnamed

import android.location.LocationManager

/**
 * ViewModel for GPS tracking.
 */
class LocationViewModel(
    @JvmField val intervalMillis: Long,
    @JvmField val delayMillis: Long,
    @JvmField val locationSource: LocationSource,
    @JvmField val appRepository: AppRepository,
) : BaseViewModel() {

    /**
     * The initial state puts both map targets at LocationUiState.defaultPosition, leaves both
     * collections empty and both flags false, and sets one field to null, so observers have a
     * value before any load completes.
     */
    @JvmField
    val stateFlow = StateFlowFactory.create(
        LocationUiState(
            ScreenStatus.initial,
            false,
            false,
            MapTarget(LocationUiState.defaultPosition),
            EmptyCollection.instance,
            null,
            MapTarget(LocationUiState.defaultPosition),
            EmptyCollection.instance
        )
    )

    /**
     * Observers read this view, while every write in this class goes through stateFlow.
     */
    @JvmField
    val state = StateFlowViews.readOnly(stateFlow)

    @JvmField
    val events = FlowBuilders.sharedFlow(7, null)

    @JvmField
    val eventsReceiver = EventFlowWrapper(events)

    /**
     * Requests the last known location when GPS is enabled.
     */
    fun startLocationUpdates() {
        // If the service is missing or is not a LocationManager, service is null and the else
        // branch updates the state.
        val systemService = AppContext.get().getSystemService("location")
        val service = systemService as? LocationManager
        val currentState = stateFlow
        if (service != null && service.isProviderEnabled("gps")) {
            // runCatching only catches what is thrown while getting the client and registering
            // listeners; a location task that fails later is reported through the failure listener
            // instead.
            val result = runCatching {
                val task = LocationClients.forContext(AppContext.get()).lastLocation()
                val handler = LocationResultHandler(this, 12)
                task.addOnSuccessListener(TaskListenerAdapter(handler, 19))
                    .addOnFailureListener(TaskListenerAdapter(this, 20))
            }
            val failure = result.exceptionOrNull()
            if (failure != null) {
                CrashReporter.instance().record(failure)
                // Each pass rereads the latest state and builds a fresh copy, so a change made by
                // another writer between the read and the write is kept.
                while (true) {
                    val value = currentState.value
                    val a = LocationUiState.copyWith(value as LocationUiState, null, null, null, null, null, null, 507)
                    if (currentState.compareAndSet(value, a)) {
                        break
                    }
                }
            }
        } else {
            while (true) {
                val value = currentState.value
                val a = LocationUiState.copyWith(value as LocationUiState, null, null, null, null, null, null, 509)
                if (currentState.compareAndSet(value, a)) {
                    break
                }
            }
        }
    }

    companion object {
        /**
         * Loads locations from the source and stores them or the error in the state.
         */
        @JvmStatic
        suspend fun loadLocations(viewModel: LocationViewModel, startTime: Long) {
            val e = viewModel.stateFlow
            // fetch yields a Result, so exactly one of the two state writes below happens.
            val a2 = viewModel.locationSource.fetch(startTime, viewModel.delayMillis)
            a2.onSuccess { list ->
                while (true) {
                    val value = e.value
                    val a = LocationUiState.copyWith(value as LocationUiState, null, null, ListHelpers.copyOf(list), null, null, null, 495)
                    if (e.compareAndSet(value, a)) {
                        break
                    }
                }
            }
            val exceptionOrNull = a2.exceptionOrNull()
            if (exceptionOrNull != null) {
                while (true) {
                    val value = e.value
                    val a = LocationUiState.copyWith(value as LocationUiState, FlowBuilders.errorMessage(exceptionOrNull), null, null, null, null, null, 510)
                    if (e.compareAndSet(value, a)) {
                        break
                    }
                }
            }
        }
    }

    /**
     * Fetches geolocation applications through the repository.
     */
    fun loadGeolocationApps() {
        val repository = appRepository
        val a = runCatching { repository.api.getAppsGeolocalizacao() }
        val e = stateFlow
        a.onSuccess { list ->
            while (true) {
                val value = e.value
                val a2 = LocationUiState.copyWith(value as LocationUiState, null, null, null, null, null, list, 255)
                if (e.compareAndSet(value, a2)) {
                    break
                }
            }
        }
        val exceptionOrNull = a.exceptionOrNull()
        if (exceptionOrNull != null) {
            while (true) {
                val value = e.value
                val a2 = LocationUiState.copyWith(value as LocationUiState, FlowBuilders.errorMessage(exceptionOrNull), null, null, null, null, null, 510)
                if (e.compareAndSet(value, a2)) {
                    break
                }
            }
        }
    }

    /**
     * Initializes the view model and starts GPS tracking.
     */
    init {
        // This block follows all property initializers, so stateFlow already exists when the
        // coroutine and both loaders write to it; placed above them, it would see null fields.
        // Both loaders then run on the constructing thread, after the coroutine is launched.
        FlowBuilders.launch(
            CoroutineSupport.viewModelScope(this),
            DispatcherProvider.background,
            LocationInitBlock(this, null, 0),
            2
        )
        startLocationUpdates()
        loadGeolocationApps()
    }
}
