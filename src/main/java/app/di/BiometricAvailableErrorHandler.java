/*
 * Logs an exception raised while checking biometric availability and returns Unit, as a singleton
 * one-argument Kotlin function. invoke hands the exception to logError, which builds a tag with
 * decode and writes it, the message and the error text through LogFileWriter.log. decode turns a
 * slice of the static chars table into a string through up to four steps, under FlagHolder.LOCK.
 * On every call the static counter and index fields are recomputed from each other modulo 128, and
 * their parity picks the branch taken.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class BiometricAvailableErrorHandler extends Lambda<Unit> implements Function1<Exception, Unit> {
  public static final BiometricAvailableErrorHandler INSTANCE;
  private static int counter;
  private static int index = 1;

    /**
     * Source table that decode copies slices from; initChars fills it in the static initializer.
     */
    private static char[] chars;

    static {
    initChars();
    INSTANCE = new BiometricAvailableErrorHandler();
    index = (counter + 63) % 128;
    int i = index % 2;
  }

  @Override
  public final Unit invoke(Exception exc) {
    boolean z = true;
    index = (counter + 27) % 128;
    if (index % 2 != 0) {
      z = false;
    }
    logError(exc);
    Unit unit = Unit.INSTANCE;
    if (z) {
      Object[] objArr = null;
      objArr.hashCode();

    }
    counter = (index + 93) % 128;
    if (counter % 2 != 0) {
      int i = 67 / 0;
    }
      return unit;
  }

  private static void logError(Exception error) {
    String decode;
    // Starting from index 1, counter becomes (1 + 45) % 128 = 46, which is even, so the else
    // branch runs and decode reverses its result.
    counter = (index + 45) % 128;
    if (counter % 2 != 0) {
      Intrinsics.checkNotNullParameter(error, "");
      decode = decode(new byte[] {
      }, new int[4]
      , false);
    } else {
      Intrinsics.checkNotNullParameter(error, "");
      decode = decode(new byte[] {
      }, new int[4]
      , true);
    }
    LogFileWriter.log(decode.intern(), "isBiometricAvailableUseCase() exception: " + error, true);
    counter = (index + 7) % 128;
    if (counter % 2 != 0) {
      int i = 65 / 0;
    }
  }

  /**
   * params holds offset, length, shift and rotation in that order; the slice chars[offset, offset
   * + length) must lie inside chars or arraycopy throws.
   */
  private static String decode(byte[] flags, int[] params, boolean reverse) {
    String $decode;
    // FlagHolder.index is a shared static loop counter, so the lock keeps concurrent decodes from
    // advancing each other's loops.
    synchronized (FlagHolder.LOCK) {
      int offset = params[0];
      int length = params[1];
      int shift = params[2];
      int rotation = params[3];
      char[] cArr = chars;
      char[] cArr1 = new char[length];
      System.arraycopy(cArr, offset, cArr1, 0, length);
      if (flags != null) {
        char[] cArr2 = new char[length];
        FlagHolder.index = 0;
        char c = 0;
        while (FlagHolder.index < length) {
          if (flags[FlagHolder.index] == 1) {
            // Each output is twice the input plus the flag bit minus the previous output: inputs
            // {3, 5} with flags {1, 0} give 7, then 10 - 7 = 3.
            cArr2[FlagHolder.index] = (char) (((cArr1[FlagHolder.index] << 1) + 1) - c);
          } else {
            cArr2[FlagHolder.index] = (char) ((cArr1[FlagHolder.index] << 1) - c);
          }
          c = cArr2[FlagHolder.index];
          FlagHolder.index++;
        }
        cArr1 = cArr2;
      }
      if (rotation > 0) {
        char[] cArr3 = new char[length];
        System.arraycopy(cArr1, 0, cArr3, 0, length);
        // Left rotation: with length 5 and rotation 2 the first two chars move to the end, so
        // abcde becomes cdeab.
        int i4 = length - rotation;
        System.arraycopy(cArr3, 0, cArr1, i4, rotation);
        System.arraycopy(cArr3, rotation, cArr1, 0, i4);
      }
      if (reverse) {
        char[] cArr4 = new char[length];
        FlagHolder.index = 0;
        while (FlagHolder.index < length) {
          cArr4[FlagHolder.index] = cArr1[length - FlagHolder.index - 1];
          FlagHolder.index++;
        }
        cArr1 = cArr4;
      }
      if (shift > 0) {
        FlagHolder.index = 0;
        while (FlagHolder.index < length) {
          cArr1[FlagHolder.index] = (char) (cArr1[FlagHolder.index] - params[2]);
          FlagHolder.index++;
        }
      }
      $decode = new String(cArr1);
    }
    return $decode;
  }

  BiometricAvailableErrorHandler() {
    super(1);
  }
  static void initChars() {
    chars = new char[]{};
}
}
