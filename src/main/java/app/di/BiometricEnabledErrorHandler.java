/*
 * Logs an exception from the biometric-enabled check and returns Unit, as a singleton one-argument
 * Kotlin function. invoke passes the exception to logError, which builds a tag with decode and
 * writes it with the message through LogFileWriter.log. decode substitutes chars pair by pair on a
 * grid modulus columns wide, stored row by row in chars, in the manner of a Playfair cipher. It
 * holds CipherState4.LOCK because its loop state lives in shared static fields of CipherState4.
 */
package app.di;

import android.text.AndroidCharacter;
import android.widget.ExpandableListView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class BiometricEnabledErrorHandler extends Lambda<Unit> implements Function1<Exception, Unit> {
  public static final BiometricEnabledErrorHandler INSTANCE;
  private static int counter;
  private static int index = 1;
    /**
     * Grid width: a value v sits at row v / modulus and column v % modulus, and lookups read
     * chars[row * modulus + column].
     */
    private static char modulus;

    private static char[] chars;

  static {
    initChars();
    INSTANCE = new BiometricEnabledErrorHandler();
    index = (counter + 7) % 128;
    if (index % 2 == 0) {
      Object obj = null;
      obj.hashCode();
    }
  }

  @Override
  public final Unit invoke(Exception exc) {
    index = (counter + 67) % 128;
    int i = index % 2;
    logError(exc);
    Unit unit = Unit.INSTANCE;
    index = (counter + 109) % 128;
    int i0 = index % 2;
    return unit;
  }

  private static void logError(Exception error) {
    String $decode;
    counter = (index + 25) % 128;
    if (counter % 2 == 0) {
      Intrinsics.checkNotNullParameter(error, "");
      long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
      // getMirror returns '0' unchanged since it has no mirror form, so the length is 48 - 13 =
      // 35, matching the 35-char buffer.
      $decode = decode(AndroidCharacter.getMirror('0') - 13, new char[35], (byte) (101 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1))).intern();
    } else {
      Intrinsics.checkNotNullParameter(error, "");
      long packedPosition = ExpandableListView.getPackedPositionForGroup(1);
      $decode = decode(AndroidCharacter.getMirror('e') + 39, new char[]{}, (byte) (112 << (packedPosition < 1L ? -1 : packedPosition == 1L ? 0 : 1))).intern();
    }
    LogFileWriter.log($decode, "isBiometricEnabledUseCase() exception: " + error, true);
  }

  private static String decode(int length, char[] data, byte offset) {
    String $decode;
    synchronized (CipherState4.LOCK) {
      char mod = BiometricEnabledErrorHandler.modulus;
      char[] cipherChars = BiometricEnabledErrorHandler.chars;
      char[] result = new char[length];
      // For an odd length the last char is decoded alone by subtracting offset, and the pair loop
      // stops before it.
      if (length % 2 != 0) {
        length--;
        result[length] = (char) (data[length] - offset);
      }
      if (length > 1) {
      for (CipherState4.index = 0; CipherState4.index < length; CipherState4.index += 2) {
        CipherState4.first = data[CipherState4.index];
        CipherState4.second = data[CipherState4.index + 1];
        // Equal chars in a pair skip the grid; both just have offset subtracted.
        if (CipherState4.first == CipherState4.second) {
          result[CipherState4.index] = (char) (CipherState4.first - offset);
          result[CipherState4.index + 1] = (char) (CipherState4.second - offset);
          } else {
          CipherState4.q1 = CipherState4.first / mod;
          CipherState4.r1 = CipherState4.first % mod;
          CipherState4.q2 = CipherState4.second / mod;
          CipherState4.r2 = CipherState4.second % mod;
          // Same column: both rows step back by one with wraparound. With modulus 5, 7 and 17
          // (rows 1 and 3, column 2) map to chars[2] and chars[12].
          if (CipherState4.r1 == CipherState4.r2) {
            CipherState4.q1 = (CipherState4.q1 + mod - 1) % mod;
            CipherState4.q2 = (CipherState4.q2 + mod - 1) % mod;
            int idx1 = CipherState4.q1 * mod + CipherState4.r1;
            int idx2 = CipherState4.q2 * mod + CipherState4.r2;
            result[CipherState4.index] = cipherChars[idx1];
            result[CipherState4.index + 1] = cipherChars[idx2];
                } else if (CipherState4.q1 == CipherState4.q2) {
            CipherState4.r1 = (CipherState4.r1 + mod - 1) % mod;
            CipherState4.r2 = (CipherState4.r2 + mod - 1) % mod;
            int idx1 = CipherState4.q1 * mod + CipherState4.r1;
            int idx2 = CipherState4.q2 * mod + CipherState4.r2;
            result[CipherState4.index] = cipherChars[idx1];
            result[CipherState4.index + 1] = cipherChars[idx2];
                } else {
            int idx1 = CipherState4.q1 * mod + CipherState4.r2;
            int idx2 = CipherState4.q2 * mod + CipherState4.r1;
            result[CipherState4.index] = cipherChars[idx1];
            result[CipherState4.index + 1] = cipherChars[idx2];
          }
        }
      }

  }
  $decode = new String(result);
}
    return $decode;
}

  BiometricEnabledErrorHandler() {
    super(1);
  }
  static void initChars() {
    chars = new char[]{};
    modulus = (char) 5;
}
}
