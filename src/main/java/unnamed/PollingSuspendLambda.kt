package unnamed

/**
 * Loads the locations using the view model's interval.
 */
suspend fun pollLocations(viewModel: LocationViewModel) {
    viewModel.loadLocations(viewModel.intervalMillis)
}

/**
 * Emits [LocationEvent] to the view model's event flow.
 */
suspend fun pollEvents(viewModel: LocationViewModel) {
    // Every call emits the same LocationEvent value; only the emission itself signals anything.
    viewModel.events.emit(LocationEvent)
}
