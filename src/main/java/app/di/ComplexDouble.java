/*
 * Holds a mutable pair of doubles with value equality and a hash code that agrees with it.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class ComplexDouble {

    public double real;
    public double imaginary;

    public ComplexDouble(double real, double imaginary) {
        this.real = real;
        this.imaginary = imaginary;
    }

    /**
     * Compares the boxed Double values, so two NaN parts count as equal, while 0.0 and -0.0 do
     * not.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ComplexDouble)) {
            return false;
        }

        ComplexDouble other = (ComplexDouble) obj;
        return Intrinsics.areEqual(Double.valueOf(real), Double.valueOf(other.real))
                && Intrinsics.areEqual(Double.valueOf(imaginary), Double.valueOf(other.imaginary));
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with the usual 31 multiplier, so swapping real and imaginary
        // usually changes the hash.
        return Double.hashCode(real) * 31 + Double.hashCode(imaginary);
    }

    @Override
    public final String toString() {
        return "ComplexDouble(_real=" + this.real + ", _imaginary=" + this.imaginary + ')';
    }
}
