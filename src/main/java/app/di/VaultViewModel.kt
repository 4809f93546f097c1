/*
 * Holds a password-generation screen's state as LiveData and updates it from coroutines in
 * viewModelScope. generateEntry reads generationParameters, asks keyManager for a password, stores
 * it in password, then publishes a strength for it. loadVault feeds the clipboard action's result
 * for the current password into vaultLoaded.
 */
package app.di

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * [BaseViewModel] for generating passwords and copying them to the clipboard
 */
class VaultViewModel(
        private val keyManager: VaultService,
        private val copyToClipboardUseCase: KeyClipboardStoreAction,
        private val getPasswordStrengthUseCase: KeyAliasUseCase,
) : BaseViewModel() {

    /**
     * Set only in loadVault's first fold branch.
     */
    private var hasLoadedVault = false
    val password = MutableLiveData("")

    val generationParameters = MutableLiveData(PasswordGenerationParameters())
    val strength = MutableLiveData<Strength>()
    val vaultLoaded = MediatorLiveData<Boolean>()
    val initialized = MediatorLiveData<Boolean>().apply { value = false }
    val isBusy = MutableLiveData(false)
    val discardDialogVisible = MutableLiveData(false)
    val closeRequested = MutableLiveData(false)

    /** A generated password not handed to the entry yet: leaving asks first. */
    val hasChanges: Boolean
        get() = !password.value.isNullOrEmpty()

    fun loadVault() {
        viewModelScope.launch {
            // password.value is non-null here because it starts as an empty string. Each call adds
            // a further source to vaultLoaded.
            vaultLoaded.addSource(copyToClipboardUseCase.executeAsLiveData(password.value!!)) { result ->
                ResultFold.fold<Any?, Unit>(result, {
                    hasLoadedVault = true
                    vaultLoaded.value = true
                }, { vaultLoaded.value = false }, {
                    // loading...
                })
            }
        }
    }

    fun generateEntry() {
        viewModelScope.launch {
            // The non-null assertion holds because generationParameters starts with a default
            // PasswordGenerationParameters.
            val params = generationParameters.value!!
            with(params) {
                val s = keyManager.generatePassword(sliderPositionInt, uppercase, lowercase, numbers, symbols)
                password.value = s

                val ifl = getPasswordStrengthUseCase(s)
                // Publishes the first strength emitted for the new password
                ifl.first {
                    // A first emission that is not Success sets strength to null. Returning true
                    // ends first at that emission.
                    strength.value = (it as? Result.Success<Strength>)?.data
                    true
                }
            }
        }
    }
}
