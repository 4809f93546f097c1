/*
 * Recomputes the form state for a typed password. Strength comes from the flow's first value, or
 * null when the password is empty. Match is refreshed only once a confirmation exists, then the
 * submit flag is set.
 */
package app.di

import kotlinx.coroutines.flow.first

internal suspend fun MasterPasswordViewModel.passwordChangeContinuation(password: String) {
    passwordStrength.value =
        if (password.isEmpty()) null
        else FlowNavigator.toFlow(getPasswordStrengthUseCase(password)).first()

    isSameAsOld.value = password == oldPassword.value

    if (!confirmPassword.value.isNullOrEmpty()) {
        updatePasswordMatch()
    }

    canSubmit.value = canSubmitChange()
}
