package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Makes a new SyncWorker per lookup from DefaultBrowserApi and PrivacySettings. The lookups
 * run in the same order as the constructor arguments.
 */
final class BrowserApiPrivacyFactory extends Lambda<SyncWorker> implements Function2<Scope, ParametersHolder, SyncWorker> {
    public static final BrowserApiPrivacyFactory INSTANCE = new BrowserApiPrivacyFactory();

    BrowserApiPrivacyFactory() {
        super(2);
    }

    @Override
    public final SyncWorker invoke(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new SyncWorker((DefaultBrowserApi) factory.get(Reflection.getOrCreateKotlinClass(DefaultBrowserApi.class), null, null), (PrivacySettings) factory.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null));
    }
}
