/*
 * Holds one process-wide network policy: a types bit mask, a set of excluded Wi-Fi keys and an
 * excludeTrusted flag. get creates the instance on first use and fills it from JSON stored in
 * shared preferences under the key VpnNetworkPolicy. Changes go through edit(): a PolicyEditor
 * works on a copy. Its apply copies the edits back into the shared instance and rewrites the
 * stored JSON only when something differs.
 */
package app.di;

import com.telteno.vpn.sdk.FSVpn;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class VpnNetworkPolicy implements ServiceBase.Policy {
    /**
     * Created on the first call to get and returned by every later call.
     */
    private static VpnNetworkPolicy instance;
    public boolean excludeTrusted;

    public final Set<FSVpn.WifiKey> wifis = new HashSet<>();

    /**
     * 255 sets all eight low bits. isDefault looks only at those bits.
     */
    public int types = 255;


    private VpnNetworkPolicy() {
    }


    public static VpnNetworkPolicy get() {
        if (instance == null) {
            VpnNetworkPolicy policy = new VpnNetworkPolicy();
            instance = policy;
            // If the stored text is not a JSON object or lacks any required key, the JSONException
            // is swallowed. Because fromJson builds a separate object, a failed parse leaves the
            // instance at its defaults rather than half filled.
            String stored = AppSettings.PreferencesHolder.instance.preferences.getString("VpnNetworkPolicy", "");
            try {
                policy.copyFrom(fromJson(new JSONObject(stored)));
            } catch (JSONException ignored) {
            }
        }
        return instance;
    }


    /**
     * Overwrites this policy in place, so everyone holding the shared instance sees the new
     * values. It returns this so it can be chained after construction.
     */
    final VpnNetworkPolicy copyFrom(VpnNetworkPolicy source) {
        this.types = source.types;
        this.wifis.clear();
        this.wifis.addAll(source.wifis);
        this.excludeTrusted = source.excludeTrusted;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Policies are equal when types, the Wi-Fi set and excludeTrusted all match. Any other
        // type of object falls back to identity equality.
        return obj instanceof VpnNetworkPolicy
                ? this.types == ((VpnNetworkPolicy) obj).types && this.wifis.equals(((VpnNetworkPolicy) obj).wifis) && this.excludeTrusted == ((VpnNetworkPolicy) obj).excludeTrusted
                : super.equals(obj);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.types, this.wifis, this.excludeTrusted);
    }


    /**
     * All three keys are required, and a missing one throws JSONException. Wi-Fi entries are
     * stored as strings and converted by WifiKey.fromStrings, and duplicate names collapse in the
     * set.
     */
    private static VpnNetworkPolicy fromJson(JSONObject json) throws JSONException {
        VpnNetworkPolicy policy = new VpnNetworkPolicy();
        policy.types = json.getInt("types");
        policy.excludeTrusted = json.getBoolean("excludeTrusted");
        JSONArray array = json.getJSONArray("excludeWifis");
        HashSet<String> names = new HashSet<>();
        for (int i = 0; i < array.length(); i++) {
            names.add(array.getString(i));
        }
        policy.wifis.addAll(FSVpn.WifiKey.fromStrings(names));
        return policy;
    }


    /**
     * Only the low eight bits of types are compared, so types 511 with no Wi-Fi keys and
     * excludeTrusted false still counts as default.
     */
    public final boolean isDefault() {
        return (this.types & 255) == 255 && this.wifis.isEmpty() && !this.excludeTrusted;
    }

    @Override
    public final ServiceBase.Policy.Editor edit() {
        return new PolicyEditor(this);
    }


    /**
     * Holds the shared policy and a separate working copy. Edits touch only the copy until apply.
     */
    static final class PolicyEditor implements ServiceBase.Policy.Editor {
        private final VpnNetworkPolicy original;
        private VpnNetworkPolicy working;

        PolicyEditor(VpnNetworkPolicy original) {
            this.original = original;
            VpnNetworkPolicy copy = new VpnNetworkPolicy();
            this.working = copy.copyFrom(original);
        }

        @Override
        public final ServiceBase.Policy.Editor reset() {
            this.working = new VpnNetworkPolicy();
            return this;
        }

        @Override
        public final void apply() {
            // An unchanged working copy skips both the copy-back and the preference write.
            if (!this.working.equals(this.original)) {
                this.original.copyFrom(this.working);
                VpnNetworkPolicy src = this.original;
                try {
                    JSONObject json = new JSONObject()
                            .put("types", src.types)
                            .put("excludeTrusted", src.excludeTrusted)
                            .put("excludeWifis", new JSONArray(FSVpn.WifiKey.toStrings(src.wifis)));
                    // SharedPreferences.Editor.apply commits in memory at once and writes to disk
                    // asynchronously.
                    AppSettings.PreferencesHolder.instance.preferences.edit().putString("VpnNetworkPolicy", json.toString()).apply();
                } catch (JSONException ignored) {
                }
            }
        }
    }
}
