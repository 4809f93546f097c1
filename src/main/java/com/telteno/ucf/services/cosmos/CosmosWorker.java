/*
 * Runs one request to the COSMOS settings service as a WorkManager job: work() reads the action
 * name, endpoint, tenant and optional headers, params and path from the input Data, resolves its
 * collaborators from Koin and checks the required values before dispatching. Two read helpers call
 * fetchSettings and two write helpers call writeSettings on a service built by
 * CosmosRequestFactory, then turn the returned HTTP code or exception into Success, Failure or
 * Retry. The doorman_auth actions build the service with headers and params and no callback
 * registry, and the other actions do the reverse. During a fetch the worker passes itself as
 * listener, and onCosmosResponse parses the JSON reply and stores the merged values and schema
 * both in CosmosManager and in Koin-provided key stores.
 */
package com.telteno.ucf.services.cosmos;

import android.content.Context;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.work.WorkerParameters;
import androidx.work.Worker;

import com.telteno.ucf.interfaces.ccr.CcrPausedException;
import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;
import com.telteno.ucf.interfaces.cosmos.CosmosSchema;

import java.io.IOException;
import java.io.StringReader;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.Primitives;
import app.di.CallbackRegistry;
import app.di.CipherState;
import kotlin.jvm.internal.Reflection;
import app.di.CosmosMergerValuesKey;
import app.di.CosmosRequestFactory;
import app.di.CosmosSchemaKeyProvider;
import app.di.LogFileWriter;
import app.di.EventTracker;
import app.di.StatusListener;
import kotlin.text.StringsKt;

import org.json.JSONObject;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.scope.Scope;
import org.koin.mp.KoinPlatformTools;
import androidx.work.Data;

/**
 * Implementing StatusListener lets the worker pass itself to fetchSettings and receive the parsed
 * reply in onCosmosResponse.
 */
public final class CosmosWorker extends Worker implements StatusListener, KoinComponent {
    // Keys used by decrypt() for the obfuscated string constants.
    private static char key0;
    /**
     * key0 and key1 mix into the first char of each block and key2 and key3 into the second.
     */
    private static char key1;
    private static char key2;
    private static char key3;
    /**
     * The request fields are filled by work() before any helper runs, so the helpers depend on
     * that order; each stays null when its input key is missing or holds a non-String value.
     */
    private CallbackRegistry callbacks;
    private CosmosRequestFactory cosmosRequestFactory;
    private String headers;
    private String params;
    private String tenantId;
    private String cosmosUrl;
    private String cosmosPath;

    static {
        // Runs at class load, so the keys are set before any decrypt call.
        initKeys();
    }

    /**
     * errorDataWithValue reports the ordinal, not the string value, so reordering or inserting
     * constants changes the numbers consumers receive; for example INVALID_PARAMETERS is 0 and
     * JWT_CREDENTIALS_EXPIRED_WRITE is 6.
     */
    public enum ErrorCode {
        INVALID_PARAMETERS("invalid_parameters"),
        CCR_CREDENTIALS_MISSING("ccr_credentials_missing"),
        UNKNOWN_ACTION("unknown_action"),
        REGISTER_PNS_NULL_POINTER("register_pns_null_pointer"),
        JWT_CREDENTIALS_EXPIRED("jwt_credentials_expired"),
        UNKNOWN_ERROR("unknown_error"),
        JWT_CREDENTIALS_EXPIRED_WRITE("jwt_credentials_expired_write");
        
        final String value;

        private ErrorCode(String str) {
            this.value = str;
        }
    }

    public CosmosWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @Override
    public final Koin getKoin() {
        // Resolves from the process-wide default Koin context rather than a context held by the
        // worker.
        return KoinPlatformTools.INSTANCE.defaultContext().get();
    }

    /** Reads or writes as asked; a read that ends without its settings answers the fetches waiting for it. */
    @Override
    public final Result doWork() {
        // readEnded runs once work() has returned, whichever Result it produced; an exception that
        // work() does not catch skips it.
        Result result = work();
        CosmosManager.readEnded();
        return result;
    }

