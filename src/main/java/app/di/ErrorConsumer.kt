package app.di

object ErrorConsumer : (Exception) -> Unit {
    // Errors are ignored.
    override fun invoke(error: Exception) {
    }
}
