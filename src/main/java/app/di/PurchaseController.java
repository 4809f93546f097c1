package app.di;

import io.reactivex.rxjava3.core.Observer;
import android.os.Bundle;
import android.util.Log;

import java.io.File;
import java.util.concurrent.Executor;
import androidx.lifecycle.MediatorLiveData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Subscribes the billing client's status stream to a StatusSubscriber, which posts each successful
 * status into this use case's results.
 */
public final class PurchaseController extends UseCase {
   private static int stateCounter = 1;
   private static char[] encodedChars;
   private static int stateIndex;
   private final BillingClient billingClient;
   private final StatusSubscriber statusSubscriber;

   // Loads the encoded character table and advances the state counters.
   static {
      initEncodedChars();
      int counter = stateCounter + 103;
      // Keeps stateIndex in 0..127. With stateCounter starting at 1, this gives 104 % 128 = 104.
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
      // A non-Unit argument throws ClassCastException here, before any subscription is made.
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
      // One subscriber per controller, holding a reference back to it so incoming statuses can
      // reach its results.
      this.statusSubscriber = new StatusSubscriber(this);
   }

   private void executeInternal(Unit parameters) {
      int counter = stateCounter + 67;
      stateIndex = counter % 128;
      int parity = counter % 2;
      Intrinsics.checkNotNullParameter(parameters, "parameters");
      decryptString(new byte[]{0, 1, 1, 0, 1, 0, 1, 0, 0, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0}, new int[]{0, 23, 195, 0}, false).intern();
      // Runs on every launch, always passing the same subscriber instance.
      this.billingClient.subscribeStatus((Observer)this.statusSubscriber);
      int next = stateIndex + 73;
      stateCounter = next % 128;
      int nextParity = next % 2;
   }

   /**
    * Static accessor that lets StatusForwarder post into this controller's results.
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
      // CharDecoderState.index is shared static state, so concurrent calls must hold this lock or
      // they would overwrite each other's position.
      synchronized (CharDecoderState.lock) {
         int offset = params[0];
         int length = params[1];
         int shift = params[2];
         int rotation = params[3];
         char[] table = PurchaseController.encodedChars;
         char[] chars = new char[length];
         // offset + length must lie within encodedChars, or arraycopy throws.
         System.arraycopy(table, offset, chars, 0, length);
         if (mask != null) {
            char[] decoded = new char[length];
            CharDecoderState.index = 0;
            char previous = '\0';
            while (CharDecoderState.index < length) {
               // mask needs at least length entries. Each char depends on the previously decoded
               // one. Example: char 10, mask 1, previous 5 gives (10 << 1) + 1 - 5 = 16.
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
         if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            // Moves the first rotation chars to the end, so "abcde" with rotation 2 becomes
            // "cdeab". rotation above length makes split negative and arraycopy throws.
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
         if (shift > 0) {
            CharDecoderState.index = 0;
            while (CharDecoderState.index < length) {
               // Uses params[2], the same value as shift. char arithmetic wraps modulo 65536.
               chars[CharDecoderState.index] = (char) (chars[CharDecoderState.index] - params[2]);
               CharDecoderState.index++;
            }
         }
         result = new String(chars);
      }
      return result;
   }

   static void initEncodedChars() {
      // Filled from the static initializer, so it is set before any decryptString call.
      encodedChars = new char[]{'\u0089', '\u011b', '\u012d', '\u012f', '\u012e', '\u0137', '\u0130', '\u011a',
              '\u0118', '\u0124', '\u011d', '\u0126', '\u012d', '\u012d', '\u0137', '\u0137', '\u0127', '\u0127',
              '\u012f', '\u0117', '\u0115', '\u012d', '\u012f'};
   }

   /**
    * Runs the extraction loop, but only when applying the bundle under the session lock returns
    * true.
    */
   public static final class ExtractionLoopRunner implements Runnable {
      private ExtractionComponents components;
      private Bundle bundle;

      private ExtractionLoopRunner() {}

      public ExtractionLoopRunner(ExtractionComponents components, Bundle bundle) {
         this.components = components;
         this.bundle = bundle;
      }

