/*
 * Starts listening for purchase status. execute casts its argument to Unit and calls
 * executeInternal, which subscribes the StatusSubscriber built in the constructor to the billing
 * client's status stream. Each status the subscriber receives reaches a StatusForwarder, which
 * calls getResults to get the inherited result LiveData and posts into it. decryptString rebuilds
 * strings from the encodedChars table, which the static initializer fills before any instance
 * method can run.
 */
package app.di;

import io.reactivex.rxjava3.core.Observer;
import android.os.Bundle;
import android.util.Log;

import java.io.File;
import java.util.concurrent.Executor;
import androidx.lifecycle.MediatorLiveData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PurchaseController extends UseCase {
   /**
    * stateCounter and stateIndex are static, so all controllers share them; each update stores a
    * positive sum modulo 128, keeping the value in 0 to 127.
    */
   private static int stateCounter = 1;
   private static char[] encodedChars;
   private static int stateIndex;
   private final BillingClient billingClient;
   /**
    * Built once per controller, so every execute call hands the same observer object to the
    * billing client.
    */
   private final StatusSubscriber statusSubscriber;

   // Loads the encoded character table and advances the state counters.
   static {
      // decryptString copies from this table, so it has to be filled before executeInternal first
      // runs.
      initEncodedChars();
      int counter = stateCounter + 103;
      stateIndex = counter % 128;
      if (counter % 2 != 0) {
         Object target = null;
         target.hashCode();
      }
   }

   @Override
   public final void execute(Object parameters) {
      int counter = stateCounter + 55;
      stateIndex = counter % 128;
      int parity = counter % 2;
      // The cast makes a non-Unit argument fail with ClassCastException before any subscription is
      // made.
      this.executeInternal((Unit) parameters);
      int next = stateIndex + 89;
      stateCounter = next % 128;
      if (next % 2 == 0) {
         int crash = 27 / 0;
      }
   }

   public PurchaseController(BillingClient inAppPurchase) {
      super();
      Intrinsics.checkNotNullParameter(inAppPurchase, "inAppPurchase");
      this.billingClient = inAppPurchase;
      // Passing this lets the subscriber reach the controller's result LiveData later through
      // getResults.
      this.statusSubscriber = new StatusSubscriber(this);
   }

   private void executeInternal(Unit parameters) {
      int counter = stateCounter + 67;
      stateIndex = counter % 128;
      int parity = counter % 2;
      Intrinsics.checkNotNullParameter(parameters, "parameters");
      // The decoded string is interned and then dropped; nothing below uses it.
      decryptString(new byte[]{0, 1, 1, 0, 1, 0, 1, 0, 0, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0}, new int[]{0, 23, 195, 0}, false).intern();
      // From here on, status items arrive through StatusSubscriber.onNext and end up posted to
      // this controller's result.
      this.billingClient.subscribeStatus((Observer)this.statusSubscriber);
      int next = stateIndex + 73;
      stateCounter = next % 128;
      int nextParity = next % 2;
   }

   /**
    * Static so StatusForwarder can reach the inherited result field; it returns that LiveData
    * object itself, and callers post into it.
    */
   public static final MediatorLiveData getResults(PurchaseController controller) {
      int counter = stateCounter + 109;
      stateIndex = counter % 128;
      int marker;
      if (counter % 2 != 0) {
         marker = 93;
      } else {
         marker = 79;
      }

      MediatorLiveData<Result<PurchaseState>> results = controller.result;
      if (marker == 93) {
         Object target = null;
         target.hashCode();
      }

      marker = stateIndex + 25;
      stateCounter = marker % 128;
      int parity = marker % 2;
      return results;
   }

   // Decodes a string from the character table: params hold offset, length, shift and rotation.
   private static String decryptString(byte[] mask, int[] params, boolean reverse) {
      String result;
      // Every step runs under CharDecoderState.lock because the loop index is a shared static
      // field; concurrent calls without the lock would advance each other's index.
      synchronized (CharDecoderState.lock) {
         int offset = params[0];
         int length = params[1];
         int shift = params[2];
         int rotation = params[3];
         char[] table = PurchaseController.encodedChars;
         char[] chars = new char[length];
         // Throws if offset plus length runs past the table, which holds 23 chars.
         System.arraycopy(table, offset, chars, 0, length);
         // With a mask, each output char is twice the input char, plus one where the mask entry is
         // 1, minus the previous output char: input 5 with mask 1 after a previous output of 3
         // gives 10 + 1 - 3 = 8. The mask must be at least length entries long.
         if (mask != null) {
            char[] decoded = new char[length];
            CharDecoderState.index = 0;
            char previous = '\0';
            while (CharDecoderState.index < length) {
               if (mask[CharDecoderState.index] == 1) {
                  decoded[CharDecoderState.index] = (char) ((chars[CharDecoderState.index] << 1) + 1 - previous);
               } else {
                  decoded[CharDecoderState.index] = (char) ((chars[CharDecoderState.index] << 1) - previous);
               }
               previous = decoded[CharDecoderState.index];
               CharDecoderState.index++;
            }
            chars = decoded;
         }
         // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes cdeab, so
         // rotation must not exceed length.
         if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
         }
         if (reverse) {
            char[] reversed = new char[length];
            CharDecoderState.index = 0;
            while (CharDecoderState.index < length) {
               reversed[CharDecoderState.index] = chars[length - CharDecoderState.index - 1];
               CharDecoderState.index++;
            }
            chars = reversed;
         }
         // The shift is subtracted from every char; char arithmetic wraps, so 2 minus a shift of 3
         // gives 65535.
         if (shift > 0) {
            CharDecoderState.index = 0;
            while (CharDecoderState.index < length) {
               chars[CharDecoderState.index] = (char) (chars[CharDecoderState.index] - params[2]);
               CharDecoderState.index++;
            }
         }
         result = new String(chars);
      }
      return result;
   }

   static void initEncodedChars() {
      // Also called from the static initializer; calling it again replaces the table with an equal
      // one.
      encodedChars = new char[]{'\u0089', '\u011b', '\u012d', '\u012f', '\u012e', '\u0137', '\u0130', '\u011a',
              '\u0118', '\u0124', '\u011d', '\u0126', '\u012d', '\u012d', '\u0137', '\u0137', '\u0127', '\u0127',
              '\u012f', '\u0117', '\u0115', '\u012d', '\u012f'};
   }

}
