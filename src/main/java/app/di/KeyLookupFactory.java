package app.di;

import android.content.Context;
import android.view.ViewConfiguration;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class KeyLookupFactory implements ServiceProvider {
    private String keyStore;
    private KeyLookups.KeyResolver preferenceStore;

    private KeyLookupFactory() {
    }

    @Override
    public final Object create(ServiceScope serviceScope) {
        return KeyLookupHelper.lookup(keyStore, preferenceStore.resolve((Context) serviceScope.getService(Context.class)));
    }

    public KeyLookupFactory(String str, KeyLookups.KeyResolver keyResolver) {
        keyStore = str;
        preferenceStore = keyResolver;
    }
}
