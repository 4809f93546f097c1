package com.telteno.browser;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageItemInfo;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import com.telteno.ufo.Infection;
import com.telteno.ufo.SettingException;
import com.telteno.ufo.doorman.UltralightAuthNetworkException;
import com.telteno.ufo.doorman.UltralightAuthenticationException;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import androidx.core.app.NotificationCompat;
import app.di.CacheEntry;
import app.di.ScanCounterBook;
import app.di.AppInfo;
import app.di.LogFileWriter;
import app.di.SettingsManager2;
import app.di.ScanManager;
import app.di.TlsSocketFactory;
import app.di.AuthClient;
import app.di.Verdicts;
import app.di.ReputationLookup;
import app.di.CloudClient;
import app.di.NotificationHandler;
import app.di.NetworkStatusMonitor;
import app.di.Task;
import app.di.ApkVerifier;
import app.di.ConfigSync;
import app.di.ScanHelper;
import app.di.UnknownTask;
import app.di.BackoffTimer;
import app.di.FileSubject;
import app.di.OutcomeCounter;
import app.di.ScanState2;
import app.di.Logger3;
import app.di.ErrorLogger;
import app.di.Diagnostics;
import app.di.ScanTarget;
import app.di.ScanTargetInfo;
import app.di.TlsProvider;

import org.json.JSONException;
import org.json.JSONObject;

public final class R {
    private R(){}

    public static final class Envelope {
        public final String name;
        public final boolean sealed;
        public final boolean cached;
        public final List<Chunk> chunks;

        public Envelope(String name, List<Chunk> chunks, boolean sealed, boolean cached) {
            this.name = name;
            this.sealed = sealed;
            this.cached = cached;
            this.chunks = chunks;
        }
    }

    public static final class Transfer {
        private final int timeoutMs;
        private Map<String, String> headers;
        private final String userAgent;
        private boolean multipart;
        private OkHttpClient clientRef;
        public boolean cancelled;
        private String mediaType;
        public final StringBuilder body;
        public int statusCode;
        public long contentLength;
        public Map<String, String> metadata;
        public Map<String, String> responseHeaders;
        private final URL url;
        public long elapsedMs;
        public long requestBodyLength;
        public Map<String, String> files;
        public long multipartLength;
        public long ioErrors;
        private long socketErrors;
        public long timeouts;
        public long indexErrors;
        public long eofErrors;
        public boolean timedOut;

        protected Transfer(URL url, int timeoutMs, String mediaType, Map<String, String> headers, String userAgent, boolean multipart) {
            this.headers = new HashMap<>();
            this.timeoutMs = timeoutMs;
            this.url = url;
            this.body = new StringBuilder();
            this.mediaType = mediaType;
            this.userAgent = userAgent;

            if (headers != null) {
                this.headers = headers;
            }

            this.statusCode = -1;
            this.multipart = multipart;
        }

        private boolean isCancelled() {
            synchronized (this) {
                return this.cancelled;
            }
        }

