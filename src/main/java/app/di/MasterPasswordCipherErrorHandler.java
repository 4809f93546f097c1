/*
 * Logs an exception from the master-password cipher check and returns Unit, as a singleton
 * one-argument Kotlin function. invoke calls logError, which makes a tag with decode and passes
 * it, the message and a branch-chosen flag to LogFileWriter.log. decode XORs each input char with
 * a keystream drawn from a four-slot state of key and salt chars, and with a fixed mask from the
 * static fields that initKeys sets, all under CipherState3.LOCK.
 */
package app.di;

import android.os.SystemClock;
import android.widget.ExpandableListView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class MasterPasswordCipherErrorHandler extends Lambda<Unit> implements Function1<Exception, Unit> {
  public static final MasterPasswordCipherErrorHandler INSTANCE;
  private static char keyChar;
  private static int keyInt;
  private static long key;
  private static int counter;
  private static int index = 1;

  static {
    initKeys();
    INSTANCE = new MasterPasswordCipherErrorHandler();
    counter = (index + 13) % 128;
    if (counter % 2 != 0) {
      Object obj = null;
      obj.hashCode();
    }
  }

  @Override
  public final Unit invoke(Exception exc) {
    boolean z = true;
    counter = (index + 63) % 128;
    if (counter % 2 != 0) {
      z = false;
    }
    Unit unit;
    if (z) {
      logError(exc);
      unit = Unit.INSTANCE;
    } else {
      logError(exc);
      unit = Unit.INSTANCE;
      try {
        int i1 = 55 / 0;
      } catch (Exception e) {
        throw e;
      }
    }
    index = (counter + 103) % 128;
    int i = index % 2;
      return unit;
  }

  private static void logError(Exception error) {
    String $decode;
    boolean lookUpFromZygote;
    // Starting from index 1, counter is (1 + 33) % 128 = 34, which is even, so the else branch
    // runs and the flag passed to the log is true.
    counter = (index + 33) % 128;
    int i = counter % 2;
    if (i != 0) {
      Intrinsics.checkNotNullParameter(error, "");
      long elapsed = SystemClock.elapsedRealtimeNanos();
      $decode = decode((elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) - 53324709, new char[4], new char[4], (char) ExpandableListView.getPackedPositionGroup(1L), new char[]{}).intern();
      lookUpFromZygote = false;
    } else {
      Intrinsics.checkNotNullParameter(error, "");
      long elapsed = SystemClock.elapsedRealtimeNanos();
      $decode = decode((elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) - 53324709, new char[4], new char[4], (char) ExpandableListView.getPackedPositionGroup(0L), new char[]{}).intern();
      lookUpFromZygote = true;
    }
    LogFileWriter.log($decode, "isValidMasterPasswordCipherUseCase() exception:" + error, lookUpFromZygote);
    counter = (index + 45) % 128;
    int i2 = counter % 2;
  }

  private static String decode(int length, char[] keyData, char[] saltData, char seed, char[] saltData2) {
    String $decode;
    synchronized (CipherState3.LOCK) {
      // The arrays are cloned so the caller's key and salt stay unchanged as the state advances.
      char[] keyCopy = (char[]) keyData.clone();
      char[] saltCopy = (char[]) saltData.clone();
      keyCopy[0] = (char) (seed ^ keyCopy[0]);
      saltCopy[2] += (char) length;
      int length2 = saltData2.length;
      char[] result = new char[length2];
      // Output length follows saltData2, the input text; keyData and saltData each need at least
      // four chars, since slot 3 is used.
      for (CipherState3.index = 0; CipherState3.index < length2; CipherState3.index++) {
        int index1 = (CipherState3.index + 2) % 4;
        int index2 = (CipherState3.index + 3) % 4;
        // At position 0 this reads key[0] and salt[2] to make the new key[3], while salt[3] takes
        // the quotient of key[3] * 32718 + salt[2] by 65535.
        CipherState3.temp = (char) (((keyCopy[CipherState3.index % 4] * 32718) + saltCopy[index1]) % 65535);
        saltCopy[index2] = (char) (((keyCopy[index2] * 32718) + saltCopy[index1]) / 65535);
        keyCopy[index2] = CipherState3.temp;
        // The mask key ^ keyInt ^ keyChar is the same at every position; the cast keeps the low 16
        // bits.
        result[CipherState3.index] = (char) (int) (keyCopy[index2] ^ saltData2[CipherState3.index] ^ key ^ keyInt ^ keyChar);
      }
      $decode = new String(result);
    }
    return $decode;
}

  MasterPasswordCipherErrorHandler() {
    super(1);
  }
  static void initKeys() {
    key = 0L;
  keyChar = (char) 0;
  keyInt = -1753553757;
}
}
