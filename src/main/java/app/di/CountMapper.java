package app.di;

import android.view.View;

import app.di.hkc;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CountMapper extends TaskUseCase {
    public static final class Polynomial {
        public hkc field;

        public int[] coefficients;

        public Polynomial(hkc field, int[] coefficients) {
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

        public final Polynomial add(Polynomial other) {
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
            return new Polynomial(this.field, sum);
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

        final Polynomial scale(int scalar) {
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
            return new Polynomial(this.field, product);
        }

        public final Polynomial multiply(Polynomial other) {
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
                return new Polynomial(this.field, product);
            }
            return this.field.setDefaultImpl;
        }

        public final Polynomial multiplyTerm(int degree, int coefficient) {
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
            return new Polynomial(this.field, product);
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

        private Polynomial() {}
    }

    private final VaultService vault;

    public CountMapper(VaultService keyManager) {
        Intrinsics.checkNotNullParameter(keyManager, "keyManager");
        this.vault = keyManager;
    }

    @Override
    public final Object execute(Object parameters) {
        int next = counter + 59;
        tokenIndex = next % 128;
        int parity = next % 2;
        Integer count = countOf((Unit) parameters);
        int after = tokenIndex + 31;
        counter = after % 128;
        if (after % 2 == 0) {
            ((CountMapper) null).superHashCode();
            return count;
        }
        return count;
    }

    private Integer countOf(Unit parameters) {
        int next = counter + 81;
        tokenIndex = next % 128;
        int parity = next % 2;
        String decoded;
        if (parity == 0) {
            Intrinsics.checkNotNullParameter(parameters, "parameters");
            decoded = decodeText(new int[]{}, 25 - View.MeasureSpec.getMode(0));
        } else {
            Intrinsics.checkNotNullParameter(parameters, "parameters");
            decoded = decodeText(new int[]{}, 122 - View.MeasureSpec.getMode(0));
        }
        decoded.intern();
        Integer count = this.vault.count();
        int after = counter + 91;
        tokenIndex = after % 128;
        if (after % 2 != 0) {
            int length = ((Object[]) null).length;
            return count;
        }
        return count;
    }

    private static int[] keyTable;

    // Flow-obfuscation counters.
    private static int counter = 1;

    private static int tokenIndex;

    static {
        initKeyTable();
        int next = counter + 69;
        tokenIndex = next % 128;
        int parity = next % 2;
    }

    // Block-decodes pairs of packed ints with the key table, 16 rounds per block.
    private static String decodeText(int[] input, int length) {
        synchronized (CipherState.lock) {
            char[] block = new char[4];
            char[] output = new char[input.length << 1];
            int[] keys = (int[]) keyTable.clone();
            for (CipherState.index = 0; CipherState.index < input.length; CipherState.index += 2) {
                block[0] = (char) (input[CipherState.index] >> 16);
                block[1] = (char) input[CipherState.index];
                block[2] = (char) (input[CipherState.index + 1] >> 16);
                block[3] = (char) input[CipherState.index + 1];
                CipherState.left = (block[0] << 16) + block[1];
                CipherState.right = (block[2] << 16) + block[3];
                WordMixer.reverse(keys);
                for (int i = 0; i < 16; i++) {
                    CipherState.right = WordMixer.mix(CipherState.left ^= keys[i]) ^ CipherState.right;
                    int saved = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = saved;
                }
                int saved = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = saved;
                CipherState.right ^= keys[16];
                CipherState.left ^= keys[17];
                int finalLeft = CipherState.left;
                int finalRight = CipherState.right;
                block[0] = (char) (CipherState.left >>> 16);
                block[1] = (char) CipherState.left;
                block[2] = (char) (CipherState.right >>> 16);
                block[3] = (char) CipherState.right;
                WordMixer.reverse(keys);
                output[CipherState.index << 1] = block[0];
                output[(CipherState.index << 1) + 1] = block[1];
                output[(CipherState.index << 1) + 2] = block[2];
                output[(CipherState.index << 1) + 3] = block[3];
            }
            return new String(output, 0, length);
        }
    }

    static void initKeyTable() {
        keyTable = new int[]{};
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