        /**
         * Posts the request; returns 0 on success, 100 on error, 102 on an authentication
         * failure, 103 when cancelled and 104 on a network failure.
         */
        public int execute(String payload, int retryCount) throws IOException {
            int result;

            synchronized (this) {
                result = 0;
                this.cancelled = false;
            }

            this.contentLength = 0L;
            this.elapsedMs = 0L;
            this.requestBodyLength = 0L;
            this.timedOut = false;
            this.statusCode = -1;
            this.multipartLength = 0L;
            
            try {
                long startTime = System.currentTimeMillis();
                
                synchronized (this) {
                    if ((this.clientRef = this.createClient()) == null) {
                        return 100;
                    }
                }

                if (this.isCancelled()) {
                    return 103;
                }

                Headers.Builder requestHeadersBuilder = new Headers.Builder();
                requestHeadersBuilder.add("Accept", "*/*");

                if (this.headers != null) {
                    for (String name : this.headers.keySet()) {
                        String value = this.headers.get(name);

                        if (value != null) {
                            requestHeadersBuilder.add(name, value);
                        }
                    }
                }

                if (this.userAgent != null) {
                    requestHeadersBuilder.add("User-Agent", this.userAgent);
                }

                Headers requestHeaders = requestHeadersBuilder.build();
                RequestBody requestBody;

                if (this.multipart) {
                    MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();

                    if (this.files != null && this.files.containsKey("sample") && this.files.get("sample") != null) {
                        String samplePath = this.files.get("sample");
                        File sampleFile = new File(samplePath);
                        RequestBody fileRequestBody = RequestBody.create(sampleFile, MediaType.get("application/octet-stream"));
                        MultipartBody.Part samplePart = MultipartBody.Part.createFormData("sample", sampleFile.getName(), fileRequestBody);
                        multipartBuilder.addPart(samplePart);
                    }

                    if (this.metadata != null && this.metadata.containsKey("metadata") && this.metadata.get("metadata") != null) {
                        MultipartBody.Part metadataPart = MultipartBody.Part.createFormData("metadata", null, RequestBody.create(this.metadata.get("metadata"), 
                            MediaType.get("application/json")));
                        multipartBuilder.addPart(metadataPart);
                    }

                    multipartBuilder.setType(MultipartBody.MIXED);
                    requestBody = multipartBuilder.build();
                }
                else {
                    requestBody = RequestBody.create(payload, MediaType.get(this.mediaType));
                }

                Request.Builder requestBuilder = new Request.Builder();
                String urlString = this.url.toString();
                HttpUrl requestUrl = HttpUrl.get(urlString);
                requestBuilder.url(requestUrl);
                requestBuilder.headers(requestHeaders);
                Request request = requestBuilder.method("POST", requestBody).build();
                Response response = ((Call) new RealCall(this.clientRef, request, false)).execute();
                this.requestBodyLength = requestBody.contentLength();
                this.statusCode = response.code();

                if (this.multipart && this.files != null) {
                    this.multipartLength = this.requestBodyLength;
                }

                Headers receivedHeaders = response.headers();
                this.responseHeaders = new HashMap<>(receivedHeaders.size());
                
                for (kotlin.Pair<? extends String, ? extends String> header : receivedHeaders) {
                    if (header.getFirst() != null) {
                        this.responseHeaders.put(((String) header.getFirst()).toLowerCase(Locale.US), (String) header.getSecond());
                    }
                }

                if (this.statusCode != 200) {
                    int code = this.statusCode;
                    int failure = (code != 401 && code != 412) ? 100 : 102;
                    response.close();
                    this.elapsedMs = Math.max(0L, System.currentTimeMillis() - startTime);
                    return failure;
                }

                this.body.setLength(0);
                
                ResponseBody responseBody = response.body();
                long bodyLength;
                
                if (responseBody != null) {
                    InputStream stream = responseBody.source().inputStream();
                    bodyLength = responseBody.contentLength();
                    byte[] buffer = new byte[4096];
                    String text = "";
                    
                    while (true) {
                        int read = stream.read(buffer);
                        
                        if (read == -1) {
                            break;
                        }

                        text = text + new String(buffer, 0, read, StandardCharsets.UTF_8);
                    }

                    this.body.append(text.trim());
                    stream.close();
                }
                else {
                    bodyLength = 0L;
                }
                
                response.close();
                this.contentLength = bodyLength;
                this.elapsedMs = Math.max(0L, System.currentTimeMillis() - startTime);
            }
            catch (IllegalArgumentException e) {
                this.ioErrors++;
                ErrorLogger.log(e);
                result = 100;
            }
            catch (IndexOutOfBoundsException e) {
                this.indexErrors++;
                ErrorLogger.log(e);
                result = 104;
            }
            catch (NullPointerException e) {
                this.isCancelled();
                ErrorLogger.log(e);
                result = 100;
            }
            catch (SocketTimeoutException e) {
                ErrorLogger.log(e);
                this.timedOut = true;
                this.timeouts++;
                result = 104;
            }
            catch (SocketException e) {
                if (!this.isCancelled()) {
                    ++this.socketErrors;
                    result = 104;
                }
                else {
                    result = 100;
                }

                ErrorLogger.log(e);
            }
            catch (EOFException e) {
                ++this.eofErrors;
                ErrorLogger.log(e);

                if (retryCount > 0) {
                    throw e;
                }

                result = this.execute(payload, retryCount + 1);
            }
            finally {
                synchronized (this) {
                    if (this.clientRef != null) {
                        this.clientRef.dispatcher().executorService().shutdown();
                        this.clientRef = null;
                    }
                }
            }

            return this.isCancelled() ? 103 : result;
        }

        private OkHttpClient createClient() {
            OkHttpClient client = null;
            TrustManagerFactory trustManagerFactory;

            try {
                trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init((KeyStore) null);
            }
            catch (KeyStoreException | NoSuchAlgorithmException e) {
                return client;
            }

            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            
            if (trustManagers.length == 1 && trustManagers[0] instanceof X509TrustManager) {
                X509TrustManager trustManager = (X509TrustManager) trustManagers[0];
                TlsSocketFactory socketFactory = new TlsSocketFactory("TLSv1.2");
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                long timeout = this.timeoutMs;
                TimeUnit unit = TimeUnit.MILLISECONDS;
                builder.connectTimeout(timeout, unit);
                builder.writeTimeout(0L, unit);
                timeout = this.timeoutMs;
                builder.readTimeout(timeout, unit);
                OkHttpClient.Builder secureBuilder = builder.sslSocketFactory(socketFactory, trustManager);
                client = new OkHttpClient(secureBuilder);
            }

            return client;
        }
    }

    public static final class RequestFactory {
        public static Transfer create(URL url, int timeoutMs, String mediaType, Map<String, String> headers, String userAgent) {
            return new Transfer(url, timeoutMs, mediaType, headers, userAgent, false);
        }

        public static Transfer createMultipart(URL url, String mediaType, Map<String, String> headers, String userAgent) {
            return new Transfer(url, 10000, mediaType, headers, userAgent, true);
        }
    }

    @Deprecated
    public static final class CacheVerdict {
        public final String hash;
        public int status;
        public String name;
        public String path;
        public boolean flagged;

        public CacheVerdict(String hash) {
            this.hash = hash;
            this.status = -1;
        }

        public CacheVerdict(CacheEntry entry) {
            this.hash = entry.sha;
            this.status = entry.result;
            this.name = entry.infName;
            this.path = entry.fileInfo;
            this.flagged = entry.source == 2;
        }
    }

