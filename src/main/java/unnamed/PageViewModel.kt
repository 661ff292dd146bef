/*
 * A view model backing a profile form, kept as one ProfileFormState in a state flow that only this
 * class writes, always by copy updates. Construction applies the read-only flag and then loads
 * items, categories, the user's details and the address for the zip code in sequence. Each load
 * failure is turned into the state's validation value. Saving checks every field, then asks for
 * confirmation, submits or falls back to validateForm. A successful submit emits Unit on the
 * navigation flow, which is exposed as content.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PageViewModel(
    private val pageApi: PageApi,
    private val itemsSource: ItemsSource,
    private val categorySource: CategorySource,
    private val detailSource: UpdateApi,
    private val router: Router,
    private val resourceProvider: ResourceProvider,
    private val callbacks: ProfileCallbacks,
    private val readOnly: Boolean,
    private val settings: AnalyticsLogger,
) : ViewModel(), ProfileFormCallbacks {

    /**
     * Loading starts true and every selection starts null. Each field has its own FocusRequester
     * so validateForm can move focus to it. The yes/no options pair a boolean with its label:
     * details are matched on the boolean, and validateForm checks the "Sim" label.
     */
    private val _uiState = MutableStateFlow(
        ProfileFormState(
            profile = null,
            socialName = null,
            fullNameFocus = FocusRequester(),
            socialNameFocus = FocusRequester(),
            optionalFieldFocus = FocusRequester(),
            cityFocus = FocusRequester(),
            districtFocus = FocusRequester(),
            streetFocus = FocusRequester(),
            addressNumberFocus = FocusRequester(),
            gender = null,
            items = null,
            hasDisability = null,
            options = listOf(
                Pair(true, "Sim"),
                Pair(false, "Não"),
            ),
            hasDisabilityFocus = FocusRequester(),
            selectedCategory = null,
            categories = emptyList(),
            detailsFocus = FocusRequester(),
            genderFocus = FocusRequester(),
            validation = ValidationOk,
            loading = true,
            editable = true,
            showSavedMessage = false,
            showExitDialog = false,
            showConfirmDialog = false,
            isReadOnly = false,
        ),
    )
    val uiState: StateFlow<ProfileFormState> = _uiState.asStateFlow()

    private val _messages = MutableSharedFlow<UiMessage>()
    val messages: SharedFlow<UiMessage> = _messages.asSharedFlow()

    /**
     * It has no replay and no buffer. An emit with no collector is dropped, so a screen that is
     * not collecting at that moment misses the navigation event.
     */
    private val _navigation = MutableSharedFlow<Any>()
    val content: SharedFlow<Any> = _navigation.asSharedFlow()

    init {
        // The initial state always has isReadOnly false, and this copies the constructor flag into
        // it.
        _uiState.update { it.copy(isReadOnly = readOnly) }

        // All four loads share one coroutine, so they stop if viewModelScope is cancelled.
        viewModelScope.launch {
            initialLoad()
        }
    }

    // Looks up the address for the profile's zip code and fills in the address fields.
    private suspend fun loadPage() {
        // If no profile is loaded, for example because loadDetails failed, the fetch still runs
        // with an empty zip code.
        val zipCode = _uiState.value.profile?.zipCode ?: ""
        pageApi.fetch(zipCode)
            .onSuccess { address ->
                _uiState.update { state ->
                    state.copy(
                        profile = state.profile?.copy(
                            street = address.street,
                            district = address.district,
                            city = address.city,
                        ),
                    )
                }
                if (address.district.length > 0) {
                    _uiState.update { it.copy(loading = false) }
                } else {
                    _uiState.update { it.copy(loading = false) }
                }
                // Editing is allowed only when the lookup returns a non-empty street. For example,
                // street "" leads to editable false.
                if (address.street.length > 0) {
                    _uiState.update { it.copy(editable = true) }
                } else {
                    _uiState.update { it.copy(editable = false) }
                }
            }
            .onFailure { error ->
                // A failed lookup clears the address fields.
                _uiState.update { state ->
                    state.copy(
                        profile = state.profile?.copy(
                            street = null,
                            district = null,
                            city = null,
                        ),
                        validation = emitMessage(error, null),
                        loading = false,
                        editable = false,
                    )
                }
            }
    }

    /**
     * On failure, items stays null, so loadDetails finds no gender and gender stays null.
     */
    private suspend fun loadItems() {
        itemsSource.load()
            .onSuccess { items ->
                _uiState.update { it.copy(items = toItemOptions(items)) }
            }
            .onFailure { error ->
                _uiState.update { it.copy(validation = emitMessage(error, null)) }
            }
    }

    /**
     * On failure, categories stays empty, so loadDetails can select no category.
     */
    private suspend fun loadCategories() {
        categorySource.load()
            .onSuccess { categories ->
                _uiState.update { it.copy(categories = toCategoryOptions(categories)) }
            }
            .onFailure { error ->
                _uiState.update { it.copy(validation = emitMessage(error, null)) }
            }
    }

    /**
     * The whole profile is replaced by the fetched one. socialName keeps a separate copy of the
     * loaded social name, which onSave compares against the edited profile.
     */
    private suspend fun loadDetails() {
        detailSource.fetch()
            .onSuccess { response ->
                val info = toUserProfile(response)
                // Each selection is matched on the pair's first element. For example,
                // info.disability true selects Pair(true, "Sim"). A value with no match becomes
                // null.
                _uiState.update { state ->
                    state.copy(
                        profile = info,
                        socialName = info.socialName,
                        gender = _uiState.value.items?.find { it.first == info.gender },
                        hasDisability = _uiState.value.options.find { it.first == info.disability },
                        selectedCategory = _uiState.value.categories.find { option ->
                            val category = info.category
                            // A profile without a category selects nothing, and the null check
                            // keeps id from being read on null.
                            category != null && option.first.id == category.id
                        },
                    )
                }
            }
            .onFailure { error ->
                _uiState.update { it.copy(validation = emitMessage(error, null)) }
            }
    }

    fun resetState() {
        _uiState.update { it.copy(showSavedMessage = false) }
    }

    /**
     * Validation is cleared right away, and only the address lookup is repeated. Items, categories
     * and details are not reloaded.
     */
    fun refreshAndValidate() {
        _uiState.update { it.copy(validation = ValidationOk) }
        viewModelScope.launch {
            refreshPage()
        }
    }

    /**
     * All nine checks must pass to reach saving. Any failure falls through to validateForm, which
     * fills empty values and moves focus.
     */
    fun onSave() {
        val value = _uiState.value
        val profile = value.profile
        if (ProfileFormState.validate(value.gender?.second) is ValidationOk &&
            ProfileFormState.validate(value.hasDisability?.second) is ValidationOk &&
            value.validateDetails() is ValidationOk &&
            ProfileFormState.validate(profile?.fullName) is ValidationOk &&
            ProfileFormState.validate(profile?.socialName) is ValidationOk &&
            ProfileFormState.validate(profile?.city) is ValidationOk &&
            ProfileFormState.validate(profile?.district) is ValidationOk &&
            ProfileFormState.validate(profile?.street) is ValidationOk &&
            ProfileFormState.validate(profile?.addressNumber) is ValidationOk
        ) {
            val current = _uiState.value.profile
            // If the checks pass but no profile is loaded, nothing happens.
            if (current != null) {
                // A changed social name has to be confirmed before saving.
                if (current.socialName != _uiState.value.socialName) {
                    _uiState.update { it.copy(showConfirmDialog = true) }
                } else {
                    submitIfLoaded()
                }
            }
            // The return keeps validateForm from running on a form that passed.
            return
        }
        validateForm()
    }

    // Fills missing values with empty ones and moves focus to the first invalid field.
    fun validateForm() {
        // Each fill is its own update, so collectors can see the intermediate states. The checks
        // below read the filled values.
        if (_uiState.value.gender == null) {
            _uiState.update { it.copy(gender = Pair("", "")) }
        }
        if (_uiState.value.hasDisability == null) {
            _uiState.update { it.copy(hasDisability = Pair(false, "")) }
        }
        // A category placeholder is only needed when the disability answer carries the "Sim"
        // label.
        if (_uiState.value.hasDisability?.second == "Sim" && _uiState.value.selectedCategory == null) {
            _uiState.update { it.copy(selectedCategory = Pair(CategoryItem(), "")) }
        }
        if (_uiState.value.profile?.fullName.isNullOrEmpty()) {
            // These copies do nothing while profile is null.
            _uiState.update { it.copy(profile = it.profile?.copy(fullName = "")) }
        }
        if (_uiState.value.profile?.socialName.isNullOrEmpty()) {
            _uiState.update { it.copy(profile = it.profile?.copy(socialName = "")) }
        }
        if (_uiState.value.profile?.zipCode.isNullOrEmpty()) {
            _uiState.update { it.copy(profile = it.profile?.copy(zipCode = "")) }
        }
        if (_uiState.value.profile?.city.isNullOrEmpty()) {
            _uiState.update { it.copy(profile = it.profile?.copy(city = "")) }
        }
        if (_uiState.value.profile?.district.isNullOrEmpty()) {
            _uiState.update { it.copy(profile = it.profile?.copy(district = "")) }
        }
        if (_uiState.value.profile?.street.isNullOrEmpty()) {
            _uiState.update { it.copy(profile = it.profile?.copy(street = "")) }
        }
        // Each check returns after requesting focus, so only the first invalid field gets focus.
        // The order is gender, details, disability, full name, social name, city, district,
        // street, address number.
        if (ProfileFormState.validate(_uiState.value.gender?.second) is ValidationError) {
            _uiState.value.genderFocus.requestFocus()
            return
        }
        if (_uiState.value.validateDetails() is ValidationError) {
            _uiState.value.detailsFocus.requestFocus()
            return
        }
        if (ProfileFormState.validate(_uiState.value.hasDisability?.second) is ValidationError) {
            _uiState.value.hasDisabilityFocus.requestFocus()
            return
        }
        if (ProfileFormState.validate(_uiState.value.profile?.fullName) is ValidationError) {
            _uiState.value.fullNameFocus.requestFocus()
            return
        }
        if (ProfileFormState.validate(_uiState.value.profile?.socialName) is ValidationError) {
            _uiState.value.socialNameFocus.requestFocus()
            return
        }
        if (ProfileFormState.validate(_uiState.value.profile?.city) is ValidationError) {
            _uiState.value.cityFocus.requestFocus()
            return
        }
        if (ProfileFormState.validate(_uiState.value.profile?.district) is ValidationError) {
            _uiState.value.districtFocus.requestFocus()
            return
        }
        if (ProfileFormState.validate(_uiState.value.profile?.street) is ValidationError) {
            _uiState.value.streetFocus.requestFocus()
            return
        }
        if (ProfileFormState.validate(_uiState.value.profile?.addressNumber) is ValidationError) {
            _uiState.value.addressNumberFocus.requestFocus()
        }
    }

    /**
     * The profile is captured before launching, so edits made while the request runs are not
     * submitted. Validation is set to SyncMessages.Ok first, and submitProfile later replaces it.
     */
    fun submitIfLoaded() {
        val user = _uiState.value.profile
        if (user != null) {
            _uiState.update { it.copy(validation = SyncMessages.Ok) }
            viewModelScope.launch {
                submitProfile(user)
            }
        }
    }

    override fun dismissError() {
        _uiState.update { it.copy(validation = ValidationOk) }
    }

    override fun onClickVoltar() {
        viewModelScope.launch {
            navigateBack()
        }
        // Validation is cleared whether or not navigating back finishes.
        _uiState.update { it.copy(validation = ValidationOk) }
    }

    private suspend fun refreshPage() {
        loadPage()
    }

    /**
     * loadDetails must come after loadItems and loadCategories, because it looks up gender and
     * category in lists filled by those steps. loadPage runs last, as it needs the profile's zip code.
     */
    private suspend fun initialLoad() {
        loadItems()
        loadCategories()
        loadDetails()
        loadPage()
    }

    /**
     * On success, validation is cleared before the navigation event is emitted. emit suspends
     * until every active collector has received it.
     */
    private suspend fun submitProfile(user: UserProfile) {
        pageApi.submit(user)
            .onSuccess {
                _uiState.update { it.copy(validation = ValidationOk) }
                _navigation.emit(Unit)
            }
            .onFailure { error ->
                _uiState.update { state ->
                    state.copy(validation = emitMessage(error, null))
                }
            }
    }

    private suspend fun navigateBack() {
        router.back()
    }
}
