/*
 * Supplies a factory that builds a TamperingCheck around a new TamperCheckerImpl made from the
 * Android Context in the calling Koin scope.
 */
package app.di;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ModuleFactory45 extends Lambda implements Function2 {
    public static final ModuleFactory45 INSTANCE = new ModuleFactory45();

    ModuleFactory45() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        Object obj = $this$factory.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        // TamperCheckerImpl is constructed inline rather than looked up, so each TamperingCheck
        // gets its own checker and no scope binding can substitute a different one.
        return new TamperingCheck(new TamperCheckerImpl((Context) obj));
    }
}
