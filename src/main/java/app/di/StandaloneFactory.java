/*
 * Returns a new AutofillSettingsAction built without any container lookups, and the receiver label
 * names a factory block.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class StandaloneFactory extends Lambda<AutofillSettingsAction> implements Function2<Scope, ParametersHolder, AutofillSettingsAction> {
    public static final StandaloneFactory INSTANCE = new StandaloneFactory();

    @Override
    public final AutofillSettingsAction invoke(Scope scope, ParametersHolder it) {
        // These null checks are the only things that can throw before the constructor runs.
        Intrinsics.checkNotNullParameter((Object)scope, (String)"$this$factory");
        Intrinsics.checkNotNullParameter((Object)it, (String)"it");
        return new AutofillSettingsAction();
    }

    StandaloneFactory() {
        super(2);
    }
}