      @Override
      public final void run() {
         ExtractionComponents components = this.components;
         Bundle bundle = this.bundle;
         SessionStates.Manager sessionManager = components.sessionManager;
         if ((Boolean) sessionManager.runLocked(new BundleUpdate.ApplyBundle(sessionManager, bundle))) {
            ExtractionLoop.Extractor extractor = components.extractor;
            ApiLevelCheck.DiagnosticLog logger = ExtractionLoop.Extractor.logger;
            Object[] args = new Object[0];
            if (Log.isLoggable("PlayCore", 3)) {
               ApiLevelCheck.DiagnosticLog.format(logger.message, "Run extractor loop", args);
            }
            // Only one thread runs the loop at a time; a second caller logs and returns. looping
            // is cleared only after the loop ends.
            if (extractor.looping.compareAndSet(false, true)) {
               while (true) {
                  ExtractionTasks.Task task = null;
                  try {
                     task = extractor.scheduler.nextTask();
                  } catch (ExtractionException ex) {
                     ApiLevelCheck.DiagnosticLog errorLogger = ExtractionLoop.Extractor.logger;
                     Object[] errorArgs = {ex.getMessage()};
                     if (Log.isLoggable("PlayCore", 6)) {
                        ApiLevelCheck.DiagnosticLog.format(errorLogger.message,
                                "Error while getting next extraction task: %s", errorArgs);
                     }
                     if (ex.sessionId >= 0) {
                        extractor.serviceProvider.get().reportSessionFailure(ex.sessionId);
                        extractor.handleFailure(ex.sessionId, ex);
                     }
                  }
                  // A null task ends the loop, whether the scheduler had none left or threw.
                  if (task == null) {
                     break;
                  }
                  try {
                     if (task instanceof ExtractChunkTask) {
                        extractor.chunkExtractor.process((ExtractChunkTask) task);
                        continue;
                     }
                     if (task instanceof VerifySliceTask) {
                        extractor.sliceVerifier.process((VerifySliceTask) task);
                        continue;
                     }
                     if (task instanceof MergeSlicesTask) {
                        extractor.sliceMerger.process((MergeSlicesTask) task);
                        continue;
                     }
                     if (task instanceof MovePackTask) {
                        PackRelocation.Relocator relocator = extractor.packRelocator;
                        MovePackTask moveTask = (MovePackTask) task;
                        // Both _packs and _slices/_metadata must exist under the merge dir. If
                        // either is missing, the exception is caught below and fails the session.
                        File packsDir = new File(relocator.storage.getMergeDir(moveTask.packName,
                                moveTask.versionCode, moveTask.packVersion), "_packs");
                        File metadataDir = new File(new File(relocator.storage.getMergeDir(moveTask.packName,
                                moveTask.versionCode, moveTask.packVersion), "_slices"), "_metadata");
                        if (!packsDir.exists() || !metadataDir.exists()) {
                           Object[] formatArgs = {moveTask.packName};
                           throw new ExtractionException(String.format("Cannot find pack files to move for pack %s.", formatArgs),
                                   moveTask.sessionId);
                        }
                        File targetPacksDir = new File(relocator.storage.getPackVersionDir(moveTask.packName,
                                moveTask.versionCode), String.valueOf(moveTask.packVersion));
                        // The packs dir becomes the version dir itself, and metadata then moves
                        // inside it. That is why packs must move first.
                        targetPacksDir.mkdirs();
                        if (!packsDir.renameTo(targetPacksDir)) {
                           throw new ExtractionException("Cannot move merged pack files to final location.",
                                   moveTask.sessionId);
                        }
                        File targetMetadataDir = new File(new File(relocator.storage.getPackVersionDir(moveTask.packName,
                                moveTask.versionCode), String.valueOf(moveTask.packVersion)), "_metadata");
                        targetMetadataDir.mkdirs();
                        if (!metadataDir.renameTo(targetMetadataDir)) {
                           throw new ExtractionException("Cannot move metadata files to final location.",
                                   moveTask.sessionId);
                        }
                        // Cleanup runs asynchronously. The pack is then marked completed, the
                        // registry is told, and the move is reported.
                        Executor executor = relocator.executorProvider.get();
                        executor.execute(new StorageCleanup.CleanupTask(relocator.storage));
                        SessionStates.Manager relocatorSessions = relocator.sessionManager;
                        relocatorSessions.runLocked(new PackCompletion.MarkPackCompleted(relocatorSessions,
                                moveTask.packName, moveTask.versionCode, moveTask.packVersion));
                        relocator.packRegistry.onPackMoved(moveTask.packName);
                        relocator.serviceProvider.get()
                                .reportPackMoved(moveTask.sessionId, moveTask.packName);
                        continue;
                     }
                     // Unknown task types are logged and skipped without failing any session.
                     if (!(task instanceof PatchPackTask)) {
                        ApiLevelCheck.DiagnosticLog errorLogger = ExtractionLoop.Extractor.logger;
                        Object[] errorArgs = {task.getClass().getName()};
                        if (Log.isLoggable("PlayCore", 6)) {
                           ApiLevelCheck.DiagnosticLog.format(errorLogger.message, "Unknown task type: %s", errorArgs);
                        }
                        continue;
                     }
                     extractor.patcher.process((PatchPackTask) task);
                  } catch (Exception e) {
                     ApiLevelCheck.DiagnosticLog errorLogger = ExtractionLoop.Extractor.logger;
                     Object[] errorArgs = {e.getMessage()};
                     if (Log.isLoggable("PlayCore", 6)) {
                        ApiLevelCheck.DiagnosticLog.format(errorLogger.message, "Error during extraction task: %s", errorArgs);
                     }
                     extractor.serviceProvider.get().reportSessionFailure(task.sessionId);
                     extractor.handleFailure(task.sessionId, e);
                  }
               }
               extractor.looping.set(false);
               return;
            }
            Object[] warnArgs = new Object[0];
            if (Log.isLoggable("PlayCore", 5)) {
               ApiLevelCheck.DiagnosticLog.format(logger.message, "runLoop already looping; return", warnArgs);
            }
         }
      }
   }
}
