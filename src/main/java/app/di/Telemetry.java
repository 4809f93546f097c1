package app.di;

import kotlin.collections.EmptyList;
import androidx.core.content.ContextCompat;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Environment;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import androidx.lifecycle.LiveData;
import com.telteno.ucf.key.R;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import kotlin.NoWhenBranchMatchedException;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;

/**
 * The scan telemetry report that TelemetryManager keeps (Telemetry.TelemetryReport), moved out of PermissionManager,
 * where the shrinker had nested it.
 */
public final class Telemetry {
    /**
     * Scan telemetry counters, stored as JSON in the preference store.
     */
    public static final class TelemetryReport {

        private long apkCount;

        public UUID uuid;

        public Date startTime;

        public String username;

        public Date timestamp;

        private long eicarCount;

        private long elfCount;

        private long ftypCount;

        private long flashCount;

        private long peCount;

        private long pdfCount;

        private long pngCount;

        private long javaCount;

        private long jpegCount;

        private long jarCount;

        private long gifCount;

        public long installScanCount;

        public long idleScanCount;

        public long memcardScanCount;

        public long apiScanCount;

        public long rebootScanCount;

        public long malwareCount;

        public long puaCount;

        private long otherTypeCount;

        public R.Report report;

        public R.ScanSummary summary;

        public R.TransferStats transferStats;

        public VaultService.Metrics metrics;

        public CosmosClient.CosmosStats cosmosStats;

        public DataSource.DoormanCounters dataSourceStats;

        public BrowserAction.BrowserStats browserStats;

        private TelemetryReport() {}

        public TelemetryReport(UUID uuid, Date startTime) {
            this.uuid = uuid;
            // Clones the start time so later changes to the caller's Date do not reach this
            // report.
            this.startTime = (Date) startTime.clone();
            this.transferStats = new R.TransferStats();
            this.summary = new R.ScanSummary();
            this.report = new R.Report();
            this.cosmosStats = new CosmosClient.CosmosStats();
            this.metrics = new VaultService.Metrics();
            this.browserStats = new BrowserAction.BrowserStats();
            this.dataSourceStats = new DataSource.DoormanCounters();
            this.username = PreferenceStore.getInstance().getString("ULSETT_z13");
        }

