/*
 * Logs an exception from the master-password check and returns Unit, as a singleton one-argument
 * Kotlin function. invoke calls logError, which builds a tag with decode and writes it with the
 * message through LogFileWriter.log. decode XORs each char with its position times a key and with
 * keyMask, keeping its loop state in StringKeys under that class's lock.
 */
package app.di;

import android.text.TextUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class MasterPasswordErrorHandler extends Lambda<Unit> implements Function1<Exception, Unit> {
  public static final MasterPasswordErrorHandler INSTANCE;
  private static long keyMask;
  private static int counter;
  private static int index = 1;

  static {
    initKey();
    INSTANCE = new MasterPasswordErrorHandler();
    counter = (index + 13) % 128;
    int i = counter % 2;
  }

  @Override
  public final Unit invoke(Exception exc) {
    Unit unit;
    index = (counter + 73) % 128;
    if (index % 2 == 0) {
      logError(exc);
      unit = Unit.INSTANCE;

      Object[] objArr = null;
      int length = objArr.length;
    } else {
      logError(exc);
      unit = Unit.INSTANCE;

    }
      return unit;
  }

  private static void logError(Exception error) {
    index = (counter + 125) % 128;
    int i = index % 2;
    Intrinsics.checkNotNullParameter(error, "");
    LogFileWriter.log(decode(new char[] {
    }, 31792 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(), "isValidMasterPasswordUseCase() exception:" + error, true);
    index = (counter + 109) % 128;
    int i2 = index % 2;
  }

  private static String decode(char[] chars, int key) {
String $decode;
synchronized (StringKeys.LOCK) {
  StringKeys.key = key;
  char[] result = new char[chars.length];
  for (StringKeys.index = 0; StringKeys.index < chars.length; StringKeys.index++) {
    // Since * binds tighter than ^, at position 2 with key 3 the char is XORed with 6 and keyMask;
    // the cast keeps the low 16 bits.
    result[StringKeys.index] = (char) (int) (chars[StringKeys.index] ^ StringKeys.index * StringKeys.key ^ keyMask);
  }
  $decode = new String(result);
}
    return $decode;
}

  MasterPasswordErrorHandler() {
    super(1);
  }
  static void initKey() {
    keyMask = -6293741712562490083L;
  }
}
