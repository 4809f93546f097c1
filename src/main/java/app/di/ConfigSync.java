/*
 * Resolves the status of scan targets in batches of up to 50 hashes by posting the hashes as
 * newline-separated text to an authenticated endpoint and parsing a JSON object keyed by hash.
 * Each answer is written back onto its target (status, threat name, permissions) and, when it is
 * complete, into a reputation cache shared by all instances. requestStatuses returns an internal
 * integer code, refreshing authentication and retrying itself at most twice, and sync turns that
 * code into a SyncResult. The cache is a static field assigned only by the constructor, so an
 * instance must exist before applyCachedStatuses is called.
 */
package app.di;

import com.telteno.browser.R;
import com.telteno.ufo.doorman.UltralightAuthNetworkException;
import com.telteno.ufo.doorman.UltralightAuthenticationException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public final class ConfigSync
{
    /**
     * Filled by sync from the request metrics: connectTime holds the elapsed milliseconds,
     * sendTime the request body length and receiveTime the response content length.
     */
    public static final class SyncResult
    {
        public static enum SyncStatus
        {
            OK,
            OK_MORE_AVAILABLE,
            ERROR,
            ERROR_TIMEOUT,
            CANCELLED,
            EXPIRED,
            AUTHENTICATION_TIMEOUT,
            ERROR_NO_NETWORK,
        }
        public final long sendTime; public final long connectTime;
        public SyncResult.SyncStatus status; public final long receiveTime;
        public SyncResult(final SyncStatus status, long sendTime, long connectTime, long receiveTime)
        {
            this.status = status; this.sendTime = sendTime; this.connectTime = connectTime; this.receiveTime = receiveTime;
        }
    }
    private static final int HTTP_REQUEST_TIMEOUT = 10000;
    /**
     * Internal result codes: requestStatuses returns them, compares them with request.execute's
     * return value, and sync maps them to a SyncStatus.
     */
    private static final int HTTP_REQUEST_OK = 0;
    private static final int HTTP_REQUEST_ERROR = 100;
    private static final int HTTP_REQUEST_ERROR_TIMEOUT = 104;
    private static final int HTTP_REQUEST_AUTHENTICATION_EXCEPTION = 102;

    private static final int HTTP_REQUEST_CANCELLED = 103;

    /**
     * sync resets retryCount to 0, so one sync sends at most three requests: the first plus two
     * refresh-and-retry attempts.
     */
    private static final int RETRY_MAX_COUNT = 2;

    /**
     * Batch cap: sync stops collecting at this size and may report OK_MORE_AVAILABLE.
     */
    private static final int MAX_URLS = 50;
    public R.Transfer lastRequest;
    private long connectTime;
    private long receiveTime;
    private long sendTime;
    private int retryCount;
    /**
     * Copied from the last request so that sync can tell ERROR_TIMEOUT apart from other I/O
     * failures.
     */
    private boolean timedOut;
    public AuthClient authClient;
    /**
     * Reassigned by every constructor call and read by the static applyCachedStatuses.
     */
    private static ReputationCache reputationCache;

    /**
     * Cleared when any answered hash is absent, null or lacks the result key.
     */
    private boolean allOk = true;
    private boolean authNetworkFailed;
    /**
     * Read inside synchronized blocks during a request; sync resets it to false, so a cancel set
     * before sync starts is lost.
     */
    public boolean cancelled;

    private int requestStatuses(Map<String, ScanTargetInfo> map, boolean cacheCommit) {
        authNetworkFailed = false;
        allOk = true;
        // Reset first so that early returns, such as a cancel, report zero metrics.
        receiveTime = connectTime = sendTime = 0;
        try {
            R.Transfer request;
            // The cancel check and the lastRequest assignment happen under the instance lock, so a
            // canceller synchronized on this object sees either no request or the one about to
            // run.
            synchronized (this) {
                if (cancelled) return HTTP_REQUEST_CANCELLED;
                StringBuilder urlStringBuilder = new StringBuilder(authClient.getBaseUrl("lorsp", "fr"));
                boolean isFirstParam = true;

                // The test flag takes the '?' slot. With extra params {a=1} the query becomes
                // "?test_call=1&a=1"; without the flag it becomes "?a=1".
                if (SettingsManager2.getInstance().getBoolean("ULSETT_a4")) {
                    urlStringBuilder.append('?');
                    urlStringBuilder.append("test_call=1");
                    isFirstParam = false;
                }

                Map<String, String> extraParams = authClient.getParams("lorsp", "fr");
                if (extraParams != null && extraParams.size() > 0) {
                    for (Map.Entry<String, String> param : extraParams.entrySet()) {
                        urlStringBuilder.append(isFirstParam ? '?' : '&');
                        isFirstParam = false;
                        urlStringBuilder.append(param.getKey());
                        urlStringBuilder.append('=');
                        urlStringBuilder.append(param.getValue());
                    }
                }

                URL url = new URL(urlStringBuilder.toString());
                request = lastRequest = R.RequestFactory.create(url, HTTP_REQUEST_TIMEOUT, "text/plain; charset=utf-8",
                        authClient.getAuthHeader("lorsp", "fr"),
                        TlsProvider.userAgent(ScanManager.getContext()));
            }

            int result;
            // Cancellation is checked again outside the lock, because a cancel can arrive after
            // the request is built.
            if (!cancelled) result = request.execute(joinKeys(map), 0);
            else result = HTTP_REQUEST_CANCELLED;

            // Authentication expired: refresh and retry a limited number of times
            if (result == HTTP_REQUEST_AUTHENTICATION_EXCEPTION && retryCount < RETRY_MAX_COUNT) {
                // The recursive call resets the flags and metrics; retryCount is not reset here,
                // which bounds the recursion.
                retryCount++;
                authClient.refresh();
                return requestStatuses(map, cacheCommit);
            }

            // Metrics are read before the result check so that sync reports them on failures too.
            StringBuilder resultBuilder = lastRequest.body;
            String resultStr = resultBuilder.toString();
            connectTime = lastRequest.elapsedMs;
            sendTime = lastRequest.requestBodyLength;
            receiveTime = lastRequest.contentLength;
            timedOut = lastRequest.timedOut;

            if (result != HTTP_REQUEST_OK) {
                return result;
            }

            JSONObject response = new JSONObject(resultStr);
            String resultKey;
            // The setting chooses which per-file field holds the status: gen_r when it equals 1,
            // otherwise fso_r.
            if (SettingsManager2.getInstance().getLong("ULSETT_z29") == 1L) {
                resultKey = "gen_r";
            } else {
                resultKey = "fso_r";
            }

            for (Map.Entry<String, ScanTargetInfo> st : map.entrySet()) {
                synchronized (this) {
                    // Entries processed before a cancel keep their updated state and their cache
                    // writes.
                    if (cancelled) return HTTP_REQUEST_CANCELLED;
                }

                String hash = st.getKey();
                if (hash == null) continue;

                ScanTargetInfo state = st.getValue();

                // Negative codes mark unanswered entries: -2 absent, -3 null, -4 no result key.
                // sync asks again for any status below zero.
                if (!response.has(hash)) {
                    state.status = -2;
                    allOk = false;
                    continue;
                }

                if (response.isNull(hash)) {
                    state.status = -3;
                    allOk = false;
                    continue;
                }

                JSONObject file = response.getJSONObject(hash);

                // Only complete entries are written to the cache
                boolean commitEntry = cacheCommit;
                int status;
                if (file.has(resultKey)) {
                    status = file.getInt(resultKey);
                } else {
                    status = -4;
                    commitEntry = false;
                    allOk = false;
                }
                state.status = status;

                // Without a ttl the entry still updates the target but is not cached.
                int ttl;
                if (file.has("ttls")) {
                    ttl = file.getInt("ttls");
                } else {
                    ttl = 0;
                    commitEntry = false;
                }

                String infname = null;
                if (file.has("infname2")) {
                    infname = file.getString("infname2");
                    state.threatName = infname;
                }

                String notPerm = null;
                if (file.has("cert_limit")) {
                    JSONObject bcl = file.getJSONObject("cert_limit");
                    if (bcl.has("not_perm")) {
                        notPerm = bcl.getString("not_perm");
                        state.permissions = notPerm;
                    }
                }

                // Expiry is now plus ttl seconds: a ttl of 3600 gives now + 3,600,000 ms. Source 1
                // is written here; applyCachedStatuses flags only source 2.
                if (commitEntry) {
                    reputationCache.open();
                    reputationCache.putResult(new CacheEntry(hash,
                            System.currentTimeMillis() + ttl * 1000L, status, infname, 1, notPerm));
                }
            }
        } catch (MalformedURLException e) {
            return HTTP_REQUEST_ERROR;
        } catch (IOException e) {
            // Any I/O failure maps to the timeout code unless cancelled; sync then uses timedOut
            // to decide between ERROR_TIMEOUT and the other cases.
            if (cancelled) {
                return HTTP_REQUEST_CANCELLED;
            } else {
                return HTTP_REQUEST_ERROR_TIMEOUT;
            }
        } catch (JSONException e) {
            return HTTP_REQUEST_ERROR;
        } catch (UltralightAuthenticationException e) {
            if (cancelled) {
                return HTTP_REQUEST_CANCELLED;
            }
            return HTTP_REQUEST_AUTHENTICATION_EXCEPTION;
        } catch (UltralightAuthNetworkException e) {
            // The flag is set even when the result is reported as cancelled.
            authNetworkFailed = true;
            if (cancelled) {
                return HTTP_REQUEST_CANCELLED;
            }

            return HTTP_REQUEST_ERROR_TIMEOUT;
        }

        return HTTP_REQUEST_OK;
    }

    /**
     * Each key is followed by a newline, so {"a","b"} gives "a\nb\n" in HashMap iteration order,
     * and an empty map gives "".
     */
    private static final String joinKeys(Map<String, ScanTargetInfo> map) {
        StringBuilder result = new StringBuilder();
        for (String key : map.keySet()) {
            result.append(key).append("\n");
        }

        return result.toString();
    }

    /**
     * Copies the cached result, threat name and permissions onto every target with a non-empty
     * hash that has a cache hit. flagged is only ever set to true here, never cleared.
     */
    public static void applyCachedStatuses(List<ScanTargetInfo> list) {
        ReputationCache cache = reputationCache;
        cache.open();
        for (ScanTargetInfo fileInfo : list) {
            String fileHash = fileInfo.hash;
            if (fileHash == null || fileHash.length() == 0) {
                continue;
            }
            CacheEntry item = cache.getResult(fileHash);
            if (item != null) {
                fileInfo.status = item.result;
                fileInfo.threatName = item.infName;
                fileInfo.permissions = item.fileInfo;
                if (item.source == 2) {
                    fileInfo.flagged = true;
                }
            }
        }
    }

    public ConfigSync(AuthClient client) {
        cancelled = false;
        retryCount = 0;
        reputationCache = ReputationCache.getInstance(ScanManager.getContext());
        authClient = client;
    }

    /**
     * Sends one batch per call; callers repeat it while the result is OK_MORE_AVAILABLE.
     */
    public final SyncResult sync(List<ScanTargetInfo> states) {

        cancelled = false;
        HashMap<String, ScanTargetInfo> statusesAskList = new HashMap<>();

        Iterator<ScanTargetInfo> stateIterator = states.iterator();
        ScanTargetInfo state;
        while (stateIterator.hasNext()) {
            state = stateIterator.next();

            // Keyed by hash, so a duplicate hash keeps only the last target. Earlier targets with
            // the same hash are not asked and not updated.
            if (state.hash != null && state.hash.length() != 0 && state.status < 0) {
                statusesAskList.put(state.hash, state);
            }

            // The iterator stays where it stopped, so hasNext later means targets remain. With 120
            // unresolved states the first call sends 50.
            if (statusesAskList.size() == MAX_URLS) break;
        }

        if (statusesAskList.size() == 0) {
            // The metrics here are those left by the previous request, or zero on a new instance.
            return new SyncResult(SyncResult.SyncStatus.OK, sendTime, connectTime, receiveTime);
        }

        retryCount = 0;
        int result = requestStatuses(statusesAskList, true);

        if(result == HTTP_REQUEST_OK) {

            // OK_MORE_AVAILABLE takes priority over partial failure, so missing entries in a batch
            // are only reported as ERROR on the last batch or when no entry in the batch resolved.
            boolean resolvedAny = false;
            // A target counts as resolved when the response gave it a status of zero or more.
            for (ScanTargetInfo asked : statusesAskList.values()) {
                if (asked.status >= 0) resolvedAny = true;
            }
            if(stateIterator.hasNext() && resolvedAny) {
                return new SyncResult(SyncResult.SyncStatus.OK_MORE_AVAILABLE, sendTime, connectTime, receiveTime);
            }

            if (!allOk) {
                return new SyncResult(SyncResult.SyncStatus.ERROR, sendTime, connectTime, receiveTime);
            }

            return new SyncResult(SyncResult.SyncStatus.OK, sendTime, connectTime, receiveTime);
        } else if(result == HTTP_REQUEST_CANCELLED) {
            return new SyncResult(SyncResult.SyncStatus.CANCELLED, sendTime, connectTime, receiveTime);
        } else if(result == HTTP_REQUEST_AUTHENTICATION_EXCEPTION) {
            return new SyncResult(SyncResult.SyncStatus.EXPIRED, sendTime, connectTime, receiveTime);
        } else if (result == HTTP_REQUEST_ERROR_TIMEOUT && timedOut) {
            return new SyncResult(SyncResult.SyncStatus.ERROR_TIMEOUT, sendTime, connectTime, receiveTime);
        } else if (result == HTTP_REQUEST_ERROR_TIMEOUT && authNetworkFailed) {
            return new SyncResult(SyncResult.SyncStatus.AUTHENTICATION_TIMEOUT, sendTime, connectTime, receiveTime);
        }

        return new SyncResult(SyncResult.SyncStatus.ERROR, sendTime, connectTime, receiveTime);

    }
}
