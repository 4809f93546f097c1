/*
 * Holds the state of a master-password entry screen: the typed text, a strength rating from a
 * strength use case, and whether that rating is acceptable. updatePassword stores the text at once
 * and launches a coroutine that posts the mapped strength later. nextNavigation returns a
 * navigation flow carrying the password only while strengthOk is true, and clears the form after
 * that flow completes.
 */
package app.di

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

class MasterPasswordViewModel2 (
    private val advanceToNextNavTargetUseCase: VaultNavigationUseCase,
    private val getPasswordStrengthUseCase: KeyAliasUseCase,
    private val tracking: EventTracker
) : BaseViewModel() {
    val passwordText = MutableLiveData<String>("")
    private var infoVisible = false
    private var password = ""
    val strength = MutableLiveData<PasswordStrength>(PasswordStrength.None)
    /**
     * Only Strong or Moderate count as acceptable; Weak, Tip and None map to false.
     */
    val strengthOk: LiveData<Boolean> = strength.map { st ->
        st == PasswordStrength.Strong || st == PasswordStrength.Moderate
    }

    fun setStrengthVisible(visible: Boolean) {
        // The Tip or None hint is posted only while no password is typed, so a real rating is
        // never overwritten.
        if (password.isEmpty()) {
            strength.postValue(if (visible) PasswordStrength.Tip else PasswordStrength.None)
        }
        infoVisible = visible
    }

    fun updatePassword(value: String) {
        // Empty input with the info shown gets the Tip without calling the use case; empty input
        // with the info hidden still calls it.
        if (value.isEmpty() && infoVisible) {
            strength.postValue(PasswordStrength.Tip)
            password = value
            passwordText.postValue(value)
            return
        }
        viewModelScope.launch {
            // Only the first emitted strength result is handled.
            getPasswordStrengthUseCase(value).first { res: Result<Strength> ->
                ResultFold.fold<Strength, Unit>(res,
                    { strengthResult ->
                        strength.postValue(
                            when (strengthResult) {
                                Strength.Weak -> PasswordStrength.Weak
                                Strength.Moderate -> PasswordStrength.Moderate
                                Strength.Strong -> PasswordStrength.Strong
                            }
                        )
                    },
                    { tErrorModel -> },
                    { })
                // Returning true ends first after one emission, whatever the result was.
                true
            }
        }

        // Set before the coroutine posts, so strength can briefly lag behind the text.
        password = value
        passwordText.postValue(value)
    }

    fun onInfoClicked() {

        tracking.trackEvent(
            "key_create_master_password_view",
            "key_master_password_info_action",
            null,
            null,
            false
        )
    }

    fun nextNavigation(): Flow<NavigationInstructions?>? =
        if (strengthOk.value == true) {
            tracking.trackEvent(
                "key_create_master_password_view",
                "key_master_password_continue_action",
                null,
                null,
                false
            )

            val params = Bundle().apply {
                putString("password_param", password)
            }
            FlowNavigator.toFlow(advanceToNextNavTargetUseCase(
                AdvanceToNextNavTargetParams(
                    Screen.CREATE_MASTER_PASSWORD,
                    Screen.CONFIRM_MASTER_PASSWORD,
                    params
                )
            ))
                // Reset the form a second after the navigation flow completes.
                .onCompletion {
                    delay(1_000L)
                    // infoVisible may still be true here and post Tip; the next call, with
                    // password now empty, replaces it with None.
                    updatePassword("")
                    setStrengthVisible(false)
                }

        } else null

}
