/*
 * Holds an action that does nothing and returns Unit when invoked.
 */
package app.di

private val NO_OP: () -> Unit = {}