        /**
         * Returns null if the text is not a JSON object, lacks a "type" of "ul-telemetry-v5", or
         * has no parsable "start_time". Also returns null if any required counter is missing or
         * has the wrong type, because every read below uses a get call that throws.
         */
        private static TelemetryReport parse(String json) {
            JSONTokener tokener = new JSONTokener(json);
            TelemetryReport result = null;
            JSONObject root;
            try {
                // The cast throws ClassCastException, not JSONException, when the top-level value
                // is valid JSON but not an object. That exception is not caught here.
                root = (JSONObject) tokener.nextValue();
            } catch (JSONException e) {
                e.getMessage();
                return null;
            }

            boolean matches;
            try {
                // The version tag must match exactly. A report saved under any other tag is
                // dropped, and load() then starts a fresh report.
                matches = root.getString("type").equals("ul-telemetry-v5");
            } catch (JSONException e) {
                e.getMessage();
                return null;
            }

            if (!matches) {
                return null;
            }

            // Must stay the same pattern, locale and UTC zone as save(), or saved start times will
            // not round-trip. For example, "2000-01-02 03:04:05:006" is read back as that UTC
            // instant.
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date startTime;
            try {
                startTime = format.parse(root.getString("start_time"));
            } catch (ParseException e) {
                e.getMessage();
                return null;
            } catch (JSONException e) {
                e.getMessage();
                return null;
            }

            // A missing "uuid" gets a new random one instead of failing. A present but malformed
            // value makes fromString throw IllegalArgumentException, which is not caught.
            UUID uuid = UUID.fromString(root.optString("uuid", UUID.randomUUID().toString()));
            try {
                // The constructor allocates every nested stats object, so the assignments below
                // only fill in fields and never meet null.
                TelemetryReport parsed = new TelemetryReport(uuid, startTime);
                parsed.installScanCount = root.getLong("scanned_files_on_install");
                parsed.idleScanCount = root.getLong("scanned_files_on_idle");
                parsed.memcardScanCount = root.getLong("scanned_files_on_memcard_insert");
                parsed.apiScanCount = root.getLong("scanned_files_on_apicall");
                parsed.rebootScanCount = root.getLong("scanned_files_on_reboot");
                JSONObject infections = root.getJSONObject("infections");
                parsed.malwareCount = infections.getLong("malware");
                parsed.puaCount = infections.getLong("pua");
                VaultService.Metrics metrics = parsed.metrics;
                JSONObject verdicts = root.getJSONObject("scan_verdicts");
                metrics.cacheClean = verdicts.getLong("cache_clean");
                metrics.cache101 = verdicts.getLong("cache_101");
                metrics.cacheNoDetection = verdicts.getLong("cache_no_detection");
                metrics.cacheDetection = verdicts.getLong("cache_detection");
                metrics.orspClean = verdicts.getLong("orsp_clean");
                metrics.orsp101 = verdicts.getLong("orsp_101");
                metrics.orspDetection = verdicts.getLong("orsp_detection");
                metrics.karmaClean = verdicts.getLong("karma_clean");
                metrics.karma101 = verdicts.getLong("karma_101");
                metrics.karmaDetection = verdicts.getLong("karma_detection");
                metrics.mindTooLarge = verdicts.getLong("mind_too_large");
                metrics.mindIdleSizeExceeded = verdicts.getLong("mind_idle_size_exceeded");
                metrics.mindDetection = verdicts.getLong("mind_detection");
                metrics.mindNoDetection = verdicts.getLong("mind_no_detection");
                R.TransferStats transferStats = parsed.transferStats;
                JSONObject lorsp = root.getJSONObject("lorsp_frs");
                transferStats.queries = lorsp.getLong("queries");
                transferStats.txBytes = lorsp.getLong("tx_bytes");
                transferStats.rxBytes = lorsp.getLong("rx_bytes");
                transferStats.errors = lorsp.getLong("errors");
                transferStats.timeouts = lorsp.getLong("timeouts");
                transferStats.rttHistogram.load(lorsp.getJSONObject("rtt_hist"));
                R.ScanSummary summary = parsed.summary;
                JSONObject karma = root.getJSONObject("karma_sdk");
                summary.filesScanned = karma.getLong("files_scanned");
                summary.queries = karma.getLong("queries");
                summary.errors = karma.getLong("errors");
                summary.initializationErrors = karma.getLong("initialization_errors");
                summary.rttHistogram.load(karma.getJSONObject("rtt_hist"));
                summary.errorCodes.load(karma.getJSONObject("error_codes"));
                summary.rxBytes = karma.getLong("rx_bytes");
                R.Report mindReport = parsed.report;
                JSONObject mind = root.getJSONObject("mind");
                R.QueryStats queryStats = mindReport.queryStats;
                queryStats.totalQueries = mind.getLong("total_queries");
                queryStats.txBytes = mind.getLong("tx_bytes");
                queryStats.rxBytes = mind.getLong("rx_bytes");
                queryStats.totalErrors = mind.getLong("total_errors");
                queryStats.timeouts = mind.getLong("timeouts");
                queryStats.skeletonQueries = mind.getLong("skeleton_queries");
                queryStats.failedUploads = mind.getLong("failed_uploads");
                queryStats.successUploads = mind.getLong("success_uploads");
                queryStats.previewsOnly = mind.getLong("previews_only");
                queryStats.failedPreviews = mind.getLong("failed_previews");
                mindReport.rttHistogram.load(mind.getJSONObject("rtt_hist"));
                R.ReplyStats errorSummary = mindReport.errorSummary;
                JSONObject errors = mind.getJSONObject("error_summary");
                errorSummary.cancelled = errors.getLong("cancelled");
                errorSummary.cantConnect = errors.getLong("cant_connect");
                errorSummary.serverNotTrusted = errors.getLong("server_not_trusted");
                errorSummary.noContent = errors.getLong("no_content");
                errorSummary.expired = errors.getLong("expired");
                errorSummary.unexpectedClose = errors.getLong("unexpected_close");
                errorSummary.malformedReply = errors.getLong("malformed_reply");
                errorSummary.readTimeout = errors.getLong("read_timeout");
                errorSummary.scanReturnedError = errors.getLong("scan_returned_error");
                R.PreviewStats details = errorSummary.malformedReplyDetails;
                JSONObject detailsJson = errors.getJSONObject("malformed_reply_details");
                details.previewEmpty = detailsJson.getLong("preview_empty");
                details.previewNoActionNoResult = detailsJson.getLong("preview_no_action_no_result");
                details.previewNotJson = detailsJson.getLong("preview_not_json");
                details.finalEmpty = detailsJson.getLong("final_empty");
                details.finalNoResult = detailsJson.getLong("final_no_result");
                details.finalHasActionNoResult = detailsJson.getLong("final_has_action_no_result");
                details.finalHasActionHasResult = detailsJson.getLong("final_has_action_has_result");
                details.finalNotJson = detailsJson.getLong("final_not_json");
                mindReport.returnCodes.load(mind.getJSONObject("return_codes"));
                R.Counters failover = mindReport.failoverStats;
                JSONObject failoverJson = mind.getJSONObject("failover_stats");
                failover.available = failoverJson.getInt("available");
                failover.useCount = failoverJson.getInt("usecount");
                failover.used = failoverJson.getInt("used");
                failover.retries = failoverJson.getInt("retries");
                // These three maps are stored as JSON text inside a string field, not as nested
                // objects. So they are read with getString and parsed a second time.
                String queryResults = failoverJson.getString("queryresults");
                JSONObject queryResultsJson = new JSONObject(queryResults);
                R.Counters.loadCounts(failover.queryResults, queryResultsJson);
                String scanResults = failoverJson.getString("scanresults");
                JSONObject scanResultsJson = new JSONObject(scanResults);
                R.Counters.loadCounts(failover.scanResults, scanResultsJson);
                String useReasons = failoverJson.getString("usereasons");
                JSONObject useReasonsJson = new JSONObject(useReasons);
                R.Counters.loadCounts(failover.useReasons, useReasonsJson);
                CosmosClient.CosmosStats doorman = parsed.cosmosStats;
                JSONObject doormanJson = root.getJSONObject("doorman");
                doorman.queries = doormanJson.getLong("queries");
                doorman.timeouts = doormanJson.getLong("timeouts");
                doorman.errors = doormanJson.getLong("errors");
                JSONObject returnCodes = doormanJson.getJSONObject("return_codes");
                doorman.code200 = returnCodes.getLong("200");
                doorman.code400 = returnCodes.getLong("400");
                doorman.code401 = returnCodes.getLong("401");
                doorman.code403 = returnCodes.getLong("403");
                doorman.code429 = returnCodes.getLong("429");
                doorman.code5xx = returnCodes.getLong("5xx");
                doorman.otherCodes = returnCodes.getLong("other");
                JSONObject exceptions = doormanJson.getJSONObject("query_exceptions");
                doorman.socketTimeoutExceptions = exceptions.getLong("socket_timeout_exceptions");
                doorman.socketExceptions = exceptions.getLong("socket_exceptions");
                doorman.endOfFileExceptions = exceptions.getLong("end_of_file_exceptions");
                doorman.keyManagementExceptions = exceptions.getLong("key_management_exceptions");
                doorman.noSuchAlgorithmExceptions = exceptions.getLong("no_such_algorithm_exceptions");
                doorman.certificateExceptions = exceptions.getLong("certificate_exceptions");
                doorman.nullPointerExceptions = exceptions.getLong("nullpointer_exceptions");
                doorman.otherExceptions = exceptions.getLong("other_exceptions");
                doorman.indexOutOfBoundsExceptions = exceptions.getLong("index_out_of_bounds_exceptions");
                doorman.configMismatches = exceptions.getLong("doorman_config_mismatch");
                JSONObject latestResponse = doormanJson.getJSONObject("latest_response");
                doorman.services = latestResponse.getString("services");
                doorman.transactionId = latestResponse.getString("transaction_id");
                doorman.responseSize = latestResponse.getLong("response_size");
                doorman.authType = latestResponse.getLong("auth_type");
                JSONObject idleScan = root.getJSONObject("idle_scan");
                BrowserAction.BrowserStats intervals = parsed.browserStats;
                JSONObject intervalJson = idleScan.getJSONObject("interval_hist");
                intervals.interval0 = intervalJson.getLong("0");
                intervals.interval28 = intervalJson.getLong("28");
                intervals.interval52 = intervalJson.getLong("52");
                intervals.interval76 = intervalJson.getLong("76");
                intervals.interval124 = intervalJson.getLong("124");
                intervals.interval172 = intervalJson.getLong("172");
                DataSource.DoormanCounters waits = parsed.dataSourceStats;
                JSONObject waitJson = idleScan.getJSONObject("wait_hist");
                waits.flag0 = waitJson.getLong("0");
                waits.flag1 = waitJson.getLong("1");
                waits.flag2 = waitJson.getLong("2");
                waits.flag4 = waitJson.getLong("4");
                waits.flag8 = waitJson.getLong("8");
                waits.flag16 = waitJson.getLong("16");
                // result is set only after every field has loaded. Any JSONException above leaves
                // it null and discards the whole partial report.
                result = parsed;
            } catch (JSONException e) {
                e.getMessage();
            }

            return result;
        }