    @Deprecated
    public static final class ConfigScanner {
        public boolean cancelled = false;
        public BackoffTimer activeBackoff = null;
        public final ConfigSync sync;

        public ConfigScanner(ConfigSync sync) {
            this.sync = sync;
        }

        private boolean isCancelled() {
            synchronized (this) {
                return this.cancelled;
            }
        }

        public final ScanManager.ScanResult scan(FileSubject subject, Infection infection, BackoffTimer backoff, ScanState2 scanState) {
            ScanHelper.ScanResult.Severity severity = scanState.severity = ScanHelper.ScanResult.Severity.NORMAL;
            synchronized (this) {
                this.cancelled = false;
            }
            ScanManager.ScanResult result = ScanManager.ScanResult.UNKNOWN;
            ScanHelper.ScanResult verdict = new ScanHelper.ScanResult(result, severity);
            
            ArrayList<ScanTargetInfo> files;
            ScanHelper.sha256Enabled = false;
            
            if (subject == null) {
                files = new ArrayList<>();
            }
            else if (subject.getKind() == FileSubject.FileKind.APK) {
                files = ScanHelper.buildInfos((ApkVerifier) subject);
            }
            else if (subject.getKind() == FileSubject.FileKind.ONLINE_PRECOGNIZED) {
                files = new ArrayList<>();
                files.add(new ScanTargetInfo(subject.getChecksum()));
            }
            else {
                files = new ArrayList<>();
            }

            if (files.size() == 0) {
                return result;
            }

            if (SettingsManager2.getInstance().getBoolean("ULSETT_z2")) {
                ConfigSync.applyCachedStatuses(files);
                verdict = ScanHelper.evaluateFileInfos(subject, files, infection);
            }

            String initState = "cfr: " + verdict.result + " " + verdict.severity
                 + " (" + subject.getChecksum() + ")";
            if (initState != null) {
                Logger3.debug("Ultralight", initState);
            }

            if (ScanHelper.isFinal(verdict.result)) {
                ConfigScanner.applyResult(scanState, verdict, true);
                scanState.severity = verdict.severity;
                return verdict.result;
            }

            boolean cancelledBefore = this.isCancelled();
            ConfigSync.SyncResult syncResult = new ConfigSync.SyncResult(ConfigSync.SyncResult.SyncStatus.ERROR, 0L, 0L, 0L);
            NetworkStatusMonitor network = NetworkStatusMonitor.getInstance();
            boolean keepSyncing = !cancelledBefore;

            while (keepSyncing) {
                if (network.isUnrestricted(ScanManager.getContext())) {
                    syncResult = this.sync.sync(files);

                    if (syncResult.status != ConfigSync.SyncResult.SyncStatus.OK) {
                        String errorMessage = "ofrr: " + syncResult.status.toString();
                        if (errorMessage != null) {
                            Logger3.debug("Ultralight", errorMessage);
                        }
                    }

                    OutcomeCounter.Outcome outcome = OutcomeCounter.Outcome.SUCCESS;
                    int statusOrdinal = syncResult.status.ordinal();

                    if (statusOrdinal != 2) {
                        if (statusOrdinal != 3) {
                            if (statusOrdinal == 4 || statusOrdinal == 5) {
                                outcome = OutcomeCounter.Outcome.ERROR;
                            }
                            else if (statusOrdinal == 6) {
                                outcome = OutcomeCounter.Outcome.TIMEOUT;
                            }
                        }
                        else {
                            outcome = OutcomeCounter.Outcome.TIMEOUT;
                        }
                    }
                    else {
                        outcome = OutcomeCounter.Outcome.ERROR;
                    }

                    if (syncResult.status != ConfigSync.SyncResult.SyncStatus.AUTHENTICATION_TIMEOUT) {
                        if (scanState.outcomes == null) {
                            scanState.outcomes = new OutcomeCounter(outcome, syncResult.sendTime, syncResult.connectTime, syncResult.receiveTime);
                        }
                        else {
                            scanState.outcomes.record(outcome, syncResult.sendTime, syncResult.connectTime, syncResult.receiveTime);
                        }
                    }
                }
                else {
                    syncResult.status = ConfigSync.SyncResult.SyncStatus.ERROR_NO_NETWORK;
                    if (backoff != null) {
                        backoff.setNextDelay(100);
                    }
                }

                verdict = ScanHelper.evaluateFileInfos(subject, files, infection);
                scanState.severity = verdict.severity;

                if (ScanHelper.isFinal(verdict.result)) {
                    break;
                }

                int statusOrdinal = syncResult.status.ordinal();

                if (statusOrdinal != 0) {
                    switch (statusOrdinal) {
                        case 2: 
                        case 3: 
                        case 6: 
                        case 7:
                            if (backoff != null && (backoff.index > 0 || backoff.pendingMillis > 0L)) {
                                this.activeBackoff = backoff;
                                keepSyncing = backoff.awaitNext();
                                this.activeBackoff = null;
                                continue;
                            }
                            break;
                        case 4:
                        case 5:
                            break;
                        default:
                            continue;
                    }
                }

                keepSyncing = false;
            }

            String finalState = "fr: " + verdict.result + " " + verdict.severity 
                + " (" + subject.getChecksum() + ")";
            
            if (finalState != null) {
                Logger3.debug("Ultralight", finalState);
            }

            ConfigSync.SyncResult.SyncStatus status = syncResult.status;

            if (status != ConfigSync.SyncResult.SyncStatus.CANCELLED && !this.cancelled) {
                if (status == ConfigSync.SyncResult.SyncStatus.EXPIRED) {
                    return ScanManager.ScanResult.EXPIRED;
                }

                if (status == ConfigSync.SyncResult.SyncStatus.AUTHENTICATION_TIMEOUT) {
                    return ScanManager.ScanResult.AUTHENTICATION_ERROR;
                }

                if (!ScanHelper.isFinal(verdict.result) && syncResult.status != ConfigSync.SyncResult.SyncStatus.OK) {
                    if (syncResult.status == ConfigSync.SyncResult.SyncStatus.ERROR_NO_NETWORK) {
                        ConfigScanner.applyResult(scanState, verdict, false);
                        return ScanManager.ScanResult.ERROR_NO_NETWORK;
                    }

                    return ScanManager.ScanResult.ERROR;
                }

                ConfigScanner.applyResult(scanState, verdict, false);
                return verdict.result;
            }

            return ScanManager.ScanResult.CANCELLED;
        }

