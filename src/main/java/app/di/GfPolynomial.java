package app.di;

import android.view.View;
import app.di.hkc;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** Moved verbatim out of CountMapper (nested there as Polynomial): a copy of ZXing's GenericGFPoly. */
public final class GfPolynomial {
    public hkc field;

    public int[] coefficients;

    public GfPolynomial(hkc field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int length = coefficients.length;
        // Strip leading zero coefficients.
        if (length > 1 && coefficients[0] == 0) {
            int i = 1;
            while (i < length && coefficients[i] == 0) {
                i++;
            }
            if (i == length) {
                this.coefficients = new int[]{0};
            } else {
                this.coefficients = new int[length - i];
                System.arraycopy(coefficients, i, this.coefficients, 0, this.coefficients.length);
            }
        } else {
            this.coefficients = coefficients;
        }
    }

    public final GfPolynomial add(GfPolynomial other) {
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (this.coefficients[0] == 0) {
            return other;
        }
        if (other.coefficients[0] == 0) {
            return this;
        }
        int[] larger = this.coefficients;
        int[] smaller = other.coefficients;
        if (larger.length <= smaller.length) {
            int[] swap = larger;
            larger = smaller;
            smaller = swap;
        }
        int[] sum = new int[larger.length];
        int length = larger.length - smaller.length;
        System.arraycopy(larger, 0, sum, 0, length);
        for (int i = length; i < larger.length; i++) {
            sum[i] = hkc.setServiceForeground(smaller[i - length], larger[i]);
        }
        return new GfPolynomial(this.field, sum);
    }

    final int evaluateAt(int point) {
        if (point == 0) {
            return this.coefficients[this.coefficients.length - 1];
        }
        if (point == 1) {
            int result = 0;
            for (int coefficient : this.coefficients) {
                result = hkc.setServiceForeground(result, coefficient);
            }
            return result;
        }
        int result = this.coefficients[0];
        for (int i = 1; i < this.coefficients.length; i++) {
            result = hkc.setServiceForeground(this.field.cancel(point, result), this.coefficients[i]);
        }
        return result;
    }

    final GfPolynomial scale(int scalar) {
        if (scalar == 0) {
            return this.field.setDefaultImpl;
        }
        if (scalar == 1) {
            return this;
        }
        int length = this.coefficients.length;
        int[] product = new int[length];
        for (int i = 0; i < length; i++) {
            product[i] = this.field.cancel(this.coefficients[i], scalar);
        }
        return new GfPolynomial(this.field, product);
    }

    public final GfPolynomial multiply(GfPolynomial other) {
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (this.coefficients[0] != 0 && other.coefficients[0] != 0) {
            int[] left = this.coefficients;
            int length = left.length;
            int[] right = other.coefficients;
            int length2 = right.length;
            int[] product = new int[(length + length2) - 1];
            for (int i = 0; i < length; i++) {
                int coefficient = left[i];
                for (int j = 0; j < length2; j++) {
                    int k = i + j;
                    product[k] = hkc.setServiceForeground(product[k], this.field.cancel(coefficient, right[j]));
                }
            }
            return new GfPolynomial(this.field, product);
        }
        return this.field.setDefaultImpl;
    }

    public final GfPolynomial multiplyTerm(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return this.field.setDefaultImpl;
        }
        int length = this.coefficients.length;
        int[] product = new int[length + degree];
        for (int i = 0; i < length; i++) {
            product[i] = this.field.cancel(this.coefficients[i], coefficient);
        }
        return new GfPolynomial(this.field, product);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder((this.coefficients.length - 1) << 3);
        for (int length = this.coefficients.length - 1; length >= 0; length--) {
            int i = this.coefficients[(this.coefficients.length - 1) - length];
            if (i != 0) {
                if (i < 0) {
                    sb.append(" - ");
                    i = -i;
                } else if (sb.length() > 0) {
                    sb.append(" + ");
                }
                if (length == 0 || i != 1) {
                    hkc gf = this.field;
                    if (i == 0) {
                        throw new IllegalArgumentException();
                    }
                    int alphaPower = gf.onTransact[i];
                    if (alphaPower == 0) {
                        sb.append('1');
                    } else if (alphaPower == 1) {
                        sb.append('a');
                    } else {
                        sb.append("");
                        sb.append(alphaPower);
                    }
                }
                if (length != 0) {
                    if (length == 1) {
                        sb.append('x');
                    } else {
                        sb.append("");
                        sb.append(length);
                    }
                }
            }
        }
        return sb.toString();
    }

    private GfPolynomial() {}
}
