/*
 * Singleton one-argument callback that takes an Exception, logs a fixed prefix plus the exception
 * text through LogFileWriter, and returns Unit. The log tag comes from decode, which XORs a slice
 * of keyChars with the index times keySeed and with a char key. The loop index lives in
 * XorDecoderState, so decode runs under that lock. The static block runs initKeys before INSTANCE
 * is created, so the table is ready by the first call.
 */
package app.di;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StatusErrorHandler extends Lambda implements Function1 {
  private static int sequenceA;
  private static long keySeed;
  /**
   * Has 27 entries, so decode needs offset + length at most 27.
   */
  private static char[] keyChars;
  public static final StatusErrorHandler INSTANCE;
  private static int sequenceB;

  static {
    sequenceB = 1;
    initKeys();
    INSTANCE = new StatusErrorHandler();
    int i = sequenceA + 41;
    sequenceB = i % 128;
    if (i % 2 == 0) {
      Object object = null;
      object.hashCode();
    }
  }

  @Override
  public final Object invoke(Object value) {
    int i = sequenceB + 65;
    sequenceA = i % 128;
    int i1 = i % 2;
    onError((Exception) value);
    Unit unit = Unit.INSTANCE;
    int i2 = sequenceB + 93;
    sequenceA = i2 % 128;
    int i3 = i2 % 2;
    return unit;
  }

  private static void onError(Exception paramException) {
    int i = sequenceA + 47;
    sequenceB = i % 128;
    int i1 = i % 2;
    // Throws if the exception is null, before the tag is built.
    Intrinsics.checkNotNullParameter(paramException, "");
    // TextUtils.lastIndexOf on an empty string returns -1, so length is 26 - (-1) = 27, the full
    // table, and the offset must be 0 to stay in range.
    LogFileWriter.log(decode((char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
        ViewConfiguration.getPressedStateDuration() >> 16, 26 - TextUtils.lastIndexOf("", '0')).intern(),
        "observePrivacyStatusUseCase error ".concat(String.valueOf(paramException)), true);
    int x2 = sequenceA + 85;
    sequenceB = x2 % 128;
    int i3 = x2 % 2;
  }

  // XORs the key table slice with the index-scaled seed and the given key.
  private static String decode(char key, int offset, int length) {
    String s;
    synchronized (XorDecoderState.lock) {
      char[] cs = new char[length];
      XorDecoderState.index = 0;
      while (XorDecoderState.index < length) {
        // The long XOR is cut to its low 16 bits by the casts; at index 0 the seed term vanishes,
        // leaving keyChars[offset] ^ key.
        cs[XorDecoderState.index] = (char) (int) (keyChars[XorDecoderState.index + offset]
            ^ XorDecoderState.index * keySeed ^ key);
        XorDecoderState.index++;
      }
      s = new String(cs);
    }
    return s;
  }

  StatusErrorHandler() {
    super(1);
  }

  static void initKeys() {
    keyChars = new char[27];
    keySeed = 9186150670165301464L;
  }
}
