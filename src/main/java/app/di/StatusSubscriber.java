/*
 * Observer for the billing client's status stream, created by PurchaseController with a back
 * reference to it. onNext casts each item to Result and folds it, with a new StatusForwarder as
 * the success callback and the two shared no-op objects for the other cases, so only successful
 * statuses reach the controller's LiveData. onError null-checks the throwable, decodes a string
 * with decodeString and discards it without rethrowing or logging. onSubscribe only null-checks
 * the Disposable. The two static counters are shared by all instances and, like the controller's,
 * stored modulo 128.
 */
package app.di;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import android.widget.ExpandableListView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StatusSubscriber implements Observer {
   private static int stateCounter = 1;
   private static int stateIndex;
   // Round subkeys for decodeString.
   private static int[] decodeKey = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
   private PurchaseController purchaseController;

   StatusSubscriber(PurchaseController controller) {
      this.purchaseController = controller;
   }

   private void handleStatus(Result<? extends PurchaseState> inAppPurchaseStatus) {
      Intrinsics.checkNotNullParameter(inAppPurchaseStatus, "inAppPurchaseStatus");
      // The argument order decides which callback handles which case: StatusForwarder first, then
      // NoopErrorHandler, then NoopAction.
      ResultFold.fold(inAppPurchaseStatus, (Function1)(new StatusForwarder(this.purchaseController)), (Function1)NoopErrorHandler.INSTANCE, (Function0)NoopAction.INSTANCE);
      int counter = stateIndex + 113;
      stateCounter = counter % 128;
      int parity = counter % 2;
   }

   @Override
   public final void onComplete() {
      int counter = stateCounter + 51;
      stateIndex = counter % 128;
      int flag;
      if (counter % 2 != 0) {
         flag = 1;
      } else {
         flag = 0;
      }

      if (flag == 1) {
         int crash = 46 / 0;
      }
   }

   @Override
   public final void onError(Throwable e) {
      int counter = stateCounter + 93;
      stateIndex = counter % 128;
      int branch;
      if (counter % 2 != 0) {
         branch = 39;
      } else {
         branch = 62;
      }

      String decoded;
      if (branch != 62) {
         Intrinsics.checkNotNullParameter(e, "e");
         decoded = decodeString(new int[]{-266318497, -1436947975, 901134430, 752775793, 362167598, -1176676388, 1739040406, 352391422, -1092617129, 513899510, 1054852334, -1159378558}, ExpandableListView.getPackedPositionType(1L) + 67);
      } else {
         Intrinsics.checkNotNullParameter(e, "e");
         decoded = decodeString(new int[]{-266318497, -1436947975, 901134430, 752775793, 362167598, -1176676388, 1739040406, 352391422, -1092617129, 513899510, 1054852334, -1159378558}, ExpandableListView.getPackedPositionType(0L) + 23);
      }

      // The string is interned and dropped, and the throwable is neither rethrown nor recorded, so
      // a stream error ends here without further effect.
      decoded.intern();
      counter = stateIndex + 87;
      stateCounter = counter % 128;
      if ((counter % 2 == 0 ? 0 : 1) == 0) {
         Object target = null;
         target.hashCode();
      }
   }

   @Override
   public final void onNext(Object value) {
      int counter = stateIndex + 121;
      stateCounter = counter % 128;
      int parity = counter % 2;
      // The cast throws ClassCastException if the stream emits anything other than a Result.
      this.handleStatus((Result)value);
      counter = stateCounter + 55;
      stateIndex = counter % 128;
      parity = counter % 2;
   }

   @Override
   public final void onSubscribe(Disposable d) {
      int counter = stateIndex + 79;
      stateCounter = counter % 128;
      // The Disposable is checked but not stored, so this observer has no way to cancel its own
      // subscription.
      Intrinsics.checkNotNullParameter(d, "d");
      if ((counter % 2 == 0 ? 1 : 0) != 0) {
         Object[] target = null;
         int length = target.length;
      }

      counter = stateCounter + 45;
      stateIndex = counter % 128;
      int parity = counter % 2;
   }

   // Decodes packed int pairs with a 16-round Feistel network and keeps the first length chars.
   private static String decodeString(int[] data, int length) {
      String result;
      // Locked because index, left and right are shared static fields of BlockDecoderState;
      // without the lock concurrent calls would mix their blocks.
      synchronized (BlockDecoderState.lock) {
         char[] block = new char[4];
         // Each int yields two chars, so 12 ints give 24; every step reads two ints, so
         // data.length must be even.
         char[] output = new char[data.length << 1];
         // Working on a clone keeps the WordMixer.reverse calls below from altering the shared
         // decodeKey.
         int[] key = (int[]) decodeKey.clone();
         BlockDecoderState.index = 0;
         while (BlockDecoderState.index < data.length) {
            block[0] = (char) (data[BlockDecoderState.index] >> 16);
            block[1] = (char) data[BlockDecoderState.index];
            block[2] = (char) (data[BlockDecoderState.index + 1] >> 16);
            block[3] = (char) data[BlockDecoderState.index + 1];
            // Each int is split into its high and low 16 bits and rejoined; the shifts and adds
            // rebuild the same two 32-bit halves.
            BlockDecoderState.left = (block[0] << 16) + block[1];
            BlockDecoderState.right = (block[2] << 16) + block[3];
            WordMixer.reverse(key);
            for (int round = 0; round < 16; round++) {
               // Each round XORs left with its subkey, passes the result through WordMixer.mix,
               // XORs that into right, then swaps the halves.
               BlockDecoderState.right = WordMixer.mix(BlockDecoderState.left ^= key[round])
                       ^ BlockDecoderState.right;
               int swap = BlockDecoderState.left;
               BlockDecoderState.left = BlockDecoderState.right;
               BlockDecoderState.right = swap;
            }
            // Undoes the last round's swap, then XORs the right half with key[16] and the left
            // half with key[17].
            int swap = BlockDecoderState.left;
            BlockDecoderState.left = BlockDecoderState.right;
            BlockDecoderState.right = swap;
            BlockDecoderState.right = swap ^ key[16];
            BlockDecoderState.left ^= key[17];
            int leftValue = BlockDecoderState.left;
            int rightValue = BlockDecoderState.right;
            block[0] = (char) (BlockDecoderState.left >>> 16);
            block[1] = (char) BlockDecoderState.left;
            block[2] = (char) (BlockDecoderState.right >>> 16);
            block[3] = (char) BlockDecoderState.right;
            WordMixer.reverse(key);
            // The block read at index i fills output slots 2i to 2i+3, high half first, so each
            // input int becomes two chars in order.
            output[BlockDecoderState.index << 1] = block[0];
            output[(BlockDecoderState.index << 1) + 1] = block[1];
            output[(BlockDecoderState.index << 1) + 2] = block[2];
            output[(BlockDecoderState.index << 1) + 3] = block[3];
            BlockDecoderState.index += 2;
         }
         // Only the first length chars are kept, so length must not exceed twice data.length or
         // the String constructor throws.
         result = new String(output, 0, length);
      }
      return result;
   }
}
