package app.di

/**
 * Zero-argument lambda that only returns Unit.
 */
internal object UnitSupplierA : LambdaBase(0),
    Function0<Unit> {
    override fun invoke() {
        return Unit
    }
}