        private static void applyResult(ScanState2 scanState, ScanHelper.ScanResult verdict, boolean isCached) {
            if (verdict.result == ScanManager.ScanResult.INFECTED) {
                scanState.verdict = ScanState2.Verdict.MALWARE;

                if (isCached) {
                    scanState.cacheVerdict = ScanState2.CacheVerdict.CACHE_DETECTION;
                } else {
                    scanState.cacheVerdict = ScanState2.CacheVerdict.ORSP_DETECTION;
                }
            }
            else if (verdict.result == ScanManager.ScanResult.INFECTED_PUA) {
                scanState.verdict = ScanState2.Verdict.PUA;

                if (isCached) {
                    scanState.cacheVerdict = ScanState2.CacheVerdict.CACHE_DETECTION;
                } else {
                    scanState.cacheVerdict = ScanState2.CacheVerdict.ORSP_DETECTION;
                }
            }
            else if (verdict.result == ScanManager.ScanResult.CLEAN) {
                scanState.verdict = ScanState2.Verdict.CLEAN;
                int severityOrdinal = verdict.severity.ordinal();
                
                if (severityOrdinal != 0) {
                    if (severityOrdinal != 1) {
                        if (severityOrdinal == 2) {
                            scanState.cacheVerdict = ScanState2.CacheVerdict.CACHE_NODETECTION;
                        }

                        return;
                    }

                    if (isCached) {
                        scanState.cacheVerdict = ScanState2.CacheVerdict.CACHE_101;
                        return;
                    }

                    scanState.cacheVerdict = ScanState2.CacheVerdict.ORSP_101;
                    return;
                }

                if (isCached) {
                    scanState.cacheVerdict = ScanState2.CacheVerdict.CACHE_CLEAN;
                    return;
                }

                scanState.cacheVerdict = ScanState2.CacheVerdict.ORSP_CLEAN;
            }
        }
    }

    public static final class ScanCall implements Callable {
        private ReputationLookup reputation;
        private String hash;
        private String type;
        private String name;
        private ScanTarget file;
        private OkHttpClient client;

        public ScanCall(ReputationLookup reputation, String hash, String type, String name, ScanTarget file, OkHttpClient client) {
            this.reputation = reputation;
            this.hash = hash;
            this.type = type;
            this.name = name;
            this.file = file;
            this.client = client;
        }

        @Override
        public final Object call() {
            return this.reputation.lookup(this.hash, this.type, this.name, this.file, this.client);
        }
    }

    public static final class Chunk {
        public final int code;
        public final byte[] data;
        public final boolean last;

        public Chunk(byte[] data, int code, boolean lastSeen) {
            this.code = code;
            this.data = data;
            this.last = lastSeen;
        }
    }

    public static final class ScanItem {
        public String path;
        public int index;
        public String name;
        public int start;
        public String algorithm;
        public int end;
        public String hash;
        public String signature;
        public String type;

        public ScanItem() {
            this.index = -1;
        }

        public ScanItem(String hash, String type, String algorithm) {
            this.hash = hash;
            this.type = type;
            this.algorithm = algorithm;
            this.index = -1;
        }
    }

    @Deprecated
    public static final class PingChecker {
        private AuthClient authClient;
        private Transfer response;
        private int retryCount = 0;

        public PingChecker(AuthClient authClient, RequestFactory requester, Verdicts verifier) {
            this.authClient = authClient;
        }

        @Deprecated
        public final Verdicts.Verdict check(UnknownTask task) {
            Verdicts.Verdict verdict = Verdicts.Verdict.UNKNOWN;

            if (task == null) {
                return verdict;
            }

            synchronized (this) {
                if (task.state == Task.TaskState.CANCELLED) {
                    task.statusCode = 103;
                    return verdict;
                }
            }

            if (verdict == Verdicts.Verdict.UNKNOWN) {
                verdict = this.checkVerdict(task);
            }

            return verdict;
        }

