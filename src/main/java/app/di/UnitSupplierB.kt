package app.di

/**
 * Zero-argument lambda that only returns Unit, with no other effect.
 */
internal object UnitSupplierB : LambdaBase(0),
    Function0<Unit> {
    override fun invoke() {
        return Unit
    }
}
