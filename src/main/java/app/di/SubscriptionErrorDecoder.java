package app.di;

import android.text.TextUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class SubscriptionErrorDecoder extends Lambda implements Function1 {
  private static int seedA;
  private static char seedB;
  private static int flowIndex = 1;
  private static long seedC;
  public static final SubscriptionErrorDecoder INSTANCE;
  private static int flowState;

  static {
    initSeeds();
    INSTANCE = new SubscriptionErrorDecoder();
    int step = flowIndex + 21;
    flowState = step % 128;
    if ((step % 2 != 0 ? 1 : 0) == 1) {
      int trap = 97 / 0;
    }
  }
  
  public Object invoke(Object paramObject) {
    int step = flowState + 85;
    flowIndex = step % 128;
    int parity = step % 2;
    checkError((Exception)paramObject);
    Unit unit = Unit.INSTANCE;
    int nextStep = flowState + 15;
    flowIndex = nextStep % 128;
    if ((nextStep % 2 == 0 ? 0 : 1) != 1) {
      int trap = 94 / 0;
      return unit;
    }
    return unit;
  }
  
  private static void checkError(Exception paramException) {
    int step = flowState + 105;
    flowIndex = step % 128;
    int parity = step % 2;
    Intrinsics.checkNotNullParameter(paramException, "");
    decode(1387464913 - TextUtils.indexOf("", '0', 0, 0),
        new char[4], new char[4],
        (char) (62999 - TextUtils.lastIndexOf("", '0', 0, 0)),
        new char[]{}).intern();
    int nextStep = flowState + 27;
    flowIndex = nextStep % 128;
    if ((nextStep % 2 == 0 ? 93 : 6) != 6) {
      int length = ((Object[]) null).length;
      return;
    }
  }
  
  // Restores an obfuscated string from its key arrays and encoded characters.
  private static String decode(int offset, char[] keyA, char[] keyB, char xorKey, char[] encoded) {
    String result;
    synchronized (DecoderState.LOCK) {
      char[] state = (char[]) keyA.clone();
      char[] mix = (char[]) keyB.clone();
      state[0] = (char) (xorKey ^ state[0]);
      mix[2] += (char) offset;
      int length = encoded.length;
      char[] decoded = new char[length];
      DecoderState.position = 0;
      while (DecoderState.position < length) {
        int source = (DecoderState.position + 2) % 4;
        int target = (DecoderState.position + 3) % 4;
        DecoderState.value = (char) ((state[DecoderState.position % 4] * 32718 + mix[source]) % 65535);
        mix[target] = (char) ((state[target] * 32718 + mix[source]) / 65535);
        state[target] = DecoderState.value;
        int index = DecoderState.position;
        char encodedChar = encoded[DecoderState.position];
        decoded[index] = (char) (int) (state[target] ^ encodedChar ^ seedC ^ seedA ^ seedB);
        DecoderState.position++;
      }
      result = new String(decoded);
    }
    return result;
  }

  SubscriptionErrorDecoder() {
    super(1);
  }

  static void initSeeds() {
    seedC = 0L;
    seedB = '\0';
    seedA = 658453655;
  }
}
