package app.di

class RetryAction(private val fragment: RecoveryCodeFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.retry()
    }
}
