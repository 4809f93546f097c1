/*
 * Settings store for install-related cached values, seeded with defaults for all three CacheKey
 * entries.
 */
package app.di;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class InstallCache extends SettingsStore<InstallCache.CacheKey> {

    /**
     * Ids start at 1 and come from the constructor rather than the ordinal, so CACHED_GROUP
     * reports 1 although its ordinal is 0.
     */
    public enum CacheKey implements Identifiable {
        CACHED_GROUP(1),
        LAST_FREA_SERVICE_VERSION(2),
        CACHED_INSTALLER_URL(3);

        private final int id;

        CacheKey(int id) {
            this.id = id;
        }

        @Override
        public int getId() {
            return id;
        }
    }

    private static Map<CacheKey, Object> createDefaults(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        HashMap hashMap = new HashMap();
        // HashMap accepts null values, so the group and installer URL keys are present with null
        // while the version starts at boxed 0.
        hashMap.put(CacheKey.CACHED_GROUP, (Object) null);
        hashMap.put(CacheKey.LAST_FREA_SERVICE_VERSION, 0);
        hashMap.put(CacheKey.CACHED_INSTALLER_URL, (Object) null);
        return hashMap;
    }

    public InstallCache(Context context) {
        super(context, "", createDefaults(context));
    }
}
