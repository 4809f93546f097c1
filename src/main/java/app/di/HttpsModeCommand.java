/*
 * Turns a task call carrying SetHttpsModeParams into one HTTPS-only update on the injected
 * PrivacySettings, then reports completion as Unit. execute casts the untyped argument, and
 * applyHttpsMode checks it and passes on only its active flag. A static initializer sets the key
 * fields before any call. decode takes the CipherState3 lock because it works on that class's
 * shared counters.
 */
package app.di;

import kotlin.Unit;

import android.view.ViewConfiguration;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards the set HTTPS mode parameters to the privacy settings.
 */
public final class HttpsModeCommand extends TaskUseCase {

   private final PrivacySettings privacySettings;
   private static char keyChar;

   public HttpsModeCommand(final PrivacySettings privacy) {
      super();
      Intrinsics.checkNotNullParameter(privacy, "privacy");
      privacySettings = privacy;
   }

   @Override
   public final Object execute(final Object params) {
      // The cast throws ClassCastException if the caller passes anything other than
      // SetHttpsModeParams.
      applyHttpsMode((SetHttpsModeParams) params);
      return Unit.INSTANCE;
   }

   private void applyHttpsMode(final SetHttpsModeParams params) {
      Intrinsics.checkNotNullParameter(params, "parameters");

      decode(-1111255439, new char[4], new char[4], (char) (ViewConfiguration.getEdgeSlop() >> 16), new char[]{}).intern();

      // Only params.active is passed on, userEnabled is not read, and the second argument is
      // always false.
      privacySettings.setHttpsOnly(params.active, false);
   }

   static {
      HttpsModeCommand.initKeys();
   }

   /**
    * Runs from the static block, so keyLong, keyChar and keyInt are set before decode can read
    * them.
    */
   static void initKeys() {
      HttpsModeCommand.keyLong = 0;
      HttpsModeCommand.keyChar = 0;
      HttpsModeCommand.keyInt = 1560944081;
   }
/** Decodes an obfuscated string with a rolling four-char state mixed with the static keys. */
private static String decode(int key, char[] message, char[] output1, char key2,
      char[] output) {
   // index and mixed are static fields on CipherState3, so the lock keeps concurrent calls from
   // overwriting each other's loop position.
   synchronized(CipherState3.LOCK) {
      // The clones leave the caller's arrays unchanged, and message and output1 need at least four
      // entries because slots 0 to 3 are read.
      char[] tempOutputA = message.clone();
      char[] tempOutputB = output1.clone();
      tempOutputA[0] = (char) (key2 ^ tempOutputA[0]);
      tempOutputB[2] = (char) (tempOutputB[2] + key);
      int length = output.length;
      char[] result = new char[length];
      CipherState3.index = 0;
      while (CipherState3.index < length) {
         int nextIndex = (CipherState3.index + 2) % 4;
         int nextNextIndex = (CipherState3.index + 3) % 4;
         CipherState3.mixed = (char) ((tempOutputA[CipherState3.index % 4] * 32718 + tempOutputB[nextIndex]) % 65535);
         tempOutputB[nextNextIndex] = (char) ((tempOutputA[nextNextIndex] * 32718 + tempOutputB[nextIndex]) / 65535);
         tempOutputA[nextNextIndex] = CipherState3.mixed;
         // The result has as many chars as output, and each char is XORed with the newest state
         // value and all three static keys.
         result[CipherState3.index] = (char) (output[CipherState3.index] ^ tempOutputA[nextNextIndex] ^ HttpsModeCommand.keyLong ^ HttpsModeCommand.keyInt ^ HttpsModeCommand.keyChar);
         CipherState3.index++;
      }
      return new String(result);
   }

}

private static long keyLong;

private static int keyInt;

}