    private Result work() {
        decrypt(new char[12], 12 - View.MeasureSpec.getSize(0)).intern();
        KoinComponent owner = this;
        boolean scoped = owner instanceof KoinScopeComponent;
        // Uses the component's own scope when it is a KoinScopeComponent, otherwise the root scope
        // of the global Koin.
        Scope scope = scoped ? ((KoinScopeComponent) owner).getScope() : owner.getKoin().getScopeRegistry().getRootScope();
        this.cosmosRequestFactory = (CosmosRequestFactory) scope.get(Reflection.getOrCreateKotlinClass(CosmosRequestFactory.class), null, null);
        this.callbacks = (CallbackRegistry) (scoped ? ((KoinScopeComponent) owner).getScope() : owner.getKoin().getScopeRegistry().getRootScope())
                .get(Reflection.getOrCreateKotlinClass(CallbackRegistry.class), null, null);
        // Each input value is fetched from the raw key-value map and kept only if it is a String,
        // so a value stored under another type reads as null.
        Object rawAction = getInputData().getKeyValueMap().get("key_action_name");
        String action = rawAction instanceof String ? (String) rawAction : null;
        Object rawUrl = getInputData().getKeyValueMap().get("key_cosmos_url");
        this.cosmosUrl = rawUrl instanceof String ? (String) rawUrl : null;
        Object rawPath = getInputData().getKeyValueMap().get("key_cosmos_path");
        this.cosmosPath = rawPath instanceof String ? (String) rawPath : null;
        Object rawTenantId = getInputData().getKeyValueMap().get("key_tenant_id");
        this.tenantId = rawTenantId instanceof String ? (String) rawTenantId : null;
        Object rawHeaders = getInputData().getKeyValueMap().get("key_headers");
        this.headers = rawHeaders instanceof String ? (String) rawHeaders : null;
        Object rawParams = getInputData().getKeyValueMap().get("key_params");
        this.params = rawParams instanceof String ? (String) rawParams : null;
        boolean z = true;
        // Only action, URL and tenant id are required; StringsKt.isBlank treats whitespace-only
        // text as blank, so a tenant id of "  " fails with INVALID_PARAMETERS, while headers,
        // params and path may be null.
        if (action == null || StringsKt.isBlank(action) || this.cosmosUrl == null || StringsKt.isBlank(this.cosmosUrl)
                || this.tenantId == null || StringsKt.isBlank(this.tenantId)) {
            decrypt(new char[12], 12 - TextUtils.getOffsetBefore("", 0)).intern();
            return new Result.Failure(errorData(ErrorCode.INVALID_PARAMETERS));
        } else if (this.callbacks == null || this.cosmosRequestFactory == null) {
            decrypt(new char[12], 12 - TextUtils.getOffsetBefore("", 0)).intern();
            return new Result.Failure(errorData(ErrorCode.INVALID_PARAMETERS));
        } else {
            // z starts true and is cleared only when the registry reports no credentials, so every
            // action, including the doorman_auth ones, needs credentials.
            CallbackRegistry callbackRegistry = this.callbacks;
            if (callbackRegistry != null) {
                if (!callbackRegistry.hasCredentials()) {
                    z = false;
                }
            }
            if (!z) {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                decrypt(new char[12], (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 11).intern();
                return new Result.Failure(errorData(ErrorCode.CCR_CREDENTIALS_MISSING));
            } else {
                // The hash picks a case and the equals call confirms the exact name; an unknown
                // name, or a hash match with a different string, falls out of the switch to
                // UNKNOWN_ACTION.
                switch (action.hashCode()) {
                    case -1882128253:
                        if (action.equals("write_settings")) {
                            // The settings to write may be absent, in which case null is passed on
                            // to the service unchanged.
                            Object rawSettings = getInputData().getKeyValueMap().get("key_write_settings");
                            String it = rawSettings instanceof String ? (String) rawSettings : null;
                            return handleWriteResult(it);
                        }
                        break;
                    case -1769722424:
                        if (action.equals("retrieve_settings_forced_doorman_auth")) {
                            return performRetrieve(true);
                        }
                        break;
                    case 218522967:
                        if (action.equals("write_settings_doorman_auth")) {
                            Object rawSettings = getInputData().getKeyValueMap().get("key_write_settings");
                            String it2 = rawSettings instanceof String ? (String) rawSettings : null;
                            return handleWriteSettings(it2);
                        }
                        break;
                    case 314659954:
                        if (action.equals("retrieve_settings_forced")) {
                            return retrieveSettings(true);
                        }
                        break;
                    case 1887514822:
                        if (action.equals("retrieve_settings")) {
                            return retrieveSettings(false);
                        }
                        break;
                    case 2100296180:
                        if (action.equals("retrieve_settings_doorman_auth")) {
                            return performRetrieve(false);
                        }
                        break;
                }
                return new Result.Failure(errorData(ErrorCode.UNKNOWN_ACTION));
            }
        }
    }

    /**
     * Doorman_auth fetch: the service gets headers and params but no callback registry, and forced
     * goes to fetchSettings as its last argument with this worker as listener.
     */
    private final Result performRetrieve(boolean forced) {
        try {
            Integer responseCode;
            CosmosRequestFactory requestFactory = this.cosmosRequestFactory;
            if (requestFactory != null) {
                Context applicationContext = getApplicationContext();
                responseCode = requestFactory.create(applicationContext, null, this.headers, this.params, this.cosmosUrl, this.cosmosPath, this.tenantId).service.fetchSettings(this, true, forced);
            } else {
                responseCode = null;
            }
            float complexToFloat = TypedValue.complexToFloat(0);
            decrypt(new char[12], 12 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern();
            // The null checks come before unboxing, so a null code from a missing factory skips
            // both branches instead of throwing.
            if (responseCode != null && 401 == responseCode.intValue()) {
                return new Result.Failure(errorData(ErrorCode.JWT_CREDENTIALS_EXPIRED));
            } else if (responseCode != null && 403 == responseCode.intValue()) {
                return new Result.Failure(errorData(ErrorCode.JWT_CREDENTIALS_EXPIRED));
            } else {
                // Any other code, or null, is recorded with the event tracker under
                // response_code_field and counts as success; for example a 500 still yields
                // Result.Success.
                JSONObject payload = ((EventTracker) getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null)).buildPayload("response_code_field", responseCode);
                ((EventTracker) getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null)).trackEvent("digi_parenting_cosmos_settings_received", payload, null, false);
                return new Result.Success();
            }
        } catch (IOException e) {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            decrypt(new char[12], (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 11).intern();
            // Network failures are retried by WorkManager rather than reported as errors.
            return new Result.Retry();
        }
    }

    /**
     * Registry-based fetch: the service gets the callback registry and no headers or params, and
     * unlike performRetrieve no response code is treated as failure.
     */
    private final Result retrieveSettings(boolean forced) {
        try {
            Integer responseCode;
            CosmosRequestFactory requestFactory = this.cosmosRequestFactory;
            if (requestFactory != null) {
                Context applicationContext = getApplicationContext();
                responseCode = requestFactory.create(applicationContext, this.callbacks, null, null, this.cosmosUrl, this.cosmosPath, this.tenantId).service.fetchSettings(this, true, forced);
            } else {
                responseCode = null;
            }
            decrypt(new char[12], TextUtils.getOffsetBefore("", 0) + 12).intern();
            JSONObject payload = ((EventTracker) getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null)).buildPayload("response_code_field", responseCode);
            ((EventTracker) getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null)).trackEvent("digi_parenting_cosmos_settings_received", payload, null, false);
            return new Result.Success();
        } catch (CcrPausedException e) {
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            // A paused CCR is logged and retried later rather than failed.
            LogFileWriter.log(decrypt(new char[12], 12 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern(), "Ccr is paused", true);
            return new Result.Retry();
        } catch (IOException e2) {
            decrypt(new char[12], TextUtils.indexOf("", '0', 0) + 13).intern();
            return new Result.Retry();
        }
    }

