/*
 * Looks up the reputation of a batch of scan targets over HTTPS and folds the replies into one
 * summary. lookupAll calls queryAll, which builds a single OkHttpClient with the platform default
 * trust manager and a TLSv1.2 socket factory. queryAll submits one R.ScanCall per target to the
 * ScanManager executor and waits on every future in submission order. Each result carries either
 * the raw response or an error code, as lookup produces them. lookupAll reads each 200 body into a
 * bounded buffer, parses it with parseVerdict and writes the verdict fields back onto the caller's
 * own ScanTarget objects.
 */
package app.di;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;
import com.telteno.browser.R;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReputationLookup {

    /**
     * Holds one target's outcome. response is null when execution threw, and errorCode then tells
     * which failure it was: 1 for IOException, 2 for IllegalStateException. 0 means no failure was
     * recorded.
     */
    public final class LookupResult {
        Response response;
        ScanTarget target;
        int errorCode;

        LookupResult() {
            errorCode = 0;
        }
    }

    /**
     * Maps a JSON reply into a fresh ScanTarget carrying only status, threatName, prevalence and
     * category. Missing keys leave the ScanTarget defaults. A JSONException stops parsing where it
     * happened but keeps the fields already set, so a malformed reply still returns a non-null
     * object.
     */
    private static ScanTarget parseVerdict(String json, String resource_type) {
        ScanTarget result = new ScanTarget();
        try {
            JSONObject o = new JSONObject(json);
            if (o.has("safety_verdict")) {
                JSONObject verdict = o.getJSONObject("safety_verdict");
                if (verdict.has("value")) {
                    String s = verdict.getString("value");
                    // Each case first matches the string's hash and then confirms with equals, so
                    // a different string that shares a hash gets -1, the same as an unrecognized
                    // value. The mapping is malicious 99, undetected 101, unknown 150, pu 50 and
                    // unwanted 80. known_clean gives 2 for resource type cert and 0 otherwise.
                    switch (s.hashCode()) {
                        case -2023252554:
                            if (s.equals("malicious")) {
                                result.status = 99;
                                break;
                            } else {
                                result.status = -1;
                                break;
                            }
                        case -1720484837:
                            if (s.equals("undetected")) {
                                result.status = 101;
                                break;
                            } else {
                                result.status = -1;
                                break;
                            }
                        case -284840886:
                            if (s.equals("unknown")) {
                                result.status = 150;
                                break;
                            } else {
                                result.status = -1;
                                break;
                            }
                        case 3589:
                            if (s.equals("pu")) {
                                result.status = 50;
                                break;
                            } else {
                                result.status = -1;
                                break;
                            }
                        case 91378312:
                            if (s.equals("unwanted")) {
                                result.status = 80;
                                break;
                            } else {
                                result.status = -1;
                                break;
                            }
                        case 690806349:
                            if (s.equals("known_clean")) {
                                if ("cert".equals(resource_type)) {
                                    result.status = 2;
                                } else {
                                    result.status = 0;
                                }
                                break;
                            } else {
                                result.status = -1;
                                break;
                            }
                        default:
                            result.status = -1;
                            break;
                    }
                }
                if (verdict.has("detection_name")) {
                    result.threatName = verdict.getString("detection_name");
                }
            }
            if (o.has("prevalence")) {
                JSONObject prevalence = o.getJSONObject("prevalence");
                // rating wins over class when both are present, e.g. {"rating":3,"class":5} yields
                // prevalence 3.
                if (prevalence.has("rating")) {
                    result.prevalence = prevalence.getInt("rating");
                } else if (prevalence.has("class")) {
                    result.prevalence = prevalence.getInt("class");
                }
            }
            if (o.has("categorization")) {
                JSONObject category_val = o.getJSONObject("categorization");
                if (category_val.has("value")) {
                    JSONObject category = category_val.getJSONObject("value");
                    if (category.has("name")) {
                        result.category = category.getString("name");
                    }
                }
            }
        } catch (JSONException e) {
        }
        return result;
    }

    /**
     * Starts one lookup per target in parallel and gathers the results in the same order as
     * targets. Returns an empty list if the default trust manager cannot be obtained or is not
     * exactly one X509TrustManager. A future that fails, is cancelled or is interrupted adds a
     * null entry, which lookupAll skips.
     */
    private List<LookupResult> queryAll(String reputation_url, String api_key, List<ScanTarget> targets) {
        List<Future<?>> futures = new ArrayList<Future<?>>();
        List<LookupResult> results = new ArrayList<LookupResult>();
        TrustManagerFactory trustManagerFactory = null;
        try {
            trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
        } catch (KeyStoreException e) {
            return results;
        } catch (NoSuchAlgorithmException e) {
            return results;
        }
        TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
            return results;
        }
        X509TrustManager trustManager = (X509TrustManager) trustManagers[0];
        String user_agent = TlsProvider.userAgent(ScanManager.getContext());
        TlsSocketFactory sslSocketFactory = new TlsSocketFactory("TLSv1.2");
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Connecting may take up to 10 s, and each read or write up to 5 s; these limits bound how
        // long a stalled request can block.
        clientBuilder.connectTimeout(10000L, TimeUnit.MILLISECONDS);
        clientBuilder.readTimeout(5000L, TimeUnit.MILLISECONDS);
        clientBuilder.writeTimeout(5000L, TimeUnit.MILLISECONDS);
        clientBuilder = clientBuilder.sslSocketFactory(sslSocketFactory, trustManager);
        // Every task shares this one client, and with it OkHttp's connection pool.
        OkHttpClient client = new OkHttpClient(clientBuilder);
        for (ScanTarget target : targets) {
            String sha1 = target.hash;
            String resource_name = target.name;
            String resource_type = target.type;
            String url;
            // cert and bin targets are both queried under the bin path, with name and hash joined
            // by a colon. For example, type cert, name n and hash h give <base>/bin/n:h, while any
            // other type t gives <base>/t/h.
            if (resource_type != null && (resource_type.equals("cert") || resource_type.equals("bin"))) {
                String vt_res_type = "bin";
                url = String.format("%s/%s/%s:%s", reputation_url, vt_res_type, resource_name, sha1);
            } else {
                url = String.format("%s/%s/%s", reputation_url, resource_type, sha1);
            }
            R.ScanCall ts = new R.ScanCall(this, url, api_key, user_agent, target, client);
            futures.add(ScanManager.getExecutor().submit(ts));
        }
        // get blocks until each task ends, so queryAll returns only after every lookup has
        // completed or failed.
        for (Future<?> future : futures) {
            LookupResult task_result = null;
            if (future != null) {
                try {
                    task_result = (LookupResult) future.get();
                } catch (ExecutionException e) {
                } catch (CancellationException e2) {
                } catch (InterruptedException e3) {
                }
                results.add(task_result);
            }
        }
        return results;
    }

    /**
     * Sends one GET to the given full URL, synchronously on the calling thread, and wraps the
     * outcome together with its target. The response is returned open, and lookupAll closes it
     * after reading the body.
     */
    public final LookupResult lookup(String reputation_url, String api_key, String user_agent, ScanTarget target, OkHttpClient client) {
        Request.Builder builder = new Request.Builder().url(reputation_url);
        builder.addHeader("Accept", "*/*");
        // header replaces any earlier value of the same name, while addHeader appends one.
        builder.header("Content-Type", "application/json; charset=utf-8");
        builder.header("x-apikey", api_key);
        builder.header("User-Agent", user_agent);
        Request request = builder.build();
        LookupResult lookupResult = new LookupResult();
        lookupResult.target = target;
        try {
            final Call httpCall = new RealCall(client, request, false);

            lookupResult.response = httpCall.execute();
        } catch (IOException e) {
            lookupResult.errorCode = 1;
        } catch (IllegalStateException e) {
            lookupResult.errorCode = 2;
        }
        return lookupResult;
    }

    /**
     * Runs all lookups, then merges them into one Summary whose status starts as OK. Each failing
     * result overwrites the status, so the last failure in target order decides between ERROR and
     * EXPIRED. errorCode likewise comes from the last result that has no response, and bytesRead
     * from the last 200 body read.
     */
    public final ReputationReport.Summary lookupAll(String reputation_url, String api_key, List<ScanTarget> targets) {
        long start_time = System.currentTimeMillis();
        List<LookupResult> results = queryAll(reputation_url, api_key, targets);
        ReputationReport.Summary summary = new ReputationReport.Summary();
        // Measured after queryAll returns, so it covers the whole parallel batch but not the body
        // reading or parsing below.
        summary.elapsedMillis = System.currentTimeMillis() - start_time;
        summary.status = ReputationReport.Summary.Status.OK;
        for (LookupResult result : results) {
            if (result == null) {
                continue;
            }
            if (result.response == null) {
                summary.errorCode = result.errorCode;
                summary.status = ReputationReport.Summary.Status.ERROR;
                continue;
            }
            if (result.response.code() == 200) {
                // Captured before the body is read; its text form is later stored as the target's
                // signature.
                CacheControl bodyDecoder = result.response.cacheControl();
                ResponseBody body = result.response.body();
                if (body == null) {
                    summary.status = ReputationReport.Summary.Status.ERROR;
                    continue;
                }
                // Room for one more chunk past the limit, so an oversized body is detected instead of overflowing
                byte[] buffer = new byte[32768 + 4096];

                InputStream is = body.source().inputStream();

                int total_bytes_read = 0;
                int bytes_read = 0;
                boolean read_failed = false;
                // Each read asks for at most 4096 bytes at the current end of the buffer. Trace:
                // after eight full chunks the total is 32768, which is not over the limit, so a
                // ninth read may reach 36864, the buffer's full size, and the check then breaks
                // out.
                while (bytes_read != -1) {
                    try {
                        bytes_read = is.read(buffer, total_bytes_read, 4096);
                        if (bytes_read != -1) {
                            total_bytes_read += bytes_read;
                        }
                        if (total_bytes_read > 32768) {
                            break;
                        }
                    } catch (IOException e) {
                        read_failed = true;
                        break;
                    }
                }
                // The stream and the response are closed whether reading ended normally,
                // overflowed or failed, before any of the early continues below.
                try {
                    is.close();
                } catch (IOException e2) {
                }
                result.response.close();
                summary.bytesRead = total_bytes_read;

                if (read_failed) {
                    summary.status = ReputationReport.Summary.Status.ERROR;
                    continue;
                }
                if (total_bytes_read > 32768) {
                    summary.status = ReputationReport.Summary.Status.ERROR;
                    continue;
                }
                if (total_bytes_read == 0) {
                    summary.status = ReputationReport.Summary.Status.ERROR;
                    continue;
                }
                // The whole buffer is decoded. trim strips the trailing zero characters left in
                // unused space as well as surrounding whitespace, because String.trim removes
                // every character at or below U+0020.
                String porcelain_json = new String(buffer, StandardCharsets.UTF_8).trim();
                String resource_type = result.target.type;
                ScanTarget target_result = parseVerdict(porcelain_json, resource_type);
                result.target.signature = bodyDecoder.toString();
                result.target.status = target_result.status;
                result.target.threatName = target_result.threatName;
                result.target.prevalence = target_result.prevalence;
                result.target.category = target_result.category;
            } else {
                // A 401 or 412 marks the summary EXPIRED. Any other non-200 code marks ERROR, and
                // 5xx codes are also logged with the response's text form.
                result.response.close();
                if (result.response.code() == 401 || result.response.code() == 412) {
                    summary.status = ReputationReport.Summary.Status.EXPIRED;
                } else {
                    summary.status = ReputationReport.Summary.Status.ERROR;
                    if (result.response.code() >= 500 &&
                            result.response.code() < 600) {
                        String error = "[KarmaReputation] Error: " + String.valueOf(result.response);
                        Logger3.debug("Ultralight", error);
                    }
                }
            }
        }
        return summary;
    }
}
