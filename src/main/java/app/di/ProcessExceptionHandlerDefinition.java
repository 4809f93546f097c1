/*
 * Koin factory definition for Thread.UncaughtExceptionHandler: each lookup gathers the Context,
 * the external files path, the current default handler, a new CrashLoopResetHandler and a
 * ResetApplicationUseCase, and passes them to a new CrashReporter.ExceptionHandler.
 */
package app.di;

import android.content.Context;

import java.io.File;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class ProcessExceptionHandlerDefinition extends Lambda implements Function2 {
   public static final ProcessExceptionHandlerDefinition INSTANCE = new ProcessExceptionHandlerDefinition();

   ProcessExceptionHandlerDefinition() {
      super(2);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Scope $this$factory = (Scope)p1;
      ParametersHolder it = (ParametersHolder)p2;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      Context context = (Context)$this$factory.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
      // getExternalFilesDir returns null when shared storage is unavailable; the path step below
      // turns that into a null path instead of calling getAbsolutePath on null.
      File externalFilesDir = context.getExternalFilesDir(null);
      // Read at lookup time, so the handler passed on is whichever default is installed when this
      // factory runs, and it is null if none has been set.
      Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
      CrashLoopResetHandler crashLoopResetHandler = (CrashLoopResetHandler)$this$factory.get(Reflection.getOrCreateKotlinClass(CrashLoopResetHandler.class), null, null);
      String filesPath = externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null;
      return (Thread.UncaughtExceptionHandler)(new CrashReporter.ExceptionHandler(context, filesPath, defaultHandler, crashLoopResetHandler, (ResetApplicationUseCase)$this$factory.get(Reflection.getOrCreateKotlinClass(ResetApplicationUseCase.class), null, null)));
   }
}
