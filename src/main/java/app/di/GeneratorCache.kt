package app.di

import android.view.View
import android.view.ViewConfiguration
import kotlin.math.sign
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineDispatcher

// Keeps the field and the list of polynomials built from it, starting with the constant 1.
class GeneratorCache private constructor() {
    lateinit var coefficientField: CoefficientField
    lateinit var generators: MutableList<Polynomials.Polynomial>

    constructor(coefficientField: CoefficientField) : this() {
        this.coefficientField = coefficientField
        generators = ArrayList()
        val coefficients = intArrayOf(1)
        generators.add(Polynomials.Polynomial(coefficientField, coefficients))
    }
}
