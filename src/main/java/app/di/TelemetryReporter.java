/*
 * Serializes one telemetry report into a JSON payload and submits it through the authenticated
 * client, returning whether the submission succeeded. The payload combines the report's uuid,
 * username and UTC timestamps with client and product identifiers. It adds the current settings as
 * 0/1 flags, scan counts per trigger, malware and PUA counts, and the JSON forms of the report's
 * verdict and histogram sections. A JSON error, a missing client, an interrupt, a failed submit or
 * one taking longer than four minutes all yield false.
 */
package app.di;

import android.content.Context;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public final class TelemetryReporter {
    private final Context context;

    public TelemetryReporter(Context context) {
        this.context = context;
    }

    public final boolean report(Telemetry.TelemetryReport telemetryReport) {
        try {
            Context appContext = this.context;
            JSONObject json = new JSONObject();
            json.put("type", "ul-telemetry-v5");
            json.put("uuid", telemetryReport.uuid.toString());
            json.put("username", telemetryReport.username);
            // A new formatter is made on each call because SimpleDateFormat is not thread-safe;
            // forcing UTC makes the timestamps independent of the device's time zone.
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            json.put("start_time", dateFormat.format(telemetryReport.startTime));
            // end_time is left out when the report was never closed; TelemetryManager.beginReport
            // sets endTime before handing a report out.
            if (telemetryReport.endTime != null) {
                json.put("end_time", dateFormat.format(telemetryReport.endTime));
            }
            json.put("client_os", AppScaffold.getClientOs());
            json.put("component", AppScaffold.getComponent());
            json.put("fs_product", AppScaffold.getProduct(appContext));
            SettingsManager2 settings = SettingsManager2.getInstance();
            JSONObject preferences = new JSONObject();
            // Settings go into the payload as the integers 1 and 0 rather than JSON booleans.
            preferences.put("allow_mobile_data", settings.getBoolean("ULSETT_a3") ? 1 : 0);
            preferences.put("on_install_scan", settings.getBoolean("ULSETT_a1") ? 1 : 0);
            // The privacy flags sit nested inside preferences rather than at the top level.
            JSONObject privacyFlags = new JSONObject();
            privacyFlags.put("qos_component_telemetry", settings.getBoolean("ULSETT_a5") ? 1 : 0);
            privacyFlags.put("qos_service_telemetry", settings.getBoolean("ULSETT_a6") ? 1 : 0);
            privacyFlags.put("crash_trace", settings.getBoolean("ULSETT_a7") ? 1 : 0);
            privacyFlags.put("crash_dump", settings.getBoolean("ULSETT_a8") ? 1 : 0);
            privacyFlags.put("metadata", settings.getBoolean("ULSETT_a9") ? 1 : 0);
            privacyFlags.put("application_files", settings.getBoolean("ULSETT_a10") ? 1 : 0);
            privacyFlags.put("data_files", settings.getBoolean("ULSETT_a16") ? 1 : 0);
            privacyFlags.put("3rd_party_hash_lookup", settings.getBoolean("ULSETT_a17") ? 1 : 0);
            privacyFlags.put("3rd_party_cloud_upload", settings.getBoolean("ULSETT_a18") ? 1 : 0);
            preferences.put("privacy_flags", privacyFlags);
            json.put("preferences", preferences);
            // test_call is a top-level field even though it is also a setting.
            json.put("test_call", settings.getBoolean("ULSETT_a4") ? 1 : 0);
            json.put("scanned_files_on_install", telemetryReport.scannedOnInstall);
            json.put("scanned_files_on_idle", telemetryReport.scannedOnIdle);
            json.put("scanned_files_on_memcard_insert", telemetryReport.scannedOnMemcardInsert);
            json.put("scanned_files_on_apicall", telemetryReport.scannedOnApiCall);
            json.put("scanned_files_on_reboot", telemetryReport.scannedOnReboot);
            JSONObject infections = new JSONObject();
            infections.put("malware", telemetryReport.malwareCount);
            infections.put("pua", telemetryReport.puaCount);
            json.put("infections", infections);
            json.put("scan_verdicts", telemetryReport.scanVerdicts.toJson());
            json.put("lorsp_frs", telemetryReport.lorspFrs.toJsonValue());
            json.put("karma_sdk", telemetryReport.karmaSdk.toJsonObject());
            json.put("mind", telemetryReport.mind.toJsonData());
            json.put("doorman", telemetryReport.doorman.toJsonReport());
            JSONObject idleScan = new JSONObject();
            idleScan.put("interval_hist", telemetryReport.intervalHist.toJsonData());
            idleScan.put("wait_hist", telemetryReport.waitHist.toJson());
            json.put("idle_scan", idleScan);
            // The client is looked up only after the payload is built, so a missing client means
            // the work is discarded and false is returned.
            AuthClient client = AuthManager.getClient();
            if (client == null) {
                return false;
            }
            // The anonymous data source gives the client the service name and the payload built
            // above.
            AuthManager.AuthDataSource dataSource = new AuthManager.AuthDataSource() {
                @Override
                public final String serviceName() {
                    return "telemetry_ultralight_android";
                }

                @Override
                public final JSONObject getPayload() {
                    return json;
                }
            };
            // Blocks for up to four minutes, and only a result code of 0 counts as success; any
            // other code returns false.
            return ((Integer) client.submit(dataSource).get(4, TimeUnit.MINUTES)).intValue() == 0;
        } catch (JSONException | InterruptedException | ExecutionException | TimeoutException e) {
            return false;
        }
    }
}
