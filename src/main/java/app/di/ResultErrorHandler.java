/*
 * Supplies the shared error callback for product results: invoke casts its argument to Exception
 * and passes it to handle, which null-checks it, runs decode over the class's char table and
 * discards the interned result. decode copies a slice of chars, optionally rebuilds it from
 * per-char flag bits, then rotates, reverses and shifts it, all under FlagHolder.lock because its
 * loop index is the shared FlagHolder.index.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class ResultErrorHandler extends Lambda implements Function1 {
   private static int opaqueState;
   private static char[] chars;
   public static final ResultErrorHandler INSTANCE;
   private static int opaqueCounter;

   static {
      opaqueCounter = 1;
      // The char table is set before INSTANCE is created, so no invoke can reach decode while the
      // table is still null.
      initEmptyChars();
      INSTANCE = new ResultErrorHandler();
      int i = opaqueState + 27;
      opaqueCounter = i % 128;
   }

   @Override
   public final Object invoke(Object value) {
      int i = opaqueState + 35;
      opaqueCounter = i % 128;
      handle((Exception) value);
      Unit unit = Unit.INSTANCE;
      int i2 = opaqueCounter + 119;
      opaqueState = i2 % 128;
      if (i2 % 2 != 0) {
         int i3 = 25 / 0;
      }
      return unit;
   }

   private static void handle(Exception error) {
      int i = opaqueState + 115;
      opaqueCounter = i % 128;
      Intrinsics.checkNotNullParameter(error, "error");
      decode(new byte[]{},
            new int[4], false).intern();
      int i2 = opaqueCounter + 63;
      opaqueState = i2 % 128;
   }

   private static String decode(byte[] flags, int[] params, boolean reverse) {
      String str;
      synchronized (FlagHolder.lock) {
         // params holds offset, length, shift and rotation in that order and needs at least four
         // entries; offset plus length must fit inside chars or arraycopy throws.
         int offset = params[0];
         int length = params[1];
         int shift = params[2];
         int rotation = params[3];
         char[] source = ResultErrorHandler.chars;
         char[] out = new char[length];
         System.arraycopy(source, offset, out, 0, length);
         if (flags != null) {
            char[] decoded = new char[length];
            FlagHolder.index = 0;
            char previous = '\0';
            while (FlagHolder.index < length) {
               // flags needs at least length entries; each char becomes twice its stored value
               // plus its flag bit minus the previous decoded char, so stored {5,3} with flags
               // {1,0} gives 11, then 6 - 11, which wraps to 65531.
               if (flags[FlagHolder.index] == 1) {
                  decoded[FlagHolder.index] = (char) ((out[FlagHolder.index] << 1) + 1 - previous);
               } else {
                  decoded[FlagHolder.index] = (char) ((out[FlagHolder.index] << 1) - previous);
               }
               previous = decoded[FlagHolder.index];
               FlagHolder.index++;
            }
            out = decoded;
         }
         if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(out, 0, copy, 0, length);
            // Rotates left by rotation: with length 5 and rotation 2, abcde becomes cdeab; a
            // rotation above length gives a negative split and throws.
            int split = length - rotation;
            System.arraycopy(copy, 0, out, split, rotation);
            System.arraycopy(copy, rotation, out, 0, split);
         }
         if (reverse) {
            char[] reversed = new char[length];
            FlagHolder.index = 0;
            while (FlagHolder.index < length) {
               reversed[FlagHolder.index] = out[length - FlagHolder.index - 1];
               FlagHolder.index++;
            }
            out = reversed;
         }
         if (shift > 0) {
            FlagHolder.index = 0;
            while (FlagHolder.index < length) {
               // Subtracts the same shift value, params[2], from every char.
               out[FlagHolder.index] = (char) (out[FlagHolder.index] - params[2]);
               FlagHolder.index++;
            }
         }
         str = new String(out);
      }
      return str;
   }

   ResultErrorHandler() {
      super(1);
   }

   static void initEmptyChars() {
      chars = new char[]{};
   }
}