        @Deprecated
        private Verdicts.Verdict checkVerdict(UnknownTask task) {
            Verdicts.Verdict verdict = Verdicts.Verdict.UNKNOWN;
           
            BackoffTimer backoff = new BackoffTimer();
            this.retryCount = 0;
            boolean retry = true;

            while (retry) {
                task.statusCode = 0;
                
                synchronized (this) {
                    if (task.state == Task.TaskState.CANCELLED) {
                        task.statusCode = 103;
                        return verdict;
                    }
                }

                try {
                    String baseUrl = this.authClient.getBaseUrl("dnscheck", "urlping");
                    StringBuilder urlBuilder = new StringBuilder(baseUrl);
                    AuthClient.appendQuery(urlBuilder, this.authClient.getParams("dnscheck", "urlping"), true);
                    String lookupUrl = urlBuilder.toString();
                    
                    synchronized (this) {
                        if (task.state == Task.TaskState.CANCELLED) {
                            task.statusCode = 103;
                            return verdict;
                        }
                    }

                    URL requestUrl = new URL(lookupUrl);
                    this.response = RequestFactory.create(requestUrl, 10000, "text/plain; charset=utf-8", 
                        this.authClient.getAuthHeader("dnscheck", "urlping"), TlsProvider.userAgent(ScanManager.getContext()));
                    int lookupResult = this.response.execute("", 0);
                    int lookupStatus = this.response.statusCode;
                    String pingUrl;
                    
                    if (lookupResult == 0) {
                        String lookupBody = this.response.body.toString();
                        JSONObject lookupJson = new JSONObject(lookupBody);

                        if (lookupJson.has("ping_url")) {
                            String pingBase = lookupJson.getString("ping_url");
                            StringBuffer pingBuilder = new StringBuffer(pingBase);
                            Map<String, String> params = this.authClient.getParams("dnscheck", "urlping");

                            if (params.containsKey("apikey")) {
                                pingBuilder.append("?");
                                pingBuilder.append("apikey");
                                pingBuilder.append("=");
                                pingBuilder.append(params.get("apikey"));
                            }

                            pingUrl = pingBuilder.toString();
                        }
                        else {
                            task.statusCode = 100;
                            pingUrl = null;
                        }
                    }
                    else {
                        task.statusCode = this.mapStatus(lookupStatus);
                        pingUrl = null;
                    }

                    if (!TextUtils.isEmpty(pingUrl)) {
                        synchronized (this) {
                            if (task.state == Task.TaskState.CANCELLED) {
                                task.statusCode = 103;
                                return verdict;
                            }
                        }

                        Verdicts.Verdict pingVerdict = Verdicts.Verdict.UNKNOWN;
                        URL pingRequestUrl = new URL(pingUrl);
                        this.response = RequestFactory.create(pingRequestUrl, 10000, "text/plain; charset=utf-8", new 
                            HashMap<>(), TlsProvider.userAgent(ScanManager.getContext()));
                        int pingResult = this.response.execute("", 0);
                        int pingStatus = this.response.statusCode;

                        if (pingResult == 0) {
                            String pingBody = this.response.body.toString();
                            JSONObject pingJson = new JSONObject(pingBody);

                            if (pingJson.has("verdict")) {
                                String value = pingJson.getString("verdict");

                                if (value.equalsIgnoreCase("good")) {
                                    verdict = Verdicts.Verdict.GOOD;
                                }
                                else if (value.equalsIgnoreCase("uncertain")) {
                                    verdict = Verdicts.Verdict.UNCERTAIN;
                                }
                                else if (value.equalsIgnoreCase("hijacked")) {
                                    verdict = Verdicts.Verdict.HIJACKED;
                                }
                                else {
                                    task.statusCode = 100;
                                    verdict = Verdicts.Verdict.UNKNOWN;
                                }

                                pingVerdict = verdict;
                            }
                            else {
                                if (pingJson.has("error_code")) {
                                    pingJson.getInt("error_code");
                                }

                                task.statusCode = 100;
                            }
                        }
                        else {
                            task.statusCode = this.mapStatus(pingStatus);
                        }

                        verdict = pingVerdict;
                    }
                }
                catch (UltralightAuthenticationException ultralightAuthenticationException) {
                    ultralightAuthenticationException.getMessage();
                    task.statusCode = 102;
                }
                catch (UltralightAuthNetworkException ultralightAuthNetworkException) {
                    ultralightAuthNetworkException.getMessage();
                    task.statusCode = 104;
                }
                catch (IOException ioException) {
                    ioException.getMessage();
                    task.statusCode = 104;
                }
                catch (JSONException jsonException) {
                    jsonException.getMessage();
                    task.statusCode = 100;
                }

                if (task.statusCode != 0) {
                    if (backoff.index > 0 || backoff.pendingMillis > 0L) {
                        retry = backoff.awaitNext();
                    }
                    else {
                        retry = false;
                    }

                    if (task.statusCode == 102 && retry) {
                        this.authClient.refresh();
                        this.retryCount = 0;
                    }

                    continue;
                }

                retry = false;
            }

            return verdict;
        }

        @Deprecated
        private int mapStatus(int statusCode) {
            int result = 100;
            
            switch (statusCode) {

                case 401: {
                    result = 102;
                    break;
                }
                case -1: {
                    result = 104;
                    break;
                }
                default: {
                    if (statusCode >= 500 && statusCode < 600) {
                        if (this.retryCount > 0) {
                            result = 102;
                        }

                        this.retryCount++;
                    }

                    break;
                }
            }

            return result;
        }
    }

