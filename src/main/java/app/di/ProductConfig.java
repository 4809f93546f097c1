/*
 * Holds a fixed table from integer setting ids to pairs of preference key and default value. The
 * SparseArray keeps ids sorted, so positions follow id order, not insertion order: id 33 is put
 * before 32 but sits after it. keyAt turns a position into an id, getKey and getValue turn an id
 * into its key or default, toMap inverts keys back to ids, and ConfigCount exposes the entry
 * count.
 */
package app.di;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Map;

/**
 * Setting ids mapped to their preference keys and default values.
 */
public final class ProductConfig {

    /**
     * Ids are sparse (3, 4, 7, 8 and others are absent), and every default is a string, many of
     * them empty.
     */
    private static final SparseArray<ConfigEntry> ENTRIES = new SparseArray<ConfigEntry>() {{
        put(0, new ConfigEntry("avupdate_product_license_information_servicestate", "5"));
        put(1, new ConfigEntry("avupdate_product_license_information_servicewarningnotification", "6"));
        put(2, new ConfigEntry("avupdate_product_license_information_servicecriticalwarningnotification", "3"));
        put(5, new ConfigEntry("avupdate_product_license_information_ticketnumber", ""));
        put(6, new ConfigEntry("avupdate_product_license_information_purchaseurl", ""));
        put(9, new ConfigEntry("avupdate_product_software_version", ""));
        put(10, new ConfigEntry("avupdate_product_software_size", "0"));
        put(11, new ConfigEntry("avupdate_product_license_information_smsact", ""));
        put(12, new ConfigEntry("avupdate_product_license_information_actnbr", ""));
        put(13, new ConfigEntry("avupdate_product_license_information_key", ""));
        put(18, new ConfigEntry("avupdate_product_license_information_acceptance", ""));
        put(19, new ConfigEntry("avupdate_product_subscriptionexpires", ""));
        put(21, new ConfigEntry("avupdate_product_software_forced", "0"));
        put(22, new ConfigEntry("avupdate_services_promotionmessaging_version", ""));
        put(24, new ConfigEntry("avupdate_services_anti-theft_response_keyword", ""));
        put(25, new ConfigEntry("avupdate_product_license_information_servicenbr", ""));
        put(26, new ConfigEntry("avupdate_services_anti-theft_response_responseurl", ""));
        put(27, new ConfigEntry("avupdate_services_remote_settings_download_url", ""));
        put(28, new ConfigEntry("avupdate_services_remote_settings_response_url", ""));
        put(29, new ConfigEntry("avupdate_services_remote_settings_file_version", ""));
        put(30, new ConfigEntry("avupdate_services_gc_messaging_gcm_register_url", ""));
        put(31, new ConfigEntry("avupdate_services_gc_messaging_gcm_sender_id", ""));
        put(33, new ConfigEntry("avupdate_services_gc_messaging_gcm_key_registered", "1"));
        put(32, new ConfigEntry("avupdate_services_anti-theft_response_reseturl", ""));
        put(35, new ConfigEntry("avupdate_services_safe_settings_extra_config", ""));
    }};

    /**
     * The argument is a position from 0 to ENTRY_COUNT - 1, not an id; keyAt(3) returns 5 because
     * positions 0, 1 and 2 hold ids 0, 1 and 2.
     */
    public static int keyAt(int index) {
        int result;
        if (index >= 0) {
            int ignored = ENTRIES.size();
        }
        result = ENTRIES.keyAt(index);
        return result;
    }

    /**
     * An id with no entry makes get return null, so the field access throws NullPointerException,
     * as for getKey(3).
     */
    public static String getKey(int id) {
        ENTRIES.get(id);
        return ENTRIES.get(id).key;
    }

    /**
     * All 25 preference keys are distinct, so the returned map has 25 entries, each mapping a key
     * back to its id.
     */
    public static Map<String, Integer> toMap() {
        Map<String, Integer> result = new HashMap<String, Integer>();
        int i = 0;
        while (i < ENTRIES.size()) {
            int key = ENTRIES.keyAt(i);
            result.put(ENTRIES.get(key).key, key);
            i++;
        }
        int map = result.size();
        int sparseEntries = ENTRIES.size();
        return result;
    }

    /**
     * Same lookup as getKey, with the same NullPointerException for an absent id.
     */
    public static String getValue(int id) {
        ENTRIES.get(id);
        return ENTRIES.get(id).value;
    }

    static final class ConfigEntry {
        final String key;
        final String value;

        public ConfigEntry(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    public static final class ConfigCount {
        /**
         * Evaluated when ConfigCount is first initialized, which needs ENTRIES filled first,
         * giving 25.
         */
        public static final int ENTRY_COUNT = ProductConfig.ENTRIES.size();
    }
}
