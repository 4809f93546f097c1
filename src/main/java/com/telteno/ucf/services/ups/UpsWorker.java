/*
 * Runs as a WorkManager background job that registers a push service ID with a UPS endpoint.
 * doWork looks up a user agent holder and a callback registry from the global Koin root scope,
 * reads the action, URL pattern, tenant ID and service ID from the job's input data into fields,
 * then passes control to performWork. performWork builds a UpsClient and calls register. A status
 * of 200 or 304 becomes Success, carrying the profile name when the client reported one; other
 * statuses give Failure, and a paused CCR or an IOException gives Retry.
 */
package com.telteno.ucf.services.ups;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.di.CallbackRegistry;
import app.di.CipherState;
import app.di.LogFileWriter;
import app.di.DeviceIdCallback;
import app.di.DeviceRegistrar;
import app.di.EventTracker;
import app.di.UpsClient;
import app.di.UserAgentHolder;

import com.telteno.ucf.interfaces.ccr.CcrPausedException;

import java.io.IOException;
import java.util.Objects;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import kotlin.jvm.internal.Reflection;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.mp.KoinPlatformTools;
import org.koin.core.scope.Scope;

/**
 * UpsWorker is responsible for registering Push Notification Service ID to UPS server if needed.
 */
public final class UpsWorker extends Worker implements KoinComponent {

    /**
     * These four fields are set in doWork and read in performWork, so doWork must run first or the
     * non-null checks there throw.
     */
    private UserAgentHolder userAgentHolder;

    private CallbackRegistry callbackRegistry;

    private String upsUrl;

    private String tenantId;

    public UpsWorker(
            Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final ListenableWorker.Result doWork() {
        KoinComponent comp = this;

        // UpsWorker implements only KoinComponent, so this instanceof test is false and the lookup
        // goes to the root scope of the context returned by getKoin.
        Scope scope = comp instanceof KoinScopeComponent ? ((KoinScopeComponent) comp).getScope() : comp.getKoin().getScopeRegistry().getRootScope();
        userAgentHolder = (UserAgentHolder) scope.get(Reflection.getOrCreateKotlinClass(UserAgentHolder.class), null, null);

        scope = comp instanceof KoinScopeComponent ? ((KoinScopeComponent) comp).getScope() : comp.getKoin().getScopeRegistry().getRootScope();
        callbackRegistry = (CallbackRegistry) scope.get(Reflection.getOrCreateKotlinClass(CallbackRegistry.class), null, null);

        // Each input is read from the raw key/value map and kept only if it is a String; a missing
        // or non-string entry becomes null.
        final Object objAction = getInputData().getKeyValueMap().get("key_action_name");
        final String action = objAction instanceof String ? (String) objAction : null;
        final Object objUpsUrl = getInputData().getKeyValueMap().get("key_ups_url");
        upsUrl = objUpsUrl instanceof String ? (String) objUpsUrl : null;

        final Object objTenantId = getInputData().getKeyValueMap().get("key_tenant_id");
        tenantId = (objTenantId instanceof String) ? (String) objTenantId : null;

        String serviceId = null;
        // Only the action value matched here goes on to read a service ID; any other action,
        // including a null one, ends the job as Failure with no network call.
        if ("".equals(action)) {
            final Object objServiceId = getInputData().getKeyValueMap().get("");
            serviceId = objServiceId instanceof String ? (String) objServiceId : null;
        } else {
            return new ListenableWorker.Result.Failure();
        }

        // A missing service ID throws NullPointerException here instead of returning a Result.
        Objects.requireNonNull(serviceId);
        return performWork(serviceId);
    }

    private ListenableWorker.Result performWork(String serviceId) {
        try {
            // A one-element array lets the anonymous callback store the profile data while the
            // captured local stays effectively final; it stays null if onProfileName never fires.
            final Data[] profileCallback = new Data[1];

            final UserAgentHolder userAgentHolder = Objects.requireNonNull(this.userAgentHolder);
            final Context context = getApplicationContext();
            final CallbackRegistry callbackRegistry = Objects.requireNonNull(this.callbackRegistry);
            final String upsUrl = Objects.requireNonNull(this.upsUrl);
            final String tenantId = Objects.requireNonNull(this.tenantId);

            // The URL is a format pattern with the tenant ID substituted, e.g. pattern
            // "%s/devices" with tenant "t1" gives "t1/devices".
            final DeviceRegistrar upsClient = new UpsClient.Impl(
                context,
                String.format(upsUrl, tenantId),
                callbackRegistry.getSession(),
                userAgentHolder.userAgentBuilder.format("", null)
            );

            int result = upsClient.register(serviceId, new DeviceIdCallback() {
                @Override
                public void onAnalyticsId(String pAnalyticsId) {
                    KoinComponent comp = UpsWorker.this;

                    Scope scope = comp instanceof KoinScopeComponent ? ((KoinScopeComponent) comp).getScope() : comp.getKoin().getScopeRegistry().getRootScope();
                    EventTracker eventTracker = (EventTracker) scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null);

                    eventTracker.trackAnalyticsId(pAnalyticsId);
                }

                @Override
                public void onProfileName(String profileName) {
                    Data.Builder builder = new Data.Builder();
                    builder.put("profile_name", profileName);
                    Data data = builder.build();
                    profileCallback[0] = data;
                }
            });

            // Both 200 and 304 count as success; any other status, e.g. 404 or 500, returns
            // Failure, which WorkManager does not retry.
            if ((200 == result)
                || (304 == result)
            ) {
                return  profileCallback[0] != null
                            ? new ListenableWorker.Result.Success(profileCallback[0])
                            : new ListenableWorker.Result.Success();
            } else {
                return new ListenableWorker.Result.Failure();
            }
        } catch (CcrPausedException cpe) {
            // A paused CCR is logged and retried, and so is an IOException; other exceptions, such
            // as the NullPointerExceptions from the checks above, are not caught here.
            LogFileWriter.log(decodeString(new char[10], 9).intern(), "Ccr is paused", true);
            return new ListenableWorker.Result.Retry();
        } catch (IOException e) {
            return new ListenableWorker.Result.Retry();
        }
    }

