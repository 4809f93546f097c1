package app.di

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * [BaseViewModel] for generating passwords and copying them to the clipboard
 */
class VaultViewModel(
        private val keyManager: KeyAliasUseCase,
        private val copyToClipboardUseCase: KeyClipboardStoreAction,
        private val getPasswordStrengthUseCase: GetPasswordStrengthUseCase,
) : BaseViewModel() {

    private var hasLoadedVault = false
    val password = MutableLiveData("")

    val generationParameters = MutableLiveData(PasswordGenerationParameters())
    val strength = MutableLiveData<Strength>()
    val vaultLoaded = MediatorLiveData<Boolean>()
    val initialized = MediatorLiveData<Boolean>().apply { value = false }
    val isBusy = MutableLiveData(false)

    fun loadVault() {
        launch {
            // Passes the current password text; the `!!` relies on `password` starting as "" and
            // never being set to null. Each call adds another source to `vaultLoaded`.
            vaultLoaded.addSource(copyToClipboardUseCase.execute(password.value!!)) { result ->
                result.handle({
                    // Only set on success; a failure reports false through `vaultLoaded` but
                    // leaves this flag unchanged.
                    hasLoadedVault = true
                    vaultLoaded.value = true
                }, { vaultLoaded.value = false }, {
                    // loading...
                })
            }
        }
    }

    fun generateEntry() {
        launch {
            val params = generationParameters.value!!
            with(params) {
                val s = keyManager.generatePassword(length, useUppercase, useLowercase, useDigits, useSymbols)
                password.value = s

                val ifl = getPasswordStrengthUseCase.getStrength(s).toFlow()
                // Publishes the first strength emitted for the new password
                ifl.first {
                    // Set on the coroutine's context, so `strength` follows the latest generated
                    // password once its first strength arrives.
                    strength.value = it
                    // Returning true makes `first` stop collecting after one value.
                    true
                }
            }
        }
    }
}
