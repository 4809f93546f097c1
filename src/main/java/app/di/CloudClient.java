package app.di;

import com.telteno.ufo.doorman.UltralightAuthNetworkException;
import com.telteno.ufo.doorman.UltralightAuthenticationException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Client of the cloud file reputation service (KARMA) for R.CloudScanner: looks up the hashes of
 * a file that have no verdict yet, at the address the authentication client gives for the
 * "karma" service, and keeps the answers in the reputation cache.
 */
public final class CloudClient {
    /** How long a looked-up verdict stays in the reputation cache. */
    private static final long CACHE_TTL_MILLIS = 24L * 60 * 60 * 1000;

    private final AuthClient authClient;
    private final ReputationLookup lookup = new ReputationLookup();

    public CloudClient(AuthClient authClient) {
        this.authClient = authClient;
    }

    /** Copies cached verdicts onto the targets; hashes not in the cache are left untouched. */
    public static void prepare(List<ScanTarget> targets) {
        ReputationCache cache = ReputationCache.getInstance(ScanManager.getContext());
        for (ScanTarget target : targets) {
            if (target.hash == null || target.hash.length() == 0) {
                continue;
            }
            CacheEntry entry = cache.getResult(target.hash);
            if (entry != null) {
                target.status = entry.result;
                target.threatName = entry.infName;
                target.permissions = entry.fileInfo;
            }
        }
    }

    /** Looks up every target that has a hash and no verdict yet. */
    public CloudResponse scan(List<ScanTarget> targets, FileSubject subject) {
        CloudResponse response = new CloudResponse();
        List<ScanTarget> pending = new ArrayList<>();
        for (ScanTarget target : targets) {
            if (target.hash != null && target.status < 0) {
                pending.add(target);
            }
        }
        if (pending.isEmpty()) {
            response.code = CloudResponse.ResponseCode.OK;
            return response;
        }
        String url;
        Map<String, String> params;
        try {
            url = authClient.getBaseUrl("karma", "reputation");
            params = authClient.getParams("karma", "reputation");
        } catch (UltralightAuthNetworkException e) {
            response.code = CloudResponse.ResponseCode.ERROR_NO_NETWORK;
            return response;
        } catch (UltralightAuthenticationException e) {
            response.code = CloudResponse.ResponseCode.EXPIRED;
            return response;
        }
        if (url == null || url.length() == 0) {
            response.code = CloudResponse.ResponseCode.ERROR;
            return response;
        }
        String apiKey = params != null && params.get("apikey") != null ? params.get("apikey") : "";
        ReputationReport.Summary summary = lookup.lookupAll(url, apiKey, pending);
        response.bytesA = summary.elapsedMillis;
        response.bytesB = summary.bytesRead;
        switch (summary.status) {
            case OK:
                response.code = CloudResponse.ResponseCode.OK;
                break;
            case EXPIRED:
                response.code = CloudResponse.ResponseCode.EXPIRED;
                break;
            default:
                response.code = summary.errorCode == 1 ? CloudResponse.ResponseCode.ERROR_TIMEOUT : CloudResponse.ResponseCode.ERROR;
                break;
        }
        ReputationCache cache = ReputationCache.getInstance(ScanManager.getContext());
        long expires = System.currentTimeMillis() + CACHE_TTL_MILLIS;
        for (ScanTarget target : pending) {
            if (target.status >= 0) {
                cache.putResult(new CacheEntry(target.hash, expires, target.status, target.threatName, 1, target.permissions));
            }
        }
        return response;
    }

    /** Outcome of one round of lookups: its code, a server status, and the time and bytes it took. */
    public static final class CloudResponse {
        public ResponseCode code = ResponseCode.OK;
        public int status;
        public long bytesA;
        public long bytesB;

        /**
         * CloudScanner switches on the ordinal: OK, EXPIRED and CANCELLED end the lookups, the
         * error codes retry after the backoff delay, TOO_MANY_REQUESTS retries with a doubling
         * delay.
         */
        public enum ResponseCode {
            OK,
            ERROR,
            ERROR_TIMEOUT,
            EXPIRED,
            TOO_MANY_REQUESTS,
            AUTHENTICATION_TIMEOUT,
            ERROR_NO_NETWORK,
            CANCELLED
        }
    }
}
