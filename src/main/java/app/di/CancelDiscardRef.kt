/*
 * Hides the discard dialog by setting discardDialogVisible to false; a receiver that is not a
 * VaultViewModel makes the cast throw.
 */
package app.di

// Reference to VaultViewModel.cancelDiscardDialog
internal class CancelDiscardRef(
    private val receiver: Any
) : Function0<Unit> {
    override fun invoke() {
        (receiver as VaultViewModel).discardDialogVisible.value = false
    }
}
