/*
 * Builds a new AntivirusSwitchPresenter each time Koin asks for one, handing it the
 * AntiVirusEngine resolved from the requesting scope; INSTANCE is the one shared lambda that
 * AppModule passes into the presenter's factory definition.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class AntivirusSwitchPresenterFactory extends Lambda implements Function2 {

    public static final AntivirusSwitchPresenterFactory INSTANCE = new AntivirusSwitchPresenterFactory();

    AntivirusSwitchPresenterFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope $this$factory = (Scope) p1;
        ParametersHolder it = (ParametersHolder) p2;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Scope.get looks the engine up by type, with no qualifier and no parameters; if the scope
        // cannot supply one, the lookup throws and no presenter is made.
        return new AntivirusSwitchPresenter((AntiVirusEngine) $this$factory.get(Reflection.getOrCreateKotlinClass(AntiVirusEngine.class), null, null));
    }
}
