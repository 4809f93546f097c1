/*
 * Done-button action that saves the trusted Wi-Fi choices, then navigates back if the view's
 * context is a VaultItemStore.
 */
package app.di

import androidx.compose.ui.platform.ComposeView

internal class NavigateBackAction(
    private val fragment: TrustedWifiFragment,
    private val composeView: ComposeView
) : Function0<Unit> {

    override fun invoke() {
        fragment.viewModel.saveTrustedWifis()
        if (composeView.context is VaultItemStore) {
            (composeView.context as VaultItemStore).navigateBack()
        }
    }
}
