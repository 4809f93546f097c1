/*
 * Declares a COSMOS client with an enable switch, two track overloads, fetches that report
 * CosmosMergedValues or CosmosSchema to Observer callbacks, and the date of the last update.
 * CosmosStats gathers request counters, and its toJson nests them under return_codes,
 * query_exceptions and latest_response. Config's constructor stores one endpoint's settings and
 * builds the SettingsSync service from them. That service also receives a SettingsStore named
 * cosmos_settings, the HttpConnector instance and a new ResultFactory.
 */
package app.di;

import io.reactivex.rxjava3.core.Observer;
import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;
import com.telteno.ucf.interfaces.cosmos.CosmosSchema;

import android.content.Context;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public interface CosmosClient extends BaseListener, Refreshable {

    void setEnabled(boolean enabled);

    void track(String appVersion);

    void track(String event, String data);

    void fetchValues(Observer<Result<CosmosMergedValues>> callback);

    void fetchSchema(Observer<Result<CosmosSchema>> callback);

    Date getLastUpdated();

    /** The tenant the COSMOS reads are made for (IsActivationInProgress checks it is set). */
    String getToken();

    /**
     * Every counter starts at 0, while authType starts at -1.
     */
    public final class CosmosStats {
        public long queries = 0;
        public long timeouts = 0;
        public long errors = 0;
        public long code200 = 0;
        public long code400 = 0;
        public long code401 = 0;
        public long code403 = 0;
        public long code429 = 0;
        /**
         * Written as the single 5xx entry of return_codes; otherCodes is written as that group's
         * "other" entry.
         */
        public long code5xx = 0;
        public long otherCodes = 0;
        public long socketTimeoutExceptions = 0;
        public long socketExceptions = 0;
        public long endOfFileExceptions = 0;
        public long keyManagementExceptions = 0;
        public long noSuchAlgorithmExceptions = 0;
        public long certificateExceptions = 0;
        public long nullPointerExceptions = 0;
        public long otherExceptions = 0;
        public long indexOutOfBoundsExceptions = 0;
        /**
         * Serialised under query_exceptions with the key doorman_config_mismatch, which differs
         * from the field name.
         */
        public long configMismatches = 0;
        /**
         * This field and the three after it are written into the latest_response group, apart from
         * the counters.
         */
        public long authType = -1;
        public String transactionId = "";
        public long responseSize = 0;
        public String services = "";

        /**
         * Writes queries, timeouts and errors at the top level, then the three nested groups; for
         * example, code401 = 2 appears as {"return_codes":{"401":2,...}} alongside the other keys.
         */
        public final JSONObject toJson() throws JSONException {
            JSONObject json = new JSONObject();
            json.put("queries", this.queries);
            json.put("timeouts", this.timeouts);
            json.put("errors", this.errors);

            JSONObject returnCodes = new JSONObject();
            returnCodes.put("200", this.code200);
            returnCodes.put("400", this.code400);
            returnCodes.put("401", this.code401);
            returnCodes.put("403", this.code403);
            returnCodes.put("429", this.code429);
            returnCodes.put("5xx", this.code5xx);
            returnCodes.put("other", this.otherCodes);
            json.put("return_codes", returnCodes);

            JSONObject queryExceptions = new JSONObject();
            queryExceptions.put("socket_timeout_exceptions", this.socketTimeoutExceptions);
            queryExceptions.put("socket_exceptions", this.socketExceptions);
            queryExceptions.put("end_of_file_exceptions", this.endOfFileExceptions);
            queryExceptions.put("key_management_exceptions", this.keyManagementExceptions);
            queryExceptions.put("no_such_algorithm_exceptions", this.noSuchAlgorithmExceptions);
            queryExceptions.put("certificate_exceptions", this.certificateExceptions);
            // The key is nullpointer_exceptions, with no underscore between null and pointer,
            // unlike the word breaks in the other keys.
            queryExceptions.put("nullpointer_exceptions", this.nullPointerExceptions);
            queryExceptions.put("other_exceptions", this.otherExceptions);
            queryExceptions.put("index_out_of_bounds_exceptions", this.indexOutOfBoundsExceptions);
            queryExceptions.put("doorman_config_mismatch", this.configMismatches);
            json.put("query_exceptions", queryExceptions);

            JSONObject latestResponse = new JSONObject();
            latestResponse.put("auth_type", this.authType);
            latestResponse.put("transaction_id", this.transactionId);
            latestResponse.put("response_size", this.responseSize);
            latestResponse.put("services", this.services);
            json.put("latest_response", latestResponse);

            return json;
        }
    }
    /**
     * One client's COSMOS endpoint (CosmosRequestFactory.create): the REST endpoint with the
     * tenant filled in, the settings path below it, the session or the doorman headers that
     * authorise the requests, and the service that sends them (SettingsSync).
     */
    public final class Config {
        public final String restEndpoint;
        public final String path;
        public final AuthSession authSession;
        public final String headersJson;
        public final String paramsJson;
        public final boolean debug;
        public final String userAgent;
        public final EventTracker eventTracker;
        /**
         * Built once per Config, so each Config owns its own SettingsSync and SettingsStore,
         * although every store is opened under the same cosmos_settings name.
         */
        public final SettingsSync service;

        /**
         * context is used only to open the SettingsStore and is not kept as a field; every other
         * argument is stored as given and also passed to SettingsSync.
         */
        public Config(Context context, String restEndpoint, String path, AuthSession authSession, String headersJson,
                String paramsJson, boolean debug, String userAgent, EventTracker eventTracker) {
            this.restEndpoint = restEndpoint;
            this.path = path;
            this.authSession = authSession;
            this.headersJson = headersJson;
            this.paramsJson = paramsJson;
            this.debug = debug;
            this.userAgent = userAgent;
            this.eventTracker = eventTracker;
            // Arguments are positional, and headersJson and paramsJson are both Strings, so
            // swapping them would still compile.
            this.service = new SettingsSync(restEndpoint, path, authSession, headersJson, paramsJson, debug,
                    new SettingsStore<>(context, "cosmos_settings"), HttpConnector.getInstance(), userAgent, new ResultFactory(), eventTracker);
        }
    }
}
