/*
 * Exception callback whose empty body drops whatever exception it is handed.
 */
package app.di

object StopServiceExceptionHandler: (Exception) -> Unit {
    override fun invoke(ex: Exception) {
    }
}
