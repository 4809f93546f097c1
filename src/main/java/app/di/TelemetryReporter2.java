/*
 * Decides whether a call should be measured, and when its task completes, sends a MethodInvocation
 * record to the hub. create returns null to opt out, and a start time of 0 means timing is off.
 * onComplete repeats the enabled and configuration checks, derives status and error codes from the
 * task, and sends the record with a config version, batch period and invocation limit.
 */
package app.di;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public final class TelemetryReporter2<T>
        implements OnCompleteListener<T> {

    private final ClientHub clientHub;

    private final int methodKey;

    private final ApiKey<?> apiKey;

    private final long startTime;

    /**
     * Returns the connection's config only when its IActivityManager flag is set, the method
     * passes the lists and the connection is under its invocation limit; otherwise null. If the
     * first array exists, the method must be in it; if not, the method must be absent from the
     * second array. For example, with the first array null and the second {5, 7}, method 7 gets
     * null.
     */
    private static ConnectionTelemetryConfiguration getConfig(ClientConnection<?> clientConnection, ApiConnection<?> client, int method) {
        ConnectionTelemetryConfiguration telemetryConfig = client.getTelemetryConfiguration();
        if (telemetryConfig != null && telemetryConfig.IActivityManager()) {
            int[] features = telemetryConfig.setServiceForeground();
            if (features == null) {
                int[] methods = telemetryConfig.stopServiceToken();
                if (methods != null && ResultDispatcher2
                        .contains(methods, method)) {
                    return null;
                }
            } else if (!ResultDispatcher2.contains(features, method)) {
                return null;
            }

            // For example, with a limit of 10, 9 invocations return the config and 10 return null.
            if (clientConnection.getInvocationCount() <
                    telemetryConfig.INotificationSideChannel()) {
                return telemetryConfig;
            }
        }
        return null;
    }

    public static <T> TelemetryReporter2<T> create(ClientHub hub, int method, ApiKey<?> key) {
        // No reporter is created while the hub is disabled.
        if (!hub.isEnabled()) {
            return null;
        }

        RootTelemetryConfiguration globalConfig = RootTelemetryConfigManager.getInstance().getConfig();
        // Stays true when there is no root configuration, so timing defaults to on.
        boolean sendMetrics = true;
        if (globalConfig != null) {
            if (!globalConfig.cancel()) {
                return null;
            }
            // The root flag decides timing unless a per-connection config overrides it below.
            sendMetrics = globalConfig.INotificationSideChannel();
            ClientConnection clientConnection = hub.getClientConnection(key);
            if (clientConnection != null) {
                ApiClient2.Client client = clientConnection.getClient();
                if (!(client instanceof ApiConnection)) {
                    return null;
                }
                ApiConnection apiClient = (ApiConnection) clientConnection.getClient();
                if (apiClient.requiresTelemetry() && !apiClient.isConnectionless()) {
                    ConnectionTelemetryConfiguration config = getConfig(clientConnection, apiClient, method);
                    if (config == null) {
                        return null;
                    }
                    // Called only after a per-connection config has accepted this method.
                    clientConnection.connect();
                    sendMetrics = config.cancel();
                }
            }
            // A start time of 0 tells onComplete that timing was turned off here.
            return new TelemetryReporter2<>(hub, method, key, sendMetrics ? System.currentTimeMillis() : 0, null, null);
        }
        return new TelemetryReporter2<>(hub, method, key, System.currentTimeMillis(), null, null);
    }

    @Override
    public final void onComplete(Task<T> task) {
        // Checked again at completion, because create's checks may not hold any longer.
        if (!clientHub.isEnabled()) {
            return;
        }
        RootTelemetryConfiguration telemetryConfig = RootTelemetryConfigManager.getInstance().getConfig();
        if (telemetryConfig != null && !telemetryConfig.cancel()) {
            return;
        }

        ClientConnection clientConnection = clientHub.getClientConnection(apiKey);
        if (clientConnection != null) {
            ApiClient2.Client client = clientConnection.getClient();
            if (client instanceof ApiConnection) {
                ApiConnection apiClient = (ApiConnection) client;
                // A positive start time means create turned timing on.
                boolean includeTiming = startTime > 0L;
                int clientVersion = apiClient.getClientVersion();
                int statusCode = 100;
                int configVersion;
                int batchPeriod;
                int maxInvocations;
                if (telemetryConfig != null) {
                    // The root flag can only switch timing off at this point.
                    includeTiming &= telemetryConfig.INotificationSideChannel();
                    batchPeriod = telemetryConfig.stopServiceToken();
                    maxInvocations = telemetryConfig.setServiceForeground();
                    configVersion = telemetryConfig.IActivityManager();
                    if (apiClient.requiresTelemetry() && !apiClient.isConnectionless()) {
                        // If the per-connection config now rejects the method, nothing is sent.
                        ConnectionTelemetryConfiguration telemetryConfig2 = getConfig(clientConnection, apiClient, methodKey);
                        if (telemetryConfig2 == null) {
                            return;
                        }
                        // Replaces the root-based choice, but still needs a positive start time.
                        includeTiming = telemetryConfig2.cancel() && startTime > 0L;
                        maxInvocations = telemetryConfig2.INotificationSideChannel();
                    }
                } else {
                    // Defaults used when no root telemetry configuration is available
                    configVersion = 0;
                    maxInvocations = 100;
                    batchPeriod = 5000;
                }
                // Success gives status 0 and error 0, and cancellation keeps 100 and -1. An
                // ApiException gives its status code and, if present, its connection result's
                // code. Any other exception gives 101 and -1.
                int errorCode = -1;
                if (task.isSuccessful()) {
                    statusCode = 0;
                    errorCode = 0;
                } else if (!task.isCanceled()) {
                    Exception exception = task.getException();
                    if (exception instanceof ApiException) {
                        Status status = ((ApiException) exception).stopServiceToken();
                        statusCode = status.IActivityManager();
                        ConnectionResult connectionResult = status.setServiceForeground();
                        if (connectionResult != null) {
                            errorCode = connectionResult.cancel();
                        }
                    } else {
                        statusCode = 101;
                    }
                }

                long startMillis;
                long endMillis;
                // Both times are 0 when timing is off, e.g. when create stored a start time of 0.
                if (includeTiming) {
                    startMillis = startTime;
                    endMillis = System.currentTimeMillis();
                } else {
                    startMillis = 0L;
                    endMillis = 0L;
                }
                // Without a root configuration, the record is sent with version 0, period 5000 and
                // limit 100.
                clientHub.sendTelemetry(new MethodInvocation(methodKey, statusCode, errorCode, startMillis, endMillis, null, null, clientVersion),
                        configVersion, batchPeriod, maxInvocations);
            }
        }
    }

    TelemetryReporter2(ClientHub clientHub, int methodKey, ApiKey<?> apiKey, long startTime, String firstTag, String secondTag) {
        this.clientHub = clientHub;
        this.methodKey = methodKey;
        this.apiKey = apiKey;
        this.startTime = startTime;
    }
}
