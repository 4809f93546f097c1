/*
 * Turns a single AppSettings2 lookup into a new StoreFollowUpShownUseCase on every invocation,
 * after both incoming arguments pass a null check.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Factory for StoreFollowUpShownUseCase, built from AppSettings2 resolved from the calling scope.
 */
final class ModuleFactory42 extends Lambda implements Function2 {
    public static final ModuleFactory42 INSTANCE = new ModuleFactory42();

    ModuleFactory42() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup and cast run before construction, so an unbound or wrongly typed AppSettings2
        // throws here and the constructor is never reached.
        Object obj = $this$factory.get(Reflection.getOrCreateKotlinClass(AppSettings2.class), null, null);
        return new StoreFollowUpShownUseCase((AppSettings2) obj);
    }
}
