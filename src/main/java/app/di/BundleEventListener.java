package app.di;

import android.os.Bundle;

/**
 * A settings event listener over an HttpsModeStateHolder (Crashlytics internals) that the shrinker
 * had nested in SetBrowsingProtectionUseCase, moved here as it stood.
 */
public final class BundleEventListener implements SettingsListener2 {
        private HttpsModeStateHolder holder;

        private BundleEventListener() {}

        public BundleEventListener(HttpsModeStateHolder holder) {
            this.holder = holder;
        }

        @Override
        public final void onEvent(String name, Bundle bundle) {
            holder.listener.onEvent(name, bundle);
        }
    }
