/*
 * Singleton one-argument callback that takes an Exception, writes a LogFileWriter entry of a fixed
 * prefix plus the exception text, and returns Unit. The log tag comes from decodeKeyed, which XORs
 * each input char with its index times a key and with keySeed. Its loop index is kept in
 * KeyedDecoderState, so the work is done under that lock. The static block runs initKey before
 * INSTANCE is built, so keySeed is set before first use.
 */
package app.di;

import android.graphics.ImageFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PrivacyErrorHandler extends Lambda implements Function1 {
  private static long keySeed;
  private static int sequenceA = 1;
  public static final PrivacyErrorHandler INSTANCE;
  private static int sequenceB;

  static {
    initKey();
    INSTANCE = new PrivacyErrorHandler();
    int i = sequenceA + 39;
    sequenceB = i % 128;
    if (i % 2 != 0) {
      Object object = null;
      object.hashCode();
    }
  }

  @Override
  public final Object invoke(Object value) {
    int i = sequenceB + 125;
    sequenceA = i % 128;
    int i1 = i % 2;
    onError((Exception) value);
    Unit unit = Unit.INSTANCE;
    int i2 = sequenceA + 65;
    sequenceB = i2 % 128;
    int i4 = i2 % 2;
    return unit;
  }

  private static void onError(Exception paramException) {
    int i = sequenceB + 1;
    sequenceA = i % 128;
    int i1 = i % 2;
    // Throws if the exception is null, before anything is logged.
    Intrinsics.checkNotNullParameter(paramException, "");
    LogFileWriter.log(decodeKeyed(new char[]{}, ImageFormat.getBitsPerPixel(0) + 64920).intern(),
        "observePrivacyErrorUseCase error ".concat(String.valueOf(paramException)), true);
    int j = sequenceA + 83;
    sequenceB = j % 128;
    if (j % 2 == 0) {
      return;
    }
    Object object = null;
    object.hashCode();
  }

  // XORs each char with its index times the given key and with the seed.
  private static String decodeKeyed(char[] chars, int key) {
    String s;
    synchronized (KeyedDecoderState.lock) {
      // The key is stored in shared state, so it must be written inside the lock together with the
      // loop.
      KeyedDecoderState.key = key;
      char[] cs1 = new char[chars.length];
      KeyedDecoderState.index = 0;
      while (KeyedDecoderState.index < chars.length) {
        // The int operands widen to long for the XOR with keySeed, and the cast keeps only the low
        // 16 bits; at index 0 the key term is zero and only keySeed acts.
        cs1[KeyedDecoderState.index] = (char) (int) (chars[KeyedDecoderState.index]
            ^ KeyedDecoderState.index * KeyedDecoderState.key ^ keySeed);
        KeyedDecoderState.index++;
      }
      s = new String(cs1);
    }
    return s;
  }

  PrivacyErrorHandler() {
    super(1);
  }

  static void initKey() {
    keySeed = -8619254024272012528L;
  }
}
