/*
 * Holds an empty action; invoking it has no effect and returns Unit.
 */
package app.di

private val NO_OP_UNIT: () -> Unit = {}
