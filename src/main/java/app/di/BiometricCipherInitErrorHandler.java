/*
 * Logs an exception from biometric cipher initialization and returns Unit, as a singleton
 * one-argument Kotlin function. invoke calls logError, which produces a tag with decode and passes
 * it, the message and a branch-chosen flag to LogFileWriter.log. decode runs a TEA-style round
 * function keyed by the four KEY_ fields, which initKeys sets in the static initializer before the
 * instance is created.
 */
package app.di;

import android.os.SystemClock;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class BiometricCipherInitErrorHandler extends Lambda<Unit> implements Function1<Exception, Unit> {
  public static final BiometricCipherInitErrorHandler INSTANCE;
  private static char KEY_A;
  private static char KEY_B;
  private static char KEY_C;
  private static char KEY_D;
  private static int counter;
  private static int state = 1;

  static {
    initKeys();
    INSTANCE = new BiometricCipherInitErrorHandler();
    counter = (state + 61) % 128;
    int i = counter % 2;
  }

  @Override
  public final Unit invoke(Exception exc) {
    boolean z = true;
    counter = (state + 109) % 128;
    if (counter % 2 != 0) {
      z = false;
    }
    logError(exc);
    Unit unit = Unit.INSTANCE;
    if (z) {
      return unit;
    }
    try {
      int i = 33 / 0;
      return unit;
    } catch (Throwable th) {
      throw th;
    }
  }

  private static void logError(Exception error) {
    String $decode;
    boolean z;
    state = (counter + 15) % 128;
    if (state % 2 != 0) {
      Intrinsics.checkNotNullParameter(error, "");
      long elapsed = SystemClock.elapsedRealtimeNanos();
      // The sign of the elapsed time is -1, 0 or 1, so the length passed is 33 to 35, within the
      // 36-char block.
      $decode = decode(new char[36], (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 34).intern();
      z = true;
    } else {
      Intrinsics.checkNotNullParameter(error, "");
      long elapsed = SystemClock.elapsedRealtimeNanos();
      $decode = decode(new char[]{}, 38 >>> (elapsed < 1L ? -1 : elapsed == 1L ? 0 : 1)).intern();
      z = false;
    }
    LogFileWriter.log($decode, "initBiometricCipherUseCase() exception: " + error, z);
  }

  // Decrypts the block pair by pair with 16 TEA-style rounds.
  private static String decode(char[] block, int len) {
    String $decode;
    synchronized (CipherState5.LOCK) {
      char[] result = new char[block.length];
      CipherState5.index = 0;
      char[] pair = new char[2];
      // Chars are read two at a time, so the block length must be even or reading block[index + 1]
      // throws.
      while (CipherState5.index < block.length) {
        pair[0] = block[CipherState5.index];
        pair[1] = block[CipherState5.index + 1];
        // sum starts at 58224 and drops by 40503 in each of the 16 rounds; char compound
        // assignment keeps every pair value to 16 bits.
        int sum = 58224;
        for (int i = 0; i < 16; i++) {
          // Since + binds tighter than ^, this subtracts (p0 + sum) ^ ((p0 << 4) + KEY_D) ^ ((p0
          // >>> 5) + KEY_B).
          pair[1] -= pair[0] + sum ^ (pair[0] << 4) + KEY_D ^ (pair[0] >>> 5) + KEY_B;
          pair[0] -= pair[1] + sum ^ (pair[1] << 4) + KEY_A ^ (pair[1] >>> 5) + KEY_C;
          sum -= 40503;
        }
        result[CipherState5.index] = pair[0];
        result[CipherState5.index + 1] = pair[1];
        CipherState5.index += 2;
      }
      // Only the first len chars are kept, trimming padding from the last pair; a len above
      // block.length throws.
      $decode = new String(result, 0, len);
    }
    return $decode;
}

  BiometricCipherInitErrorHandler() {
    super(1);
  }

  static void initKeys() {
    KEY_A = '\ub431';
    KEY_B = '\u51c8';
    KEY_C = '\udcb4';
    KEY_D = '\u9e09';
  }
}
