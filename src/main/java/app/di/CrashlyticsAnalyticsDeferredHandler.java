package app.di;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import java.util.concurrent.TimeUnit;

public final class CrashlyticsAnalyticsDeferredHandler implements Deferred.DeferredHandler {

    private HttpsModeStateHolder holder;

    private CrashlyticsAnalyticsDeferredHandler() {
    }

    public CrashlyticsAnalyticsDeferredHandler(HttpsModeStateHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void handle(Provider cosmosServiceWrapper) {
        HttpsModeStateHolder holder = this.holder;
        Logger.getLogger();
        AppSettingsStore component = (AppSettingsStore) cosmosServiceWrapper.get();

        AppSettingsTask.SettingsCallback callback = new AppSettingsTask.SettingsCallback(component);
        BundleDispatcher bundleDispatcher = new BundleDispatcher();
        AppSettingsStore.Registration registration = component.register("", bundleDispatcher);
        if (registration == null) {
            Logger.getLogger();
            registration = component.register("crash", bundleDispatcher);
            if (registration != null) {
                Logger.getLogger();
            }
        }
        if (registration == null) {
            Logger.getLogger();
        } else {
            Logger.getLogger();
            final AppMenuRenderer menuRenderer = new AppMenuRenderer();
            final AppSettingsAction.ResultWaiter resultWaiter = new AppSettingsAction.ResultWaiter(callback, TimeUnit.MILLISECONDS);
            synchronized (holder) {
                for (LogListener listener : holder.listeners) {
                    menuRenderer.listener = listener;
                    Logger.getLogger();
                }
                bundleDispatcher.renderer = menuRenderer;
                bundleDispatcher.waiter = resultWaiter;
                holder.menuRenderer = menuRenderer;
                holder.waiter = resultWaiter;
            }
        }
        return;
    }
}