    public static final class CloudScanner {
        public boolean cancelled = false;
        public BackoffTimer activeBackoff = null;
        public final CloudClient client;
        private final NetworkStatusMonitor network;

        public CloudScanner(CloudClient client) {
            this.client = client;
            this.network = NetworkStatusMonitor.getInstance();
        }

        private static void applyResult(ScanState2 state, ScanHelper.ScanResult result, boolean local) {
            ScanManager.ScanResult scanResult = result.result;

            if (scanResult == ScanManager.ScanResult.INFECTED) {
                state.verdict = ScanState2.Verdict.MALWARE;

                if (local) {
                    state.cacheVerdict = ScanState2.CacheVerdict.CACHE_DETECTION;
                }
                else {
                    state.cacheVerdict = ScanState2.CacheVerdict.KARMA_DETECTION;
                }
            }
            else if (scanResult == ScanManager.ScanResult.INFECTED_PUA) {
                state.verdict = ScanState2.Verdict.PUA;

                if (local) {
                    state.cacheVerdict = ScanState2.CacheVerdict.CACHE_DETECTION;
                }
                else {
                    state.cacheVerdict = ScanState2.CacheVerdict.KARMA_DETECTION;
                }
            }
            else if (scanResult == ScanManager.ScanResult.CLEAN) {
                state.verdict = ScanState2.Verdict.CLEAN;
                int severityOrdinal = result.severity.ordinal();

                if (severityOrdinal != 0) {
                    if (severityOrdinal == 1) {
                        if (local) {
                            state.cacheVerdict = ScanState2.CacheVerdict.CACHE_101;
                            return;
                        }

                        state.cacheVerdict = ScanState2.CacheVerdict.KARMA_101;
                        return;
                    }

                    if (severityOrdinal != 2) {
                        return;
                    }

                    state.cacheVerdict = ScanState2.CacheVerdict.CACHE_NODETECTION;
                    return;
                }

                if (local) {
                    state.cacheVerdict = ScanState2.CacheVerdict.CACHE_CLEAN;
                    return;
                }

                state.cacheVerdict = ScanState2.CacheVerdict.KARMA_CLEAN;
            }
        }

        private boolean isCancelled() {
            synchronized (this) {
                return this.cancelled;
            }
        }

        public final ScanManager.ScanResult scan(FileSubject subject, Infection infection, BackoffTimer backoff, ScanState2 scanState) {
            synchronized (this) {
                this.cancelled = false;
            }

            ScanManager.ScanResult result = ScanManager.ScanResult.UNKNOWN;
            ScanHelper.ScanResult.Severity severity = scanState.severity = ScanHelper.ScanResult.Severity.NORMAL;
            ScanHelper.ScanResult verdict = new ScanHelper.ScanResult(result, severity);
            ScanHelper.sha256Enabled = true;

            ArrayList<ScanTarget> files;
            if (subject == null) {
                files = new ArrayList<>();
            }
            else if (subject.getKind() == FileSubject.FileKind.APK) {
                files = ScanHelper.buildTargets((ApkVerifier) subject);
            }
            else if (subject.getKind() == FileSubject.FileKind.ONLINE_PRECOGNIZED) {
                files = new ArrayList<>();
                ScanTarget item = new ScanTarget(subject.getChecksum(), "bin", "sha1");
                files.add(item);
            }
            else {
                files = new ArrayList<>();
            }

            if (files.size() == 0) {
                return result;
            }

            if (SettingsManager2.getInstance().getBoolean("ULSETT_z2")) {
                CloudClient.prepare(files);
                verdict = ScanHelper.evaluateFile(subject, files, infection);
            }

            if (ScanHelper.isFinal(verdict.result)) {
                CloudScanner.applyResult(scanState, verdict, true);
                scanState.severity = verdict.severity;
                return verdict.result;
            }

            boolean cancelledBefore = this.isCancelled();
            
            String initState = "[KarmaScan] Init state: " + verdict.result + " " + verdict
                .severity + " (" + subject.getChecksum() + ")";
            
            if (initState != null) {
                Logger3.debug("Ultralight", initState);
            }

            int retryDelay = 2000;
            boolean keepScanning = !cancelledBefore;

            while (keepScanning) {
                CloudClient.CloudResponse response;
                if (this.network.isUnrestricted(ScanManager.getContext())) {
                    if (this.isCancelled()) {
                        return ScanManager.ScanResult.CANCELLED;
                    }

                    response = this.client.scan(files, subject);
                    CloudClient.CloudResponse.ResponseCode code = response.code;
                    
                    if (code != CloudClient.CloudResponse.ResponseCode.OK) {
                        String errorMessage = String.format(Locale.ENGLISH, "[KarmaScan] Error: %s %d", 
                        code.toString(), Integer.valueOf(response.status));
                        
                        if (errorMessage != null) {
                            Logger3.debug("Ultralight", errorMessage);
                        }
                    }

                    int codeOrdinal = response.code.ordinal();
                    long bytesA = response.bytesA;
                    long bytesB = response.bytesB;
                    ScanCounterBook.Groups.CounterGroup counters = scanState.counterGroup;

                    if (counters == null) {
                        scanState.counterGroup = new ScanCounterBook.Groups.CounterGroup(codeOrdinal, bytesA, bytesB);
                    }
                    else {
                        counters.update(codeOrdinal, bytesA, bytesB);
                    }

                    verdict = ScanHelper.evaluateFile(subject, files, infection);
                    if (ScanHelper.isFinal(verdict.result)) {
                        scanState.severity = verdict.severity;
                        scanState.counterGroup.response = response;
                        CloudScanner.applyResult(scanState, verdict, false);
                        result = verdict.result;
                        break;
                    }

                    int status = response.status;
                    if (status != 0) {
                        scanState.counterGroup.response.status = status;
                        break;
                    }
                }
                else {
                    response = new CloudClient.CloudResponse();
                    response.code = CloudClient.CloudResponse.ResponseCode.ERROR_NO_NETWORK;
                    if (backoff != null) {
                        backoff.setNextDelay(300);
                    }
                }

                switch (response.code.ordinal()) {
                    case 0:
                    case 3:
                    case 7:
                        break;
                    case 1:
                    case 2:
                    case 5:
                    case 6:
                        if (backoff != null && (backoff.index > 0 || backoff.pendingMillis > 0L)) {
                            this.activeBackoff = backoff;
                            keepScanning = backoff.awaitNext();
                            this.activeBackoff = null;
                            continue;
                        }

                        break;
                    case 4:
                        if (backoff != null && (backoff.index > 0 || backoff.pendingMillis > 0L)) {
                            backoff.setNextDelay(retryDelay);
                            this.activeBackoff = backoff;
                            keepScanning = backoff.awaitNext();
                            this.activeBackoff = null;
                            retryDelay <<= 1;
                            continue;
                        }

                        break;
                    default:
                        continue;
                }

                keepScanning = false;
            }

            String finalState = "[KarmaScan] Result: " + verdict.result + " " + verdict.severity + " (" 
            + subject.getChecksum() + ")";
            
            if (finalState != null) {
                Logger3.debug("Ultralight", finalState);
            }

            if (this.isCancelled()) {
                return ScanManager.ScanResult.CANCELLED;
            }

            return result;
        }
    }