        /**
         * Falls back to a new report with a random UUID and the current time when nothing is
         * stored or the stored text cannot be parsed.
         */
        public static TelemetryReport load() {
            TelemetryReport report = parse(PreferenceStore.getInstance().getString("ULSETT_z28"));
            return report == null ? new TelemetryReport(UUID.randomUUID(), new Date()) : report;
        }

        /**
         * Adds one scan's outcome to the running totals. Trigger, infection and verdict are
         * matched by enum ordinal, so reordering those enums silently moves counts to other
         * fields.
         */
        public final void record(ScanState2 scan) {
            switch (scan.trigger.ordinal()) {
                case 0:
                    this.installScanCount += 1L;
                    break;
                case 1:
                    this.idleScanCount += 1L;
                    break;
                case 2:
                    this.apiScanCount += 1L;
                    break;
                case 3:
                    this.memcardScanCount += 1L;
                    break;
                case 4:
                    this.rebootScanCount += 1L;
                    break;
                default:
                    break;
            }

            // Only ordinals 2 and 3 are counted. Every other infection value leaves both counters
            // unchanged.
            switch (scan.infection.ordinal()) {
                case 2:
                    this.malwareCount += 1L;
                    break;
                case 3:
                    this.puaCount += 1L;
                    break;
                default:
                    break;
            }

            OutcomeCounter transfer = scan.transferResult;
            if (transfer != null) {
                R.TransferStats stats = this.transferStats;
                stats.queries += transfer.queries;
                stats.rxBytes += transfer.rxBytes;
                stats.txBytes += transfer.txBytes;
                stats.errors += transfer.errors;
                stats.timeouts += transfer.timeouts;
                stats.rttHistogram.add(transfer.roundTripTime);
            }

            ScanClients.Karma.Counters karma = scan.karmaResult;
            if (karma != null) {
                R.ScanSummary stats = this.summary;
                // filesScanned grows by one per scan that has a result, whatever the query count
                // inside that result.
                stats.filesScanned += 1L;
                stats.rxBytes += karma.rxBytes;
                stats.queries += karma.queries;
                stats.errors += karma.errors;
                stats.initializationErrors += karma.initializationErrors;
                stats.rttHistogram.add(karma.roundTripTime);
                stats.errorCodes.addAll(karma.errorCodes);
            }

            MindResult mind = scan.mindResult;
            if (mind != null) {
                R.Report mindReport = this.report;
                R.QueryStats queryStats = mindReport.queryStats;
                queryStats.totalQueries += mind.totalQueries;
                queryStats.txBytes += mind.txBytes;
                queryStats.rxBytes += mind.rxBytes;
                queryStats.totalErrors += mind.totalErrors;
                queryStats.timeouts += mind.timeouts;
                queryStats.skeletonQueries += mind.skeletonQueries;
                queryStats.failedUploads += mind.failedUploads;
                queryStats.successUploads += mind.successUploads;
                queryStats.previewsOnly += mind.previewsOnly;
                queryStats.failedPreviews += mind.failedPreviews;
                mindReport.rttHistogram.add(mind.roundTripTime);
                R.ReplyStats errorSummary = mindReport.errorSummary;
                for (MindReply.ErrorKind kind : mind.errorKinds) {
                    switch (kind.ordinal()) {
                        case 1:
                            errorSummary.cancelled += 1L;
                            break;
                        case 2:
                            errorSummary.cantConnect += 1L;
                            break;
                        case 3:
                            errorSummary.serverNotTrusted += 1L;
                            break;
                        case 4:
                            errorSummary.noContent += 1L;
                            break;
                        case 5:
                            errorSummary.expired += 1L;
                            break;
                        case 6:
                            errorSummary.unexpectedClose += 1L;
                            break;
                        case 7:
                            errorSummary.malformedReply += 1L;
                            break;
                        case 8:
                            errorSummary.readTimeout += 1L;
                            break;
                        default:
                            break;
                    }
                }

                for (Integer code : mind.returnCodes) {
                    int value = code.intValue();
                    // Counts status codes of 400 and above as scan errors, except 401, 413 and
                    // 429. For example, codes [200, 401, 500] add 1.
                    if (value >= 400 && value != 401 && value != 413 && value != 429) {
                        errorSummary.scanReturnedError += 1L;
                    }
                }

                R.PreviewStats details = errorSummary.malformedReplyDetails;
                for (MindReply.MalformedKind kind : mind.malformedReplies) {
                    switch (kind.ordinal()) {
                        case 1:
                            details.previewNoActionNoResult += 1L;
                            break;
                        case 2:
                            details.previewEmpty += 1L;
                            break;
                        case 3:
                            details.previewNotJson += 1L;
                            break;
                        case 4:
                            details.finalNoResult += 1L;
                            break;
                        case 5:
                            details.finalHasActionNoResult += 1L;
                            break;
                        case 6:
                            details.finalHasActionHasResult += 1L;
                            break;
                        case 7:
                            details.finalEmpty += 1L;
                            break;
                        case 8:
                            details.finalNotJson += 1L;
                            break;
                        default:
                            break;
                    }
                }

                // The raw return codes are also kept in full, separately from the error count
                // above.
                mindReport.returnCodes.addAll(mind.returnCodes);
                R.Counters failover = mindReport.failoverStats;
                Failover.Info info = mind.failover;
                // available and used hold only the latest scan's state, while useCount and retries
                // accumulate.
                failover.available = info.available ? 1 : 0;
                // The assignment and the test share one expression. used is always stored, and the
                // counts grow only when it became 1.
                if ((failover.used = info.used ? 1 : 0) == 1) {
                    failover.useCount++;
                    failover.retries += info.retries;
                }

                String useReason = info.useReason;
                if (useReason != null) {
                    R.Counters.increment(failover.useReasons, useReason);
                }

                String queryResult = info.queryResult;
                if (queryResult != null) {
                    R.Counters.increment(failover.queryResults, queryResult);
                }

                String scanResult = info.scanResult;
                if (scanResult != null) {
                    R.Counters.increment(failover.scanResults, scanResult);
                }
            }

            ScanClients.DoormanCounters doorman = scan.doormanResult;
            if (doorman != null) {
                CosmosClient.CosmosStats stats = this.cosmosStats;
                stats.queries += doorman.queries;
                stats.timeouts += doorman.timeouts;
                stats.errors += doorman.errors;
                stats.socketTimeoutExceptions += doorman.socketTimeoutExceptions;
                stats.socketExceptions += doorman.socketExceptions;
                stats.endOfFileExceptions += doorman.endOfFileExceptions;
                stats.keyManagementExceptions += doorman.keyManagementExceptions;
                stats.noSuchAlgorithmExceptions += doorman.noSuchAlgorithmExceptions;
                stats.certificateExceptions += doorman.certificateExceptions;
                stats.nullPointerExceptions += doorman.nullPointerExceptions;
                stats.otherExceptions += doorman.otherExceptions;
                stats.indexOutOfBoundsExceptions += doorman.indexOutOfBoundsExceptions;
                stats.configMismatches += doorman.configMismatches;
                String services = doorman.services;
                // The latest-response fields are replaced only when services is non-empty. A
                // response with no services keeps the previous values.
                if (services != null && !services.isEmpty()) {
                    stats.authType = doorman.authType;
                    stats.transactionId = doorman.transactionId;
                    stats.services = doorman.services;
                    stats.responseSize = doorman.responseSize;
                }

                for (Integer code : doorman.responseCodes) {
                    int value = code.intValue();
                    // -1 is skipped entirely, so it is counted neither as a known code nor under
                    // otherCodes.
                    if (value == -1) {
                        continue;
                    }
                    if (value == 200) {
                        stats.code200 += 1L;
                    } else if (value == 403) {
                        stats.code403 += 1L;
                    } else if (value == 429) {
                        stats.code429 += 1L;
                    } else if (value == 400) {
                        stats.code400 += 1L;
                    } else if (value == 401) {
                        stats.code401 += 1L;
                    } else if (value >= 500 && value <= 599) {
                        stats.code5xx += 1L;
                    } else {
                        stats.otherCodes += 1L;
                    }
                }
            }

            VaultService.Metrics verdicts = this.metrics;
            switch (scan.verdict.ordinal()) {
                case 1:
                    verdicts.cacheClean += 1L;
                    break;
                case 2:
                    verdicts.cache101 += 1L;
                    break;
                case 3:
                    verdicts.cacheNoDetection += 1L;
                    break;
                case 4:
                    verdicts.cacheDetection += 1L;
                    break;
                case 5:
                    verdicts.orspClean += 1L;
                    break;
                case 6:
                    verdicts.orsp101 += 1L;
                    break;
                case 7:
                    verdicts.orspDetection += 1L;
                    break;
                case 8:
                    verdicts.karmaClean += 1L;
                    break;
                case 9:
                    verdicts.karma101 += 1L;
                    break;
                case 10:
                    verdicts.karmaDetection += 1L;
                    break;
                case 11:
                    verdicts.mindDetection += 1L;
                    break;
                case 12:
                    verdicts.mindNoDetection += 1L;
                    break;
                case 13:
                    verdicts.mindTooLarge += 1L;
                    break;
                case 14:
                    verdicts.mindIdleSizeExceeded += 1L;
                    break;
                default:
                    break;
            }

            // The type is upper-cased with Locale.US, so case in the input does not matter. The
            // result does not depend on the device locale.
            String fileType = scan.fileType;
            if (fileType != null) {
                String type = fileType.toUpperCase(Locale.US);
                switch (type) {
                    // This case breaks instead of returning. Control then reaches the increment of
                    // otherTypeCount after the switch, so MEDIA_FTYP scans are counted twice.
                    // Every other known type returns at once.
                    case "MEDIA_FTYP":
                        this.ftypCount += 1L;
                        break;
                    case "PE":
                        this.peCount += 1L;
                        return;
                    case "APK":
                        this.apkCount += 1L;
                        return;
                    case "ELF":
                        this.elfCount += 1L;
                        return;
                    case "GIF":
                        this.gifCount += 1L;
                        return;
                    case "JAR":
                        this.jarCount += 1L;
                        return;
                    case "PDF":
                        this.pdfCount += 1L;
                        return;
                    case "PNG":
                        this.pngCount += 1L;
                        return;
                    case "JAVA":
                        this.javaCount += 1L;
                        return;
                    case "JPEG":
                        this.jpegCount += 1L;
                        return;
                    case "EICAR":
                        this.eicarCount += 1L;
                        return;
                    case "FLASH":
                        this.flashCount += 1L;
                        return;
                    default:
                        break;
                }

                this.otherTypeCount += 1L;
            }
        }

