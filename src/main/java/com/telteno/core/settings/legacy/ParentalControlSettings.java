/*
 * Declares the keys of a parental-control settings store, each with a fixed id from 0x00 to 0x04,
 * and a holder that maps strings to flags.
 */
package com.telteno.core.settings.legacy;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import app.di.SettingsStore;
import app.di.Identifiable;
import org.koin.java.KoinJavaComponent;

/**
 * This class implements settings management for parental control.
 */
@Deprecated
final public class ParentalControlSettings extends SettingsStore<ParentalControlSettings.ParentalControlKey> {
    /**
     * Ids come from constructor arguments, not ordinals, so reordering the constants keeps each
     * key's id.
     */
    public enum ParentalControlKey implements Identifiable {
        PARENTAL_CONTROL_ENABLED(0x00),
        CATEGORY_CONTROL_ENABLED(0x01),
        CATEGORY_SETTINGS(0x02),
        DIGI_PARENTING_CATEGORY_SETTINGS(0x03),
        SETTINGS_VERSION(0x04);

        private final int id;

        ParentalControlKey(int id) {
            this.id = id;
        }

        @Override
        public final int getId() {
            return id;
        }
    }

    public static final class CategorySettings {
        public Map<String, Boolean> CategoryStatuses = new HashMap<>();
    }

    public ParentalControlSettings() {
        super((Context) KoinJavaComponent.get(Context.class, null, null), "", null);
        // Runs once super has built the store, passing every key.
        areSettingsKeysValid(ParentalControlKey.values());
    }
}
