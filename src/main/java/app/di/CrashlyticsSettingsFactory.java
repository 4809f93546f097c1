package app.di;
import com.telteno.ucf.interfaces.avenue.ProvisionSublicense;
import com.telteno.ucf.pedestal.interfaces.frea.FreaGroupData;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Unit;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class CrashlyticsSettingsFactory {
    private SettingsSource source;
    /**
     * Leaves source null, so create would pass null to the parser.
     */
    private CrashlyticsSettingsFactory() {}
    public CrashlyticsSettingsFactory(SettingsSource s) {
        source = s;
    }

    public final ProvisionState create(JSONObject json) throws JSONException {
        // Only settings_version 3 uses SettingsJsonParser; any other version, lower or higher,
        // goes to LegacySettingsJsonParser. A missing key throws JSONException.
        Object object = json.getInt("settings_version") !=3 ? new LegacySettingsJsonParser() : new SettingsJsonParser();
        return ((JsonParser) object).parse(source, json);
    }
}