        /**
         * Writes the report as indented JSON under the same key that load() reads. On
         * JSONException the stored value is left as it was.
         */
        public final void save() {
            PreferenceStore store = PreferenceStore.getInstance();

            try {
                JSONObject root = new JSONObject();
                root.put("type", "ul-telemetry-v5");
                root.put("uuid", this.uuid.toString());
                // username is written but parse() does not read it back. The constructor loads it
                // from preferences instead.
                root.put("username", this.username);
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.US);
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                // Must use the same pattern and zone as parse().
                root.put("start_time", format.format(this.startTime));
                root.put("scanned_files_on_install", this.installScanCount);
                root.put("scanned_files_on_idle", this.idleScanCount);
                root.put("scanned_files_on_memcard_insert", this.memcardScanCount);
                root.put("scanned_files_on_apicall", this.apiScanCount);
                root.put("scanned_files_on_reboot", this.rebootScanCount);
                JSONObject infections = new JSONObject();
                infections.put("malware", this.malwareCount);
                infections.put("pua", this.puaCount);
                root.put("infections", infections);
                root.put("scan_verdicts", this.metrics.toJson());
                root.put("lorsp_frs", this.transferStats.toJson());
                root.put("karma_sdk", this.summary.toJson());
                root.put("mind", this.report.toJson());
                root.put("doorman", this.cosmosStats.toJson());
                JSONObject idleScan = new JSONObject();
                idleScan.put("interval_hist", this.browserStats.toJson());
                idleScan.put("wait_hist", this.dataSourceStats.toJson());
                root.put("idle_scan", idleScan);
                store.putString("ULSETT_z28", root.toString(4));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * Adds the other report's counters into this one. startTime, the failover available/used
         * flags and the latest doorman response are replaced by the other report's values, not
         * summed.
         */
        public final void merge(TelemetryReport other) {
            this.startTime = other.startTime;
            this.installScanCount += other.installScanCount;
            this.idleScanCount += other.idleScanCount;
            this.memcardScanCount += other.memcardScanCount;
            this.apiScanCount += other.apiScanCount;
            this.rebootScanCount += other.rebootScanCount;
            this.malwareCount += other.malwareCount;
            this.puaCount += other.puaCount;
            this.apkCount += other.apkCount;
            this.eicarCount += other.eicarCount;
            this.peCount += other.peCount;
            this.elfCount += other.elfCount;
            this.jarCount += other.jarCount;
            this.jpegCount += other.jpegCount;
            this.pngCount += other.pngCount;
            this.gifCount += other.gifCount;
            this.pdfCount += other.pdfCount;
            this.javaCount += other.javaCount;
            this.flashCount += other.flashCount;
            this.ftypCount += other.ftypCount;
            this.otherTypeCount += other.otherTypeCount;
            R.TransferStats transfer = this.transferStats;
            R.TransferStats otherTransfer = other.transferStats;
            transfer.queries += otherTransfer.queries;
            transfer.txBytes += otherTransfer.txBytes;
            transfer.rxBytes += otherTransfer.rxBytes;
            transfer.errors += otherTransfer.errors;
            transfer.timeouts += otherTransfer.timeouts;
            transfer.rttHistogram.merge(otherTransfer.rttHistogram);
            R.ScanSummary karma = this.summary;
            R.ScanSummary otherKarma = other.summary;
            karma.filesScanned += otherKarma.filesScanned;
            karma.rxBytes += otherKarma.rxBytes;
            karma.queries += otherKarma.queries;
            karma.errors += otherKarma.errors;
            karma.initializationErrors += otherKarma.initializationErrors;
            karma.rttHistogram.merge(otherKarma.rttHistogram);
            karma.errorCodes.addAll(otherKarma.errorCodes);
            R.Report mind = this.report;
            R.Report otherMind = other.report;
            R.QueryStats queries = mind.queryStats;
            R.QueryStats otherQueries = otherMind.queryStats;
            queries.totalQueries += otherQueries.totalQueries;
            queries.txBytes += otherQueries.txBytes;
            queries.rxBytes += otherQueries.rxBytes;
            queries.totalErrors += otherQueries.totalErrors;
            queries.timeouts += otherQueries.timeouts;
            queries.skeletonQueries += otherQueries.skeletonQueries;
            queries.successUploads += otherQueries.successUploads;
            queries.previewsOnly += otherQueries.previewsOnly;
            queries.failedUploads += otherQueries.failedUploads;
            queries.failedPreviews += otherQueries.failedPreviews;
            mind.rttHistogram.merge(otherMind.rttHistogram);
            R.ReplyStats errors = mind.errorSummary;
            R.ReplyStats otherErrors = otherMind.errorSummary;
            errors.cancelled += otherErrors.cancelled;
            errors.cantConnect += otherErrors.cantConnect;
            errors.serverNotTrusted += otherErrors.serverNotTrusted;
            errors.noContent += otherErrors.noContent;
            errors.expired += otherErrors.expired;
            errors.unexpectedClose += otherErrors.unexpectedClose;
            errors.malformedReply += otherErrors.malformedReply;
            errors.readTimeout += otherErrors.readTimeout;
            errors.scanReturnedError += otherErrors.scanReturnedError;
            R.PreviewStats details = errors.malformedReplyDetails;
            R.PreviewStats otherDetails = otherErrors.malformedReplyDetails;
            details.previewEmpty += otherDetails.previewEmpty;
            details.previewNoActionNoResult += otherDetails.previewNoActionNoResult;
            details.previewNotJson += otherDetails.previewNotJson;
            details.finalEmpty += otherDetails.finalEmpty;
            details.finalNoResult += otherDetails.finalNoResult;
            details.finalHasActionNoResult += otherDetails.finalHasActionNoResult;
            details.finalHasActionHasResult += otherDetails.finalHasActionHasResult;
            details.finalNotJson += otherDetails.finalNotJson;
            mind.returnCodes.addAll(otherMind.returnCodes);
            R.Counters failover = mind.failoverStats;
            R.Counters otherFailover = otherMind.failoverStats;
            // These are overwritten, not added, matching record(), where they hold the latest
            // state.
            failover.available = otherFailover.available;
            failover.used = otherFailover.used;
            failover.useCount += otherFailover.useCount;
            failover.retries += otherFailover.retries;
            R.Counters.addCounts(failover.queryResults, otherFailover.queryResults);
            R.Counters.addCounts(failover.scanResults, otherFailover.scanResults);
            R.Counters.addCounts(failover.useReasons, otherFailover.useReasons);
            CosmosClient.CosmosStats doorman = this.cosmosStats;
            CosmosClient.CosmosStats otherDoorman = other.cosmosStats;
            doorman.queries += otherDoorman.queries;
            doorman.timeouts += otherDoorman.timeouts;
            doorman.errors += otherDoorman.errors;
            doorman.socketTimeoutExceptions += otherDoorman.socketTimeoutExceptions;
            doorman.socketExceptions += otherDoorman.socketExceptions;
            doorman.endOfFileExceptions += otherDoorman.endOfFileExceptions;
            doorman.keyManagementExceptions += otherDoorman.keyManagementExceptions;
            doorman.noSuchAlgorithmExceptions += otherDoorman.noSuchAlgorithmExceptions;
            doorman.certificateExceptions += otherDoorman.certificateExceptions;
            doorman.nullPointerExceptions += otherDoorman.nullPointerExceptions;
            doorman.otherExceptions += otherDoorman.otherExceptions;
            doorman.indexOutOfBoundsExceptions += otherDoorman.indexOutOfBoundsExceptions;
            doorman.configMismatches += otherDoorman.configMismatches;
            String services = otherDoorman.services;
            // As in record(), the latest-response fields are taken from the other report only when
            // its services string is non-empty.
            if (services != null && !services.isEmpty()) {
                doorman.authType = otherDoorman.authType;
                doorman.responseSize = otherDoorman.responseSize;
                doorman.services = otherDoorman.services;
                doorman.transactionId = otherDoorman.transactionId;
            }

            doorman.code200 += otherDoorman.code200;
            doorman.code400 += otherDoorman.code400;
            doorman.code401 += otherDoorman.code401;
            doorman.code403 += otherDoorman.code403;
            doorman.code429 += otherDoorman.code429;
            doorman.code5xx += otherDoorman.code5xx;
            doorman.otherCodes += otherDoorman.otherCodes;
            VaultService.Metrics verdicts = this.metrics;
            VaultService.Metrics otherVerdicts = other.metrics;
            verdicts.cacheClean += otherVerdicts.cacheClean;
            verdicts.cache101 += otherVerdicts.cache101;
            verdicts.cacheNoDetection += otherVerdicts.cacheNoDetection;
            verdicts.cacheDetection += otherVerdicts.cacheDetection;
            verdicts.orspClean += otherVerdicts.orspClean;
            verdicts.orsp101 += otherVerdicts.orsp101;
            verdicts.orspDetection += otherVerdicts.orspDetection;
            verdicts.karmaClean += otherVerdicts.karmaClean;
            verdicts.karma101 += otherVerdicts.karma101;
            verdicts.karmaDetection += otherVerdicts.karmaDetection;
            verdicts.mindDetection += otherVerdicts.mindDetection;
            verdicts.mindNoDetection += otherVerdicts.mindNoDetection;
            verdicts.mindTooLarge += otherVerdicts.mindTooLarge;
            verdicts.mindIdleSizeExceeded += otherVerdicts.mindIdleSizeExceeded;
            BrowserAction.BrowserStats intervals = this.browserStats;
            BrowserAction.BrowserStats otherIntervals = other.browserStats;
            intervals.interval0 += otherIntervals.interval0;
            intervals.interval28 += otherIntervals.interval28;
            intervals.interval52 += otherIntervals.interval52;
            intervals.interval76 += otherIntervals.interval76;
            intervals.interval124 += otherIntervals.interval124;
            intervals.interval172 += otherIntervals.interval172;
            DataSource.DoormanCounters waits = this.dataSourceStats;
            DataSource.DoormanCounters otherWaits = other.dataSourceStats;
            waits.flag0 += otherWaits.flag0;
            waits.flag1 += otherWaits.flag1;
            waits.flag2 += otherWaits.flag2;
            waits.flag4 += otherWaits.flag4;
            waits.flag8 += otherWaits.flag8;
            waits.flag16 += otherWaits.flag16;
        }
    }
}
