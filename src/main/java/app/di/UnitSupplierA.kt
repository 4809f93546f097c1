/*
 * Zero-argument function object that does nothing and returns Unit.
 */
package app.di

import kotlin.jvm.internal.Lambda

internal object UnitSupplierA : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        return Unit
    }
}
