/*
 * Supplies a factory that builds a TenantIdResolver from a CaptionStateProvider and PostListeners,
 * both looked up in the calling Koin scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ModuleFactory44 extends Lambda implements Function2 {
    public static final ModuleFactory44 INSTANCE = new ModuleFactory44();

    ModuleFactory44() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // CaptionStateProvider is the type ModuleFactory36 builds from AppSettings2. It is looked
        // up before PostListeners, which ModuleFactory39 builds from ProductFeatures. Both must be
        // bound for this call to succeed.
        Object obj = $this$factory.get(Reflection.getOrCreateKotlinClass(CaptionStateProvider.class), null, null);
        CaptionStateProvider captionStateProvider = (CaptionStateProvider) obj;
        Object obj2 = $this$factory.get(Reflection.getOrCreateKotlinClass(PostListeners.class), null, null);
        return new TenantIdResolver(captionStateProvider, (PostListeners) obj2);
    }
}