    static {
        // The static block comes before the key field declarations, but those declarations have no
        // initializers, so the values assigned by initKeys are kept.
        initKeys();
    }

    private static char keyD;
    private static char keyC;
    private static char keyB;
    private static char keyA;

    @Override
    public final Koin getKoin() {
        // Uses the global default Koin context, so Koin must already be started when the worker
        // runs.
        return KoinPlatformTools.INSTANCE.defaultContext().get();
    }

    static void initKeys() {
        keyD = 47046;
        keyC = 13879;
        keyB = 17136;
        keyA = 10335;
    }

    /**
     * Decrypts an obfuscated string in place of pairs of chars (16 rounds per pair).
     */
    private static String decodeString(char[] k1, int length) {
        // Locks on CipherState.LOCK because the loop position is the shared static
        // CipherState.index, which concurrent callers would otherwise overwrite.
        synchronized (CipherState.LOCK) {
            char[] r = new char[k1.length];
            CipherState.index = 0;
            char[] v = new char[2];

            // Handles two chars per step, so k1.length must be even or reading index + 1 overruns;
            // e.g. the 10-char array at the log call gives five pairs.
            for (; CipherState.index < k1.length;) {
                v[0] = k1[CipherState.index];
                v[1] = k1[CipherState.index + 1];
                // Each pair runs 16 rounds with the four static keys; sum starts at 58224 and
                // drops by 40503 each round, and char arithmetic wraps modulo 65536.
                int sum = 58224;
                for (int i = 0; i < 16; i++) {
                    v[1] -= ((v[0] << 4) + keyD) ^ (v[0] + sum) ^ ((v[0] >>> 5) + keyB);
                    v[0] -= ((v[1] << 4) + keyC) ^ (v[1] + sum) ^ ((v[1] >>> 5) + keyA);
                    sum -= 40503;
                }

                r[CipherState.index] = v[0];
                r[CipherState.index + 1] = v[1];
                CipherState.index += 2;
            }
            // Only the first length chars are returned, e.g. 9 of the 10 produced for the log tag.
            return new String(r, 0, length);
        }
    }
}
