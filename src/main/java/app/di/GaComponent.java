/*
 * Gives this component the Koin instance from the global default context, so its KoinComponent
 * lookups resolve there.
 */
package app.di;


import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.mp.KoinPlatformTools;
public final class GaComponent implements Flag, KoinComponent {
    @Override
    public final Koin getKoin() {
        KoinPlatformTools componentLocator = KoinPlatformTools.INSTANCE;
        return KoinPlatformTools.INSTANCE.defaultContext().get();
    }

}