    public static final class ScanNotifier {
        public Intent intent;
        private Notification notification = null;
        private Context context;
        private int smallIcon;
        private NotificationHandler handler;
        private int refCount;
        private String scanningText;
        private final int iconColorId;
        private String channelId;
        private NotificationCompat.Builder builder;
        private boolean finished;
        private String appName;

        public ScanNotifier(Context context, NotificationHandler service) {
            this.context = context;
            this.smallIcon = 2131231318;
            this.handler = service;
            this.refCount = 0;
            this.scanningText = ScanNotifier.getString(context, "ultralight_notification_scanning");
            this.iconColorId = context.getResources().getIdentifier("ultralight_notification_icon_color", "color", 
                context.getPackageName());
            this.channelId = ScanNotifier.getString(context, 
                "ultralight_notification_channel_id");
            this.builder = new NotificationCompat.Builder(context, this.channelId);

            if (Build.VERSION.SDK_INT >= 26) {
                if (!"com.telteno.ufo".equals(this.channelId)) {
                    NotificationManager notificationManager = (NotificationManager)this.context.getSystemService("notification");

                    if (notificationManager.getNotificationChannel("com.telteno.ufo") != null) {
                        notificationManager.deleteNotificationChannel("com.telteno.ufo");
                    }
                }

                if (!"com.telteno.ufo.2".equals(this.channelId)) {
                    NotificationManager notificationManager = (NotificationManager)this.context.getSystemService("notification");

                    if (notificationManager.getNotificationChannel("com.telteno.ufo.2") != null) {
                        notificationManager.deleteNotificationChannel("com.telteno.ufo.2");
                    }
                }
            }

            this.finished = false;

            PackageItemInfo applicationInfo = context.getApplicationInfo();

            try {
                int labelRes = applicationInfo.labelRes;
                String label;

                if (labelRes == 0) {
                    label = applicationInfo.nonLocalizedLabel.toString();
                }
                else {
                    label = context.getString(labelRes);
                }

                this.appName = label;
            }
            catch (Resources.NotFoundException e) {
            }
        }

        public final void showScanning() {
            synchronized (this) {
                if (SettingsManager2.getInstance().getBoolean("ULSETT_z33")) {
                    return;
                }

                Notification notification = this.buildNotification(this.scanningText, this.builder);
                ++this.refCount;
                Diagnostics.postNotification(this.context, this.handler, 342424, notification);
            }
        }

        public final void hideForeground() {
            synchronized (this) {
                if (SettingsManager2.getInstance().getBoolean("ULSETT_z33")) {
                    return;
                }

                if (this.finished) {
                    this.finished = false;
                } else {
                    return;
                }

                if (this.refCount > 0) {
                    return;
                }

                this.handler.hideForeground();
            }
        }

        public final void showFinished() {
            synchronized (this) {
                if (SettingsManager2.getInstance().getBoolean("ULSETT_z33")) {
                    return;
                }

                if (this.finished) {
                    return;
                }

                this.finished = true;

                if (this.refCount > 0) {
                    return;
                }

                Notification notification = this.buildNotification(this.appName, this.builder);
                Diagnostics.postNotification(this.context, this.handler, 342424, notification);
            }
        }

