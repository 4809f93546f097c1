package app.di

class RecoveryRetryAction(private val fragment: RecoveryCodeFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onErrorDismissed()
    }
}
