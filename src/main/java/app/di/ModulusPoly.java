package app.di;

import android.view.View;

public final class ModulusPoly {
    private ModulusField field;
    public int[] coefficients;

    private ModulusPoly() {
    }

    public ModulusPoly(ModulusField field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int length = coefficients.length;
        if (length <= 1 || coefficients[0] != 0) {
            this.coefficients = coefficients;
            return;
        }
        // Strip leading zero coefficients.
        int firstNonZero = 1;
        while (firstNonZero < length && coefficients[firstNonZero] == 0) {
            firstNonZero++;
        }
        if (firstNonZero == length) {
            this.coefficients = new int[]{0};
            return;
        }
        this.coefficients = new int[length - firstNonZero];
        System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
    }

    public final ModulusPoly add(ModulusPoly other) {
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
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
            int[] temp = smaller;
            smaller = larger;
            larger = temp;
        }
        int[] sum = new int[larger.length];
        int lengthDiff = larger.length - smaller.length;
        System.arraycopy(larger, 0, sum, 0, lengthDiff);
        for (int i = lengthDiff; i < larger.length; i++) {
            sum[i] = (smaller[i - lengthDiff] + larger[i]) % 929;
        }
        return new ModulusPoly(this.field, sum);
    }

    public final int evaluate(int x) {
        if (x == 0) {
            return this.coefficients[this.coefficients.length - 1];
        }
        int index = 0;
        if (x == 1) {
            int[] coeffs = this.coefficients;
            int length = coeffs.length;
            int sum = 0;
            while (index < length) {
                sum = (coeffs[index] + sum) % 929;
                index++;
            }
            return sum;
        }
        int result = this.coefficients[0];
        int length = this.coefficients.length;
        for (int i = 1; i < length; i++) {
            ModulusField modulusField = this.field;
            result = (modulusField.multiply(x, result) + this.coefficients[i]) % 929;
        }
        return result;
    }

    public final ModulusPoly multiply(int scalar) {
        if (scalar == 0) {
            return this.field.zero;
        }
        if (scalar == 1) {
            return this;
        }
        int length = this.coefficients.length;
        int[] product = new int[length];
        for (int i = 0; i < length; i++) {
            product[i] = this.field.multiply(this.coefficients[i], scalar);
        }
        return new ModulusPoly(this.field, product);
    }

    public final ModulusPoly multiply(ModulusPoly other) {
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (this.coefficients[0] == 0 || other.coefficients[0] == 0) {
            return this.field.zero;
        }
        int[] first = this.coefficients;
        int length = first.length;
        int[] second = other.coefficients;
        int length2 = second.length;
        int[] product = new int[(length + length2) - 1];
        for (int i = 0; i < length; i++) {
            int coefficient = first[i];
            for (int j = 0; j < length2; j++) {
                int k = i + j;
                product[k] = (product[k] + this.field.multiply(coefficient, second[j])) % 929;
            }
        }
        return new ModulusPoly(this.field, product);
    }

    public final ModulusPoly multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        } else if (coefficient == 0) {
            return this.field.zero;
        } else {
            int length = this.coefficients.length;
            int[] product = new int[degree + length];
            for (int i = 0; i < length; i++) {
                product[i] = this.field.multiply(this.coefficients[i], coefficient);
            }
            return new ModulusPoly(this.field, product);
        }
    }

    public final ModulusPoly negate() {
        int length = this.coefficients.length;
        int[] negated = new int[length];
        for (int i = 0; i < length; i++) {
            negated[i] = (929 - this.coefficients[i]) % 929;
        }
        return new ModulusPoly(this.field, negated);
    }

    public final ModulusPoly subtract(ModulusPoly other) {
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        } else if (other.coefficients[0] == 0) {
            return this;
        } else {
            return add(other.negate());
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(this.coefficients.length - 1 << 3);
        for (int degree = this.coefficients.length - 1; degree >= 0; degree--) {
            int[] coeffs = this.coefficients;
            int coefficient = coeffs[coeffs.length - 1 - degree];
            if (coefficient != 0) {
                if (coefficient < 0) {
                    sb.append(" - ");
                    coefficient = -coefficient;
                } else if (sb.length() > 0) {
                    sb.append(" + ");
                }
                if (degree == 0 || coefficient != 1) {
                    sb.append(coefficient);
                }
                if (degree != 0) {
                    if (degree == 1) {
                        sb.append('x');
                    } else {
                        sb.append("");
                        sb.append(degree);
                    }
                }
            }
        }
        return sb.toString();
    }
}
