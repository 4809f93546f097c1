/*
 * Handles a Unit task call by asking PrivacySettings for protection log data and returning Unit.
 * execute casts the argument, and refreshProtection null-checks it and makes the request. A static
 * initializer fills the lookup table, the shift and two flags that decode reads. decode chooses
 * one of three input arrays by those flags and reads it backwards through the table. It holds the
 * DecodeState2 lock because its counters are shared static fields.
 */
package app.di;

import kotlin.Unit;

import android.view.KeyEvent;
import com.google.firebase.inject.Deferred;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProtectionServiceCommand extends TaskUseCase {

   private final PrivacySettings privacySettings;
   private static char[] keyChars;

   public ProtectionServiceCommand(final PrivacySettings privacy) {
      super();
      Intrinsics.checkNotNullParameter(privacy, "privacy");
      privacySettings = privacy;
   }

   @Override
   public final Object execute(final Object params) {
      // An argument that is not a Unit fails here with ClassCastException.
      refreshProtection((Unit) params);
      return Unit.INSTANCE;
   }

   private void refreshProtection(final Unit unit) {
      Intrinsics.checkNotNullParameter(unit, "parameters");
      decode(null, null, KeyEvent.getDeadChar(0, 0) + 127, new byte[]{}).intern();

      privacySettings.requestProtectionLogData();
   }

   static {
      ProtectionServiceCommand.initKeys();
   }

   /**
    * flagBytes is set to true, so decode always takes its byte branch, and the null char and int
    * arrays passed by refreshProtection are never read.
    */
   static void initKeys() {
      ProtectionServiceCommand.keyChars = new char[]{};
      ProtectionServiceCommand.flagChars = true;
      ProtectionServiceCommand.flagBytes = true;
      ProtectionServiceCommand.keyShift = 187;
   }

/** Decodes an obfuscated string by reverse lookup in {@code keyChars}. */
private static String decode(char[] value2, int[] value,
      int flag, byte[] value3) {
   // length and index are static fields on DecodeState2 and shared between callers, which is why
   // this block is locked.
   synchronized(DecodeState2.LOCK) {
      char[] values2 = ProtectionServiceCommand.keyChars;
      int shift = ProtectionServiceCommand.keyShift;

      if (flagBytes) {
         DecodeState2.length = value3.length;
         char[] output = new char[DecodeState2.length];
         DecodeState2.index = 0;
         while (DecodeState2.index < DecodeState2.length) {
            // Reads value3 from its last element to its first, so the output is reversed. Each
            // byte plus flag indexes keyChars, and that entry minus keyShift becomes the char. For
            // example, byte 3 with flag 127 reads keyChars[130], and an index outside keyChars
            // throws ArrayIndexOutOfBoundsException.
            output[DecodeState2.index] = (char) (values2[value3[DecodeState2.length - 1 - DecodeState2.index] + flag] - shift);
            DecodeState2.index++;
         }
         return new String(output);
      } else if (flagChars) {
         DecodeState2.length = value2.length;
         char[] output = new char[DecodeState2.length];
         DecodeState2.index = 0;
         while (DecodeState2.index < DecodeState2.length) {
            // Same reversed lookup over chars, but flag is subtracted instead of added.
            output[DecodeState2.index] = (char) (values2[value2[DecodeState2.length - 1 - DecodeState2.index] - flag] - shift);
            DecodeState2.index++;
         }
         return new String(output);
      }

      // Used only when both flags are false, and reads the int array with flag subtracted.
      DecodeState2.length = value.length;
      char[] output = new char[DecodeState2.length];
      DecodeState2.index = 0;
      while (DecodeState2.index < DecodeState2.length) {
         output[DecodeState2.index] = (char) (values2[value[DecodeState2.length - 1 - DecodeState2.index] - flag] - shift);
         DecodeState2.index++;
      }
      return new String(output);
   }
}

private static boolean flagBytes;

private static boolean flagChars;

private static int keyShift;

}
