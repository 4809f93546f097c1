/*
 * Builds an Intent or PendingIntent for one DeepLinkTarget value together with caller-supplied
 * extras. NotificationCounters carries six long counters that can be serialised to JSON.
 */
package app.di;

import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.TaskCompletionSource;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public interface BrowserAction {

    public enum DeepLinkTarget {
        TARGET_ANTIVIRUS_SCAN_VIEW,
        TARGET_ANTIVIRUS_RESULTS_VIEW,
        TARGET_ANTIVIRUS_INFECTION_DETAILS,
        TARGET_SUBSCRIPTION_VIEW,
        TARGET_SUBSCRIPTION_VIEW_FROM_EXPIRATION_NOTIF,
        TARGET_PERMISSION_VIEW,
        TARGET_FAMILY_RULES_VIEW,
        TARGET_ERROR_GENERIC_VPN,
        TARGET_ERROR_RESTART_NEEDED,
        TARGET_ERROR_OTHER_VPN_IN_ALWAYS_ON_MODE,
        TARGET_ERROR_BACKGROUND_RESTRICTED,
        TARGET_FINDER_VIEW,
        TARGET_PRIVACY_VIEW,
        TARGET_IN_APP_PUSH_MESSAGE,
        TARGET_NOT_DEFINED;
    }

    Intent createIntent(DeepLinkTarget deepLinkTarget, Bundle extras);

    PendingIntent createPendingIntent(DeepLinkTarget deepLinkTarget, Bundle extras);

    /**
     * All six counters start at 0; each field's numeric suffix is the JSON key toJson writes it
     * under, so value28 goes under "28".
     */
    public final class NotificationCounters {
        public long value0 = 0;
        public long value28 = 0;
        public long value52 = 0;
        public long value76 = 0;
        public long value124 = 0;
        public long value172 = 0;

        /**
         * Builds a fresh object on each call, so later counter changes need another toJson;
         * JSONException is declared because JSONObject.put declares it.
         */
        public final JSONObject toJson() throws JSONException {
            JSONObject json = new JSONObject();
            json.put("0", this.value0);
            json.put("28", this.value28);
            json.put("52", this.value52);
            json.put("76", this.value76);
            json.put("124", this.value124);
            json.put("172", this.value172);
            return json;
        }
    }
}