        public final void release() {
            synchronized (this) {
                if (SettingsManager2.getInstance().getBoolean("ULSETT_z33")) {
                    return;
                }

                boolean released;

                if (this.refCount > 0) {
                    --this.refCount;
                    released = this.refCount == 0;
                }
                else {
                    released = false;
                }

                if (released) {
                    if (this.finished) {
                        this.finished = false;
                        this.showFinished();
                    }
                    else {
                        this.handler.hideForeground();
                    }
                }
            }
        }

        private Notification buildNotification(String title, NotificationCompat.Builder builderInstance) {
            Intent targetIntent = this.contentIntent();
            builderInstance.setContentTitle(title);
            builderInstance.setSmallIcon(this.smallIcon);

            if (this.iconColorId != 0) {
                builderInstance.setColor(this.colorValue());
            }

            builderInstance.setOngoing(true);

            PendingIntent pendingIntent;
            if (Build.VERSION.SDK_INT > 30) {
                pendingIntent = PendingIntent.getActivity(this.context, 0, targetIntent, 0x10000000 | PendingIntent.FLAG_IMMUTABLE);
            }
            else {
                pendingIntent = PendingIntent.getActivity(this.context, 0, targetIntent, 0x10000000);
            }

            builderInstance.setContentIntent(pendingIntent);
            return builderInstance.build();
        }

        private int colorValue() {
            Resources resources = this.context.getResources();
            int result = 0;

            try {
                result = resources.getColor(this.iconColorId);
            }
            catch (Resources.NotFoundException e) {
            }

            return result;
        }

        private static String getString(Context context, String key) {
            Resources resources = context.getResources();
            int identifier = resources.getIdentifier(key, "string", context.getPackageName());
            String value = identifier != 0 ? resources.getString(identifier) : "";

            return value;
        }

        public final boolean showResult(Notification resultNotification, int notificationId) {
            boolean result = false;
            
            if (resultNotification != null && notificationId != 0) {
                this.notification = resultNotification;
                SettingsManager2.getInstance().putBoolean("ULSETT_z33", true);
                Diagnostics.postNotification(this.context, this.handler, notificationId, resultNotification);

                if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT >= 26) {
                    String channelId = resultNotification.getChannelId();
                    
                    if (!TextUtils.isEmpty(channelId) && notificationId != 0) {
                        SettingsManager2 settings = SettingsManager2.getInstance();
                        settings.putString("ULSETT_z39", channelId);

                        if (settings.defaults.containsKey("ULSETT_z38") && settings.getInt("ULSETT_z38") != notificationId) {
                            SharedPreferences.Editor editor = settings.prefs.edit();
                            editor.putInt("ULSETT_z38", notificationId);

                            if (editor.commit()) {
                                settings.notifyListeners("ULSETT_z38", Integer.valueOf(notificationId));
                            }
                        }
                    }
                }

                result = true;
            }

            return result;
        }

        private Intent contentIntent() {
            if (this.intent == null) {
                try {
                    String intentUri = SettingsManager2.getInstance().getString("ULSETT_z16");

                    if (!TextUtils.isEmpty(intentUri)) {
                        this.intent = Intent.parseUri(intentUri, 0);
                    }
                }
                catch (SettingException e) {
                }
                catch (Exception e) {
                    SettingsManager2.getInstance().putString("ULSETT_z16", "");
                    this.intent = null;
                }
            }

            Intent result = this.intent;
            return result != null ? result : new Intent();
        }

        public final void refresh() {
            SettingsManager2 settings = SettingsManager2.getInstance();
            int notificationId = settings.getInt("ULSETT_z38");

            if (notificationId == 0) {
                notificationId = 342424;
            }

            Notification current = this.notification;

            if (current == null) {
                String savedChannelId = settings.getString("ULSETT_z39");

                if (TextUtils.isEmpty(savedChannelId)) {
                    savedChannelId = this.channelId;
                }

                current = this.buildNotification(this.appName, new NotificationCompat.Builder(this.context, savedChannelId));
            }

            Diagnostics.postNotification(this.context, this.handler, notificationId, current);
        }

        public final void cancelAll() {
            if (Build.VERSION.SDK_INT < 26) {
                return;
            }

            SettingsManager2 settings = SettingsManager2.getInstance();
            int notificationId = settings.getInt("ULSETT_z38");

            if (notificationId == 0) {
                notificationId = 342424;
            }

            Notification current = this.notification;

            if (current == null) {
                String savedChannelId = settings.getString("ULSETT_z39");

                if (TextUtils.isEmpty(savedChannelId)) {
                    savedChannelId = this.channelId;
                }

                current = this.buildNotification(this.appName, new NotificationCompat.Builder(this.context, savedChannelId));
            }

            Diagnostics.postNotification(this.context, this.handler, notificationId, current);   
        }

        public final void restore() {
            SettingsManager2.getInstance().putBoolean("ULSETT_z33", false);
            this.notification = null;
            
            if (this.finished) {
                Notification finishedNotification = this.buildNotification(this.appName, this.builder);
                Diagnostics.postNotification(this.context, this.handler, 342424, finishedNotification);
            }
            else {
                this.handler.hideForeground();
            }
        }
    }

    public static final class Flags {
        public boolean enabled = false;

        private Flags(byte b) {
        }

        public Flags() {
        }
    }

    public static final class Counted {
        public String value;
        public int size;

        public Counted(String value, int size) {
            this.value = value;
            this.size = size;
        }
    }
}
