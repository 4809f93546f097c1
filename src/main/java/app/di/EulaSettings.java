/*
 * Keeps EULA-related settings in a SettingsStore with defaults for two flags, and mirrors the
 * custom-term flag into a LiveData. The constructor seeds that LiveData directly from the stored
 * value. It then registers the object as its own change listener, so later writes to that key
 * reach observers through postValue.
 */
package app.di;

import java.util.HashMap;

public final class EulaSettings extends app.di.SettingsStore<app.di.EulaSettings.Key> implements app.di.SettingsListener<app.di.EulaSettings.Key> {

    /**
     * Holds the current custom-term flag for observers. It is assigned once in the constructor and
     * afterwards updated only from onSettingsChanged.
     */
    final androidx.lifecycle.MutableLiveData<Boolean> customTermAcceptance;

    @Override
    public final void onSettingsChanged(app.di.EulaSettings.Key settingsKey) {
        // Every other key is ignored, so changes to the version keys or the initial-acceptance
        // flag never produce a LiveData update.
        if (settingsKey == Key.CUSTOM_TERM_ACCEPTANCE) {
            androidx.lifecycle.MutableLiveData<Boolean> liveData = this.customTermAcceptance;
            Boolean getBooleanValue = getBooleanValue(Key.CUSTOM_TERM_ACCEPTANCE);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(getBooleanValue, "getBooleanValue(Key.CUSTOM_TERM_ACCEPTANCE)");
            // postValue can be called from any thread, and observers receive the value later on
            // the main thread.
            liveData.postValue(Boolean.valueOf(getBooleanValue.booleanValue()));
        }
    }

    public enum Key implements app.di.Identifiable {

        ACCEPTED_EULA_VERSION(0),
        LATEST_EULA_VERSION(1),
        IS_INITIAL_EULA_ACCEPTED(2),
        CUSTOM_TERM_ACCEPTANCE(3);

        private final int id;

        Key(final int id) {
            this.id = id;
        }

        @Override
        public final int getId() {
            return this.id;
        }
    }

    public EulaSettings(android.content.Context context) {
        super(context, "80713a7d-6cae-4841-904d-da4a1bc261e5", createDefaults());
        androidx.lifecycle.MutableLiveData<Boolean> mutableLiveData = new androidx.lifecycle.MutableLiveData<>();
        Boolean getBooleanValue = getBooleanValue(Key.CUSTOM_TERM_ACCEPTANCE);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(getBooleanValue, "getBooleanValue(Key.CUSTOM_TERM_ACCEPTANCE)");
        boolean booleanValue = getBooleanValue.booleanValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableLiveData, "<this>");
        // setValue rather than postValue, so the LiveData already holds the stored flag when the
        // constructor returns. LiveData requires setValue to run on the main thread.
        mutableLiveData.setValue(Boolean.valueOf(booleanValue));
        this.customTermAcceptance = mutableLiveData;
        // Registered only after customTermAcceptance is assigned, because onSettingsChanged writes
        // through that field.
        this.addSettingsChangedListener(this);
    }

    private static java.util.Map<Key, java.lang.Object> createDefaults() {
        java.util.Map<Key, java.lang.Object> hashMap = new HashMap<>();
        // Only these two keys get defaults. Both version keys start without one, which is why
        // getLatestEulaVersion guards against null.
        hashMap.put(Key.IS_INITIAL_EULA_ACCEPTED, Boolean.FALSE);
        hashMap.put(Key.CUSTOM_TERM_ACCEPTANCE, Boolean.FALSE);
        return hashMap;
    }

    public final String getLatestEulaVersion() {
        // Returns an empty string when no latest version is stored. The value is read twice, once
        // for the null check and once for the result.
        return getStringValue(Key.LATEST_EULA_VERSION) == null ? "" : getStringValue(Key.LATEST_EULA_VERSION);
    }
}