    /**
     * Doorman_auth write; cosmosRequestFactory is not null-checked here because work() has already
     * rejected a null factory before dispatching.
     */
    private final Result handleWriteSettings(String settings) {
        try {
            Context applicationContext = getApplicationContext();
            int responseCode = this.cosmosRequestFactory.create(applicationContext, null, this.headers, this.params, this.cosmosUrl, this.cosmosPath, this.tenantId).service.writeSettings(settings);
            decrypt(new char[12], 12 - View.combineMeasuredStates(0, 0)).intern();
            if (401 == responseCode || 403 == responseCode) {
                // The failure output carries the rejected settings under key_write_settings next
                // to the error ordinal.
                return new Result.Failure(errorDataWithValue(ErrorCode.JWT_CREDENTIALS_EXPIRED_WRITE, settings));
            } else if (412 == responseCode) {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                decrypt(new char[12], (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 11).intern();
                // A 412 triggers a forced fetch whose own Result is discarded; the write is then
                // retried.
                performRetrieve(true);
                return new Result.Retry();
            } else if (422 == responseCode) {
                // 422 means the service rejected the settings against the schema, which retrying
                // cannot change, so it fails.
                LogFileWriter.log(decrypt(new char[12], ImageFormat.getBitsPerPixel(0) + 13).intern(), "Settings to write do not match with COSMOS schema", true);
                return new Result.Failure(errorData(ErrorCode.INVALID_PARAMETERS));
            } else {
                // Every other code, for example 200 or 500, ends as Success with the raw code in
                // key_write_settings_result.
                Data.Builder resultBuilder = new Data.Builder();
                resultBuilder.put("key_write_settings_result", responseCode);
                Data responseData = resultBuilder.build();
                return new Result.Success(responseData);
            }
        } catch (IOException e) {
            decrypt(new char[12], (ViewConfiguration.getPressedStateDuration() >> 16) + 12).intern();
            return new Result.Retry();
        }
    }

    /**
     * Registry-based write; it has no 401/403 branch, so those codes fall through to Success with
     * the code in the output.
     */
    private final Result handleWriteResult(String settings) {
        // The tag is computed once and shared by both log calls below.
        String logTag = decrypt(new char[12], View.combineMeasuredStates(0, 0) + 12).intern();
        try {
            Context applicationContext = getApplicationContext();
            int responseCode = this.cosmosRequestFactory.create(applicationContext, this.callbacks, null, null, this.cosmosUrl, this.cosmosPath, this.tenantId).service.writeSettings(settings);
            if (412 == responseCode) {
                // Refreshes with the registry-based forced fetch, matching the credentials this
                // write used, then retries the write.
                retrieveSettings(true);
                return new Result.Retry();
            } else if (422 == responseCode) {
                LogFileWriter.log(logTag, "Settings to write do not match with COSMOS schema", true);
                return new Result.Failure(errorData(ErrorCode.INVALID_PARAMETERS));
            } else {
                Data.Builder resultBuilder = new Data.Builder();
                resultBuilder.put("key_write_settings_result", responseCode);
                Data responseData = resultBuilder.build();
                return new Result.Success(responseData);
            }
        } catch (CcrPausedException e) {
            LogFileWriter.log(logTag, "Ccr is paused", true);
            return new Result.Retry();
        } catch (IOException e2) {
            return new Result.Retry();
        }
    }

    private static Data errorData(ErrorCode errorCode) {
        return errorDataWithValue(errorCode, null);
    }

    /**
     * The settings key is added only when settings is non-null, so plain errors carry key_error
     * alone.
     */
    private static Data errorDataWithValue(ErrorCode errorCode, String settings) {
        Data.Builder errorBuilder = new Data.Builder();
        errorBuilder.put("key_error", errorCode.ordinal());
        if (settings != null) {
            errorBuilder.put("key_write_settings", settings);
        }
        Data errorOutput = errorBuilder.build();
        return errorOutput;
    }

    @Override
    public final void onCosmosResponse(String pData) {
        // With LOWER_CASE_WITH_UNDERSCORES, Gson maps a field named someValue to the JSON key
        // some_value.
        GsonBuilder mapperBuilder = new GsonBuilder();
        mapperBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        Gson mapper = mapperBuilder.create();
        Object parsed = pData == null ? null : mapper.fromJson(new StringReader(pData), CosmosManager.CosmosValues.class);
        // Primitives.wrap leaves a non-primitive class unchanged, so this is a checked cast of the
        // parsed object to CosmosValues.
        CosmosManager.CosmosValues cosmosValues = (CosmosManager.CosmosValues) Primitives.wrap(CosmosManager.CosmosValues.class).cast(parsed);
        // The merged values are set on CosmosManager first and then read back from it, so the Koin
        // store receives whatever CosmosManager returns.
        CosmosManager.setMergedValues(cosmosValues.getMergedValues$services_release());
        KoinComponent owner = this;
        boolean scoped = owner instanceof KoinScopeComponent;
        Scope scope = scoped ? ((KoinScopeComponent) owner).getScope() : owner.getKoin().getScopeRegistry().getRootScope();
        CosmosMergerValuesKey mergedValuesStore = (CosmosMergerValuesKey) scope.get(Reflection.getOrCreateKotlinClass(CosmosMergerValuesKey.class), null, null);
        CosmosMergedValues mergedValues = CosmosManager.getMergedValues();
        mergedValuesStore.setValue(CosmosMergerValuesKey.Key.COSMOS_MERGER_VALUES, mergedValues, CosmosMergedValues.class);
        // Schema handling repeats the merged-values steps: set on CosmosManager, read back, then
        // stored under COSMOS_SCHEMA.
        CosmosManager.setSchema(cosmosValues.getEffSchema$services_release());
        Scope schemaScope = scoped ? ((KoinScopeComponent) owner).getScope() : owner.getKoin().getScopeRegistry().getRootScope();
        CosmosSchemaKeyProvider schemaStore = (CosmosSchemaKeyProvider) schemaScope.get(Reflection.getOrCreateKotlinClass(CosmosSchemaKeyProvider.class), null, null);
        CosmosSchema schema = CosmosManager.getSchema();
        schemaStore.setValue(CosmosSchemaKeyProvider.Key.COSMOS_SCHEMA, schema, CosmosSchema.class);
    }

    // Decodes an obfuscated string constant, two chars per block, 16 rounds.
    private static String decrypt(char[] data, int length) {
        String result;
        // The lock serialises callers because the loop index lives in shared static CipherState,
        // not in a local variable.
        synchronized (CipherState.lock) {
            char[] out = new char[data.length];
            // The shared index must be reset here, since the previous call leaves it at the end of
            // its own array.
            CipherState.index = 0;
            char[] block = new char[2];
            // Each pass decodes two chars, so the index advances by 2 and reads data[index + 1].
            while (CipherState.index < data.length) {
                block[0] = data[CipherState.index];
                block[1] = data[CipherState.index + 1];
                // A TEA-style Feistel loop on 16-bit halves: sum starts high and drops by a fixed
                // step each round, undoing the encryption rounds in reverse.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // Plus binds tighter than xor, so this is (b0 + sum) ^ ((b0 << 4) + key2) ^
                    // ((b0 >>> 5) + key3); the compound assignment narrows to char, so every
                    // update wraps modulo 65536.
                    block[1] -= block[0] + sum ^ (block[0] << 4) + key2 ^ (block[0] >>> 5) + key3;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + key0 ^ (block[1] >>> 5) + key1;
                    sum -= 40503;
                }
                out[CipherState.index] = block[0];
                out[CipherState.index + 1] = block[1];
                CipherState.index += 2;
            }
            // Only the first length chars are kept; a length greater than data.length makes the
            // String constructor throw.
            result = new String(out, 0, length);
        }
        return result;
    }

    /**
     * The assignment order does not matter; the only requirement is that this runs before decrypt,
     * which the static initializer ensures.
     */
    static void initKeys() {
        key0 = '\u19f5';
        key3 = '\u03c1';
        key1 = '\u1383';
        key2 = '\u7eb6';
    }
}
