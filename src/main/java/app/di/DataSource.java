/*
 * Extends Refreshable with a config fetch for an app version, an Observer subscription for
 * DoormanServicesJSON results, and an enable switch. DoormanCounters holds six long counters that
 * toJson writes out.
 */
package app.di;

import io.reactivex.rxjava3.core.Observer;
import com.telteno.ucf.interfaces.doorman.DoormanServicesJSON;

import org.json.JSONException;
import org.json.JSONObject;

public interface DataSource extends Refreshable {
    void fetchConfig(String appVersion);
    void observeServices(Observer<Result<DoormanServicesJSON>> callback);
    void setEnabled(boolean isEnabled);

    /**
     * The field suffixes are 0 and the powers of two up to 16, and each matches its JSON key, so
     * flag8 is written under "8".
     */
    public final class DoormanCounters {
        public long flag0 = 0;
        public long flag1 = 0;
        public long flag2 = 0;
        public long flag4 = 0;
        public long flag8 = 0;
        public long flag16 = 0;

        public final JSONObject toJson() throws JSONException {
            JSONObject json = new JSONObject();
            json.put("0", this.flag0);
            json.put("1", this.flag1);
            json.put("2", this.flag2);
            json.put("4", this.flag4);
            json.put("8", this.flag8);
            json.put("16", this.flag16);
            return json;
        }

    }
}
