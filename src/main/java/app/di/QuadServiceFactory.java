/*
 * Constructs the PrivacyUnlockHandler for ServiceModule2, which registers it as a singleton. The
 * container keeps the first result of invoke and reuses it, whether that result is built on first
 * lookup or at start for a module created at start.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class QuadServiceFactory extends Lambda implements Function2 {
    public static final QuadServiceFactory INSTANCE = new QuadServiceFactory();

    @Override
    public final Object invoke(Object scopeObj, Object paramsObj) {
        Scope $this$single = (Scope) scopeObj;
        ParametersHolder it = (ParametersHolder) paramsObj;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The four dependencies are resolved when the handler is built and stay fixed for the
        // handler's life, because later lookups return the cached handler instead of calling
        // invoke.
        return new PrivacyUnlockHandler(
                (FreaGroupSource) $this$single.get(Reflection.getOrCreateKotlinClass(FreaGroupSource.class),
                        null,
                        null),
                (SublicenseProvider) $this$single.get(Reflection.getOrCreateKotlinClass(SublicenseProvider.class),
                        null,
                        null),
                (PrivacySettings) $this$single.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class),
                        null,
                        null),
                (PrivacyUnlockedDialogUseCase) $this$single.get(Reflection.getOrCreateKotlinClass(PrivacyUnlockedDialogUseCase.class),
                        null,
                        null)
        );
    }

    QuadServiceFactory() {
        super(2);
    }
}
