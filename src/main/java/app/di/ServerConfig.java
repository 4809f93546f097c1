/*
 * Builds an in-memory server configuration from a JSON object: site groups, sites, operator
 * entries and an optional message of the day, plus a chosen default site. Groups are parsed first
 * so each site can attach its id to its group; groups left with no sites are then dropped from the
 * list. Instances come from load, which reads a file in the default cache directory and stamps the
 * load time from the file's modification time, or from fromJson, which stamps the current elapsed
 * realtime. save either rewrites that cache file from this instance's JSON or only refreshes its
 * modification time. getActiveSite resolves the site id stored in shared preferences and falls
 * back to the default site, saving that choice.
 */
package app.di;

import android.content.SharedPreferences;
import android.os.SystemClock;
import android.widget.ExpandableListView;

import com.telteno.vpn.core.Motd;
import com.telteno.vpn.sdk.FSVpn;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ServerConfig {
    // Rolling counters updated by most accessors.
    public static int tick = 1;
    public static int tickIndex = 0;
    private static char[] charTable = {};
    /**
     * The JSON this instance was parsed from; save serializes it and isSameAs compares it, so it
     * is the source of truth for persistence.
     */
    private final JSONObject json;
    /**
     * Sites in JSON order; a later site with a duplicate id stays in this list but replaces the
     * earlier one in sitesById.
     */
    public final ArrayList<SiteInfo> sites = new ArrayList<>();
    public final HashMap<String, SiteInfo> sitesById = new HashMap<>();
    /**
     * Groups that end up with no sites are removed from this list, but they remain in groupsById.
     */
    private final ArrayList<SiteGroupInfo> groups = new ArrayList<>();
    private final HashMap<String, SiteGroupInfo> groupsById = new HashMap<>();
    private final ArrayList<OperatorConfig> operators = new ArrayList<>();
    private Motd motd;
    /**
     * Stays null when no site parsed, which makes getDefaultSite return null.
     */
    private String defaultSiteId;
    /**
     * Elapsed-realtime milliseconds at which the config counts as loaded; getAgeSeconds measures
     * from here.
     */
    private long loadedAt;

    /**
     * A JSONException outside the per-entry catches stops parsing at that point, so fields handled
     * later stay empty or null. For example, a missing "groups" array also leaves sites, operators
     * and motd unset.
     */
    private ServerConfig(JSONObject serverConfig) {
        json = serverConfig;
        try {
            // Groups must be parsed before sites, because each site looks up its group in
            // groupsById to register its id.
            JSONArray siteGroups = json.getJSONArray("groups");
            for (int i = 0; i < siteGroups.length(); ++i) {
                try {
                    SiteGroupInfo group = new SiteGroupInfo(siteGroups.getJSONObject(i));
                    groups.add(group);
                    groupsById.put(group.getId(), group);
                } catch (JSONException e) {
                    // A malformed group entry is logged and skipped, so the remaining groups still
                    // load.
                    AppLogger.w(decode("", new int[]{}).intern(), "No group found");
                    continue;
                }
            }
            JSONArray siteList = json.getJSONArray("sites");
            for (int i = 0; i < siteList.length(); ++i) {
                try {
                    SiteInfo site = new SiteInfo(siteList.getJSONObject(i));
                    sites.add(site);
                    sitesById.put(site.getId(), site);
                    // A site whose group id matches no parsed group stays in sites but is attached
                    // to no group.
                    SiteGroupInfo s = groupsById.get(site.getGroupId());
                    if (s != null) {
                        String str = site.getId();
                        s.siteIds.add(str);
                    }
                } catch (JSONException e) {
                    AppLogger.w(decode("", new int[]{}).intern(), e);
                }
            }
            // Prunes empty groups through the iterator so removal during iteration is allowed;
            // getGroup can still return a pruned group that getGroups does not list.
            for (Iterator<SiteGroupInfo> it = groups.iterator(); it.hasNext(); ) {
                if (it.next().siteIds.isEmpty()) {
                    it.remove();
                }
            }
            // The default site is the auto-selection nearest site if known, else the site named in
            // the "default" object, else the first parsed site. For example, a nearest-site id
            // missing from sitesById makes getSite return null and moves on to the "default"
            // lookup.
            if (!sites.isEmpty()) {
                // Once any site has loaded, "auto-selection" is required; its absence throws and
                // skips the operator and motd parsing below.
                JSONObject autoSelection = json.getJSONObject("auto-selection");
                SiteInfo site = getSite(autoSelection.optString("nearest-site"));
                if (site == null) {
                    site = getSite(json.getJSONObject("default").getString(""));
                    if (site == null) {
                        site = sites.get(0);
                    }
                }
                this.defaultSiteId = site.getId();
            }
            json.getJSONObject("auto-selection").optString("country");
            // Each key of the optional operators object yields one OperatorConfig; entries that
            // fail to parse are logged and skipped, and the key names themselves are not kept.
            JSONObject operatorsObj = json.optJSONObject("operators");
            if (operatorsObj != null) {
                Iterator<String> keys = operatorsObj.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    try {
                        OperatorConfig operatorConfig = new OperatorConfig((JSONObject) operatorsObj.get(key));
                        operators.add(operatorConfig);
                    } catch (JSONException e) {
                        AppLogger.w(decode("", new int[]{}).intern(), "Invalid operator config");
                    }
                }
            }
            // The message of the day is optional; without a "motd" object the field is left null.
            JSONObject motdObject = json.optJSONObject("motd");
            if (motdObject != null) {
                motd = new Motd(motdObject);
                return;
            }
            motd = null;
        } catch (JSONException e) {
            AppLogger.w(decode("", new int[]{}).intern(), e);
        }
    }

    /**
     * Returns null when the cache file is missing, unreadable or not valid JSON. available() only
     * sizes the initial buffer; the whole file is read in 4096-byte chunks.
     */
    public static ServerConfig load(String filename) {
        try {
            File cacheDir = CacheDirectory.get(ConfigKey.DEFAULT).getDirectory();
            File cacheFile = new File(cacheDir, filename);
            try (InputStream input = new BufferedInputStream(new FileInputStream(cacheFile))) {
                int estimatedSize = input.available();
                OutputStream os = new ByteArrayOutputStream(estimatedSize);
                byte[] buffer = new byte[4096];
                int read;
                // Stops when read reports no more bytes (it returns -1 at end of stream).
                while ((read = input.read(buffer)) > 0) {
                    os.write(buffer, 0, read);
                }
                // Bytes are turned into text with the platform default charset, which matches how
                // save encodes them.
                String jsonString = os.toString();
                JSONObject parsedJson = new JSONObject(jsonString);
                os.close();
                input.close();
                ServerConfig config = new ServerConfig(parsedJson);
                cacheDir = CacheDirectory.get(ConfigKey.DEFAULT).getDirectory();
                cacheFile = new File(cacheDir, filename);
                // Using the file's modification time makes the age reflect when save last wrote or
                // touched the file, not when this process read it.
                config.loadedAt = ElapsedClock.toElapsedRealtime(cacheFile.lastModified());
                // The age is logged only when a nonzero load time was derived.
                if (config.loadedAt != 0) {
                    AppLogger.i(decode("", new int[]{}).intern(), String.format(Locale.US, "age of loaded serverconfig: %d", config.getAgeSeconds()));
                    tickIndex = (tick + 93) % 128;
                }
                return config;
            } catch (FileNotFoundException e) {
                // A missing file is reported at info level rather than as a warning, and the
                // caller gets null.
                AppLogger.i(decode("", new int[]{}).intern(), "No saved server config file found");
                tickIndex = (tick + 101) % 128;
                return null;
            }
        } catch (IOException | JSONException e) {
            AppLogger.w(decode("", new int[]{}).intern(), e);
            tickIndex = (tick + 101) % 128;
            return null;
        }
    }

    /**
     * Stamps loadedAt with the current elapsed realtime, so a config built here reports an age
     * near zero.
     */
    static ServerConfig fromJson(JSONObject json) {
        ServerConfig serverConfig = new ServerConfig(json);
        serverConfig.loadedAt = SystemClock.elapsedRealtime();
        int i = tickIndex + 121;
        tick = i % 128;
        if (i % 2 == 0) {
            ((ServerConfig) null).superHashCode();
        }
        return serverConfig;
    }

    /**
     * When updated is true, this instance's JSON (not the argument's) is written to the cache
     * file. In the odd-counter case that happens only if the two configs differ, and since
     * isSameAs(null) is false a null argument counts as different. Otherwise only the file's
     * modification time is refreshed. The method returns updated even if the write fails.
     */
    final boolean save(ServerConfig config, String filename) {
        int i = tickIndex + 75;
        tick = i % 128;
        boolean isSame = isSameAs(config);
        boolean updated;
        if (i % 2 != 0) {
            updated = !isSame;
        } else {
            updated = isSame | true;
        }
        if (updated) {
            try {
                CacheDirectory cacheDir = CacheDirectory.get(ConfigKey.DEFAULT);
                File cacheFile = new File(cacheDir.getDirectory(), filename);
                try (OutputStream fos = new FileOutputStream(cacheFile)) {
                    // Encodes with the platform default charset, which load reads back the same
                    // way.
                    fos.write(json.toString().getBytes());
                }
            } catch (IOException e) {
                AppLogger.w(decode("", new int[]{}).intern(), e);
            }
            tick = (tickIndex + 89) % 128;
            // The result is discarded: the call is made for its side effect of storing the default
            // site id in preferences when the stored id is missing or unknown.
            getActiveSite();
            int current = tick;
            tickIndex = (current + 71) % 128;
            tickIndex = (current + 65) % 128;
            return updated;
        }
        {
            CacheDirectory cacheDir = CacheDirectory.get(ConfigKey.DEFAULT);
            // Touching the modification time keeps load's age calculation measuring from the most
            // recent save, even when the content was unchanged.
            new File(cacheDir.getDirectory(), filename).setLastModified(System.currentTimeMillis());
            return updated;
        }
    }

    /**
     * Returns the "config" object, or a new empty object when it is absent; that empty object is
     * not stored back into json, so edits to it are not kept.
     */
    public final JSONObject getConfig() {
        tick = (tickIndex + 105) % 128;
        JSONObject config = json.optJSONObject("config");
        if (null == config) {
            config = new JSONObject();
        }
        tick = (tickIndex + 53) % 128;
        return config;
    }

    /**
     * Returns the internal list itself, so changes made by a caller alter this config.
     */
    public final List<SiteGroupInfo> getGroups() {
        int i = tickIndex = (tick + 13) % 128;
        ArrayList<SiteGroupInfo> result = groups;
        tick = (i + 21) % 128;
        return result;
    }

    /**
     * Lookup goes through groupsById, which also holds groups pruned for having no sites; unknown
     * ids yield null.
     */
    public final SiteGroupInfo getGroup(String groupId) {
        int i = tick + 47;
        tickIndex = i % 128;
        SiteGroupInfo g;
        if (i % 2 != 0) {
            g = groupsById.get(groupId);
            ((ServerConfig) null).superHashCode();
        } else {
            g = groupsById.get(groupId);
        }
        tick = (tickIndex + 19) % 128;
        return g;
    }

    /**
     * Null when the JSON had no "motd" object.
     */
    public final Motd getMotd() {
        int i = tickIndex + 121;
        tick = i % 128;
        Motd result = this.motd;
        if (i % 2 == 0) {
            ((ServerConfig) null).superHashCode();
        }
        return result;
    }

    /**
     * Returns the internal list, not a copy.
     */
    public final List<OperatorConfig> getOperators() {
        int i = tick;
        tickIndex = (i + 45) % 128;
        ArrayList<OperatorConfig> result = operators;
        tickIndex = (i + 119) % 128;
        return result;
    }

    /**
     * Compares the full JSON through ModifierChain.jsonEquals; a null argument or a comparison
     * that throws counts as different.
     */
    private boolean isSameAs(ServerConfig config) {
        if (null == config) return false;
        int i = tickIndex + 31;
        tick = i % 128;
        boolean same;
        try {
            same = ModifierChain.jsonEquals(json, config.json);
        } catch (JSONException e) {
            return false;
        }
        if (i % 2 == 0) {
            ((ServerConfig) null).superHashCode();
        }
        if (!same) {
            return false;
        }
        tick = (tickIndex + 43) % 128;
        return true;
    }

    /**
     * Returns the internal list, which the constructor filled in JSON order.
     */
    public final List<SiteInfo> getSites() {
        int i = tick;
        tickIndex = (i + 43) % 128;
        ArrayList<SiteInfo> result = sites;
        tickIndex = (i + 15) % 128;
        return result;
    }

    /**
     * Returns null for a null id or an id with no parsed site.
     */
    public final SiteInfo getSite(String siteId) {
        int i = (tick + 59) % 128;
        tickIndex = i;
        if (siteId != null) {
            tick = (i + 121) % 128;
            return sitesById.get(siteId);
        }
        return null;
    }

    /**
     * Null when no sites were parsed, because defaultSiteId then stays null.
     */
    public final SiteInfo getDefaultSite() {
        tickIndex = (tick + 13) % 128;
        SiteInfo site = getSite(defaultSiteId);
        tickIndex = (tick + 15) % 128;
        return site;
    }

    /**
     * Whole seconds since loadedAt, truncated; for example 125400 ms of elapsed realtime gives
     * 125. Returns -1 when the loaded check fails.
     */
    final long getAgeSeconds() {
        int i = tick + 7;
        int index = i % 128;
        tickIndex = index;
        boolean loaded = i % 2 == 0 ? loadedAt != 0L : loadedAt != 1L;
        if (loaded) {
            return (SystemClock.elapsedRealtime() - loadedAt) / 1000;
        }
        tick = (index + 107) % 128;
        return -1;
    }

    /**
     * Reads the "SiteSelectionActive" preference. If it names a known site, that site is returned
     * unchanged; otherwise the default site id is written back with apply(), which saves
     * asynchronously. Returns null, leaving preferences untouched, when there is no default site.
     */
    public final SiteInfo getActiveSite() {
        SharedPreferences prefs = AppContext.Prefs.INSTANCE.preferences;
        String key = "SiteSelectionActive";
        String activeSiteId = prefs.getString(key, null);
        SiteInfo site = getSite(activeSiteId);
        if (site != null) {
            tickIndex = (tick + 49) % 128;
            return site;
        }
        site = getDefaultSite();
        if (site != null) {
            prefs.edit().putString(key, site.getId()).apply();
            // A stored id that no longer matches a site is logged as a warning; a preference that
            // was never set is logged as first-time initialization.
            if (activeSiteId != null) {
                AppLogger.w(decode("", new int[]{}).intern(), "selected siteId unavailable, switching to automatic");
            } else {
                AppLogger.i(decode("", new int[]{}).intern(), "initializing site selection preferences");
                tickIndex = (tick + 45) % 128;
            }
            return site;
        }
        AppLogger.w(decode("", new int[]{}).intern(), "getActiveSite: no site");
        return null;
    }

    // Decodes an obfuscated string constant from the character table.
    private static String decode(String encoded, int[] layout) {
        try {
            byte[] bytes = encoded.getBytes("ISO-8859-1");
            String result;
            // DecoderState.index is shared static state, so the lock keeps concurrent calls from
            // overwriting each other's loop position.
            synchronized (DecoderState.lock) {
                // Layout holds start offset, length, shift and rotation; it is read only from
                // index 0 to 3, so it must have at least four entries.
                int start = layout[0];
                int length = layout[1];
                int shift = layout[2];
                int rotation = layout[3];
                char[] table = charTable;
                char[] chars = new char[length];
                System.arraycopy(table, start, chars, 0, length);
                if (bytes != null) {
                    char[] decoded = new char[length];
                    DecoderState.index = 0;
                    char previous = '\0';
                    while (DecoderState.index < length) {
                        // Each output char is twice the table char minus the previous output char,
                        // plus one where the flag byte is 1. For example, table chars {3,5} with
                        // flags {1,0} give 3*2+1-0 = 7, then 5*2-7 = 3.
                        if (bytes[DecoderState.index] == 1) {
                            decoded[DecoderState.index] = (char) ((chars[DecoderState.index] << 1) + 1 - previous);
                        } else {
                            decoded[DecoderState.index] = (char) ((chars[DecoderState.index] << 1) - previous);
                        }
                        previous = decoded[DecoderState.index];
                        DecoderState.index++;
                    }
                    chars = decoded;
                }
                // Rotates left by rotation positions: with length 5 and rotation 2, "abcde"
                // becomes "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Subtracts the shift from every char as the final step.
                if (shift > 0) {
                    DecoderState.index = 0;
                    while (DecoderState.index < length) {
                        chars[DecoderState.index] = (char) (chars[DecoderState.index] - layout[2]);
                        DecoderState.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged and unchecked, including checked exceptions from
            // getBytes, so callers need no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Group id and display name come from the JSON; siteIds starts empty and is filled by the
     * ServerConfig constructor as sites naming this group are parsed.
     */
    public static final class SiteGroupInfo implements FSVpn.SiteGroup {
        private final String id;
        private final String displayName;
        final ArrayList<String> siteIds = new ArrayList<>();

        SiteGroupInfo(JSONObject json) throws JSONException {
            id = json.getString("group");
            displayName = json.getString("display-name");
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SiteGroupInfo)) {
                return false;
            }
            SiteGroupInfo that = (SiteGroupInfo) o;
            // Site ids are compared by size plus mutual containment, so order does not matter:
            // [a,b] equals [b,a].
            return id.equals(that.id) && displayName.equals(that.displayName) && siteIds.size() == that.siteIds.size() && siteIds.containsAll(that.siteIds);
        }

        @Override
        public final int hashCode() {
            return Objects.hash(id, displayName, siteIds);
        }

        @Override
        public final String getId() {
            return id;
        }

        @Override
        public final String getDisplayName() {
            return displayName;
        }

        @Override
        public final List getSiteIds() {
            // Returns the live, raw-typed list that the ServerConfig constructor appends to.
            return siteIds;
        }
    }

    /**
     * Wraps one site entry; equality is defined over the whole source JSON, while isSameEndpoint
     * looks only at connection details.
     */
    public static final class SiteInfo implements FSVpn.Site {
        private JSONObject json = new JSONObject();
        public String id = "";
        private String groupId = "";
        private String shortName = "";
        private String longName = "";
        private String line1 = "";
        private String line2 = "";
        public String dns = "";
        public JSONArray protocols = new JSONArray();
        private String flagId = "";
        private double latitude = 0.0;
        private double longitude = 0.0;

        /**
         * Leaves every string empty, the JSON and protocol list empty and the coordinates at 0.0.
         */
        public SiteInfo() {
        }

        /**
         * Each required key throws JSONException when missing, and the ServerConfig constructor
         * then skips the site; only the second display line falls back to "". Coordinates come
         * from "ui-location" or else from top-level latitude and longitude, and the constructor
         * throws if neither is present.
         */
        public SiteInfo(JSONObject json) throws JSONException {
            this.json = json;
            id = json.getString("");
            groupId = json.getString("group");
            shortName = json.getString("display-name-short");
            longName = json.getString("display-name-long");
            line1 = json.getString("display-name-line1");
            line2 = json.optString("display-name-line2", "");
            dns = json.getString("dns");
            flagId = json.getString("flag-id");
            json.getString("");
            try {
                final JSONObject uiLocation = json.getJSONObject("ui-location");
                latitude = uiLocation.getDouble("latitude");
                longitude = uiLocation.getDouble("longitude");
            } catch (JSONException e) {
                latitude = json.getDouble("latitude");
                longitude = json.getDouble("longitude");
            }
            // When "vset" or its array is missing, two default protocol entries are used: UDP on
            // port 2743 and TCP on port 443.
            try {
                protocols = json.getJSONObject("vset").getJSONArray("");
            } catch (JSONException e) {
                protocols = new JSONArray();
                protocols.put(0, new JSONObject().put("proto", "udp").put("port", 2743));
                protocols.put(1, new JSONObject().put("proto", "tcp").put("port", 443));
            }
        }

        /**
         * Two sites are equal when their source JSON matches through ModifierChain.jsonEquals; if
         * that comparison throws, JSONObject.equals decides instead.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SiteInfo)) {
                return false;
            }
            SiteInfo that = (SiteInfo) o;
            try {
                return ModifierChain.jsonEquals(json, that.json);
            } catch (JSONException e) {
                return json.equals(that.json);
            }
        }

        @Override
        public final int hashCode() {
            return Objects.hash(json);
        }

        /**
         * Treats sites as the same endpoint when the DNS name and the protocol list match,
         * ignoring names, group and location. A null argument, or a protocol comparison that
         * throws, gives false.
         */
        public final boolean isSameEndpoint(SiteInfo other) {
            if (this == other) {
                return true;
            }
            if (null == other) {
                return false;
            }
            if (!dns.equals(other.dns)) {
                return false;
            }
            try {
                if (!ModifierChain.jsonEquals(protocols, other.protocols)) {
                    return false;
                }
            } catch (JSONException e) {
                return false;
            }
            return true;
        }

        @Override
        public final String getId() {
            return id;
        }

        @Override
        public final String getGroupId() {
            return groupId;
        }

        @Override
        public final String getDisplayNameShort() {
            return shortName;
        }

        @Override
        public final String getDisplayNameLong() {
            return longName;
        }

        @Override
        public final String getDisplayNameLine1() {
            return line1;
        }

        @Override
        public final String getDisplayNameLine2() {
            return line2;
        }

        @Override
        public final String getFlagId() {
            return flagId;
        }

        @Override
        public final double getLatitude() {
            return latitude;
        }

        @Override
        public final double getLongitude() {
            return longitude;
        }
    }

    /**
     * Parses one operator entry; of its parsed data only the values list is kept on the instance.
     */
    public static final class OperatorConfig {
        private static char[] keyChars = {};
        private static boolean encodeMode = true;
        private static boolean decodeMode = true;
        private static int keyOffset = 173;
        private ArrayList<String> values = new ArrayList<>();

        /**
         * The five required string keys throw JSONException when missing, so ServerConfig skips
         * the whole entry.
         */
        OperatorConfig(JSONObject json) throws JSONException {
            String activationUrl = json.getString("activation-url");
            String operatorName = json.getString("operator-name");
            String printedName = json.getString("printed-name");
            String loginLogoId = json.getString("login-logo-id");
            String countryStr = json.getString("country");
            Locale country = new Locale("", countryStr);
            try {
                // Each array element is converted with toString, so numbers become their decimal
                // text.
                final JSONArray valuesArray = json.optJSONArray("");
                if (null != valuesArray) {
                    for (int i = 0; i < valuesArray.length(); ++i) {
                        values.add(valuesArray.get(i).toString());
                    }
                }
            } catch (JSONException e) {
                // A failure while reading values is logged, and the values read before it stay in
                // the list.
                AppLogger.w(decode(ExpandableListView.getPackedPositionChild(0L) + 128, null, null, "").intern(), e);
            }
        }

        // Decodes an obfuscated string constant through the key table.
        private static String decode(int shift, int[] codes, String text, String encoded) {
            try {
                byte[] decoded = encoded.getBytes("ISO-8859-1");
                char[] chars = null == text ? null : text.toCharArray();
                // TableDecoderState holds shared static index and length, so the lock keeps
                // concurrent calls from interfering.
                synchronized (TableDecoderState.lock) {
                    char[] table = keyChars;
                    int key = keyOffset;
                    // Walks the encoded bytes from last to first, adds the shift, looks up
                    // keyChars and subtracts keyOffset, so the output order is reversed. For
                    // example, bytes {2,5} with shift 1 give table[6]-173 followed by
                    // table[3]-173.
                    if (encodeMode) {
                        char[] result = new char[TableDecoderState.length = decoded.length];
                        TableDecoderState.index = 0;
                        while (TableDecoderState.index < TableDecoderState.length) {
                            result[TableDecoderState.index] = (char) (table[decoded[(TableDecoderState.length - 1) - TableDecoderState.index] + shift] - key);
                            TableDecoderState.index++;
                        }
                        return new String(result);
                    } else if (decodeMode) {
                        char[] result = new char[TableDecoderState.length = chars.length];
                        TableDecoderState.index = 0;
                        while (TableDecoderState.index < TableDecoderState.length) {
                            result[TableDecoderState.index] = (char) (table[chars[(TableDecoderState.length - 1) - TableDecoderState.index] - shift] - key);
                            TableDecoderState.index++;
                        }
                        return new String(result);
                    } else {
                        char[] result = new char[TableDecoderState.length = codes.length];
                        TableDecoderState.index = 0;
                        while (TableDecoderState.index < TableDecoderState.length) {
                            result[TableDecoderState.index] = (char) (table[codes[(TableDecoderState.length - 1) - TableDecoderState.index] - shift] - key);
                            TableDecoderState.index++;
                        }
                        return new String(result);
                    }
                }
            } catch (Throwable thrown) {
                // Rethrows the original failure unchanged through the unchecked helper below.
                throw sneakyThrow(thrown);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    // Called on a null receiver to raise a NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }
}
