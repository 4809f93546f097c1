/*
 * Holds a supplier that returns Unit and has no other effect.
 */
package app.di

private val UNIT_SUPPLIER: () -> Unit = { }
