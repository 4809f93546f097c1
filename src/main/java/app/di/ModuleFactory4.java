/*
 * Supplies a factory that builds a NeedToShowInstructionsUseCase from the Android Context and an
 * AppSettings2, both looked up in the calling Koin scope.
 */
package app.di;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ModuleFactory4 extends Lambda implements Function2 {
    public static final ModuleFactory4 INSTANCE = new ModuleFactory4();

    ModuleFactory4() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Context is looked up first and AppSettings2 second. Both casts happen only in the
        // constructor call, so either lookup can throw before anything is built.
        Object obj = $this$factory.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        Object obj2 = $this$factory.get(Reflection.getOrCreateKotlinClass(AppSettings2.class), null, null);
        return new NeedToShowInstructionsUseCase((Context) obj, (AppSettings2) obj2);
    }
}
