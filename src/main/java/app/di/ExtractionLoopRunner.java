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
 * Runs the extraction loop, but only when applying the bundle under the session lock returns
 * true.
 */
public final class ExtractionLoopRunner implements Runnable {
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
