package app.di;

import android.app.Application;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.GlobalContext;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Starts Koin under the stock Application with the app's own module lists, as SecurityApplication starts them. */
final class AppKoin {
    private AppKoin() {
    }

    static void start(Application app) {
        ShadowEnvironment.addExternalDir("emulated/0");
        AppSettings.PreferencesHolder.instance = new AppSettings.PreferencesHolder(app); // as the app sets it at the start
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        WorkManager.initialize(app, new Configuration.Builder().setExecutor(Runnable::run).build());
        GlobalContext.INSTANCE.startKoin(koin -> {
            KoinExtKt.androidContext(koin, app);
            koin.modules(CollectionsKt.plus(CollectionsKt.plus(AppModules3.getModules(), AppModules3.getSingleModules()),
                    ModuleRegistry.modules()));
            return Unit.INSTANCE;
        });
    }
}
