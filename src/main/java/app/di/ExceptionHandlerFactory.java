/*
 * Assembles an AppInitializer. An InitHelper, a VersionTracker and a TamperCheckerImpl are built
 * here from the Context, with the VersionTracker also receiving the TokenCipherProvider instance
 * for that context. The uncaught-exception handler, AppSettings2 and AppInitState come straight
 * from the scope.
 */
package app.di;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class ExceptionHandlerFactory extends Lambda implements Function2 {
    public static final ExceptionHandlerFactory INSTANCE = new ExceptionHandlerFactory();

    ExceptionHandlerFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;

        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        // Context is fetched four separate times in this method, once for each object that needs
        // it, rather than held in one variable.
        Object initContext = scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);

        InitHelper initHelper = new InitHelper((Context) initContext);
        // Resolved by the Thread.UncaughtExceptionHandler interface, so a definition must be
        // registered under that exact type.
        Thread.UncaughtExceptionHandler handler = (Thread.UncaughtExceptionHandler) scope.get(Reflection.getOrCreateKotlinClass(Thread.UncaughtExceptionHandler.class), null, null);

        Object trackerContext = scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);

        Object cipherContext = scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        // Argument order: initHelper, handler, versionTracker, tamper checker, settings, init
        // state; the tamper checker is built inline from yet another Context lookup.
        return new AppInitializer(initHelper, handler, new VersionTracker((android.content.Context) trackerContext, TokenCipherProvider.getInstance((android.content.Context) cipherContext)), (TamperChecker) new TamperCheckerImpl((android.content.Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)), (AppSettings2) scope.get(Reflection.getOrCreateKotlinClass(AppSettings2.class), null, null), (AppInitState) scope.get(Reflection.getOrCreateKotlinClass(AppInitState.class), null, null));
    }
}
