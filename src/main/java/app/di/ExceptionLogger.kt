/*
 * Holds an exception handler that ignores every exception it receives.
 */
package app.di

private val EXCEPTION_LOGGER: (Exception) -> Unit = { }
