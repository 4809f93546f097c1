package com.telteno.ucf.key;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.di.BrowserAction;

import org.json.JSONException;
import org.json.JSONObject;

public final class R {
    private R() {
    }

    @SuppressWarnings("WeakerAccess, SpellCheckingInspection")
    public static final class Counters {
        public HashMap<String, Integer> useReasons = new HashMap<>();
        public HashMap<String, Integer> queryResults = new HashMap<>();
        public HashMap<String, Integer> scanResults = new HashMap<>();
        public int available = 0;
        public int used = 0;
        public int retries = 0;
        public int useCount = 0;

        public static void increment(HashMap<String, Integer> map, String name) {
            if (!map.containsKey(name)) {
                map.put(name, 1);
            } else {
                final Integer count = map.get(name);
                if (count != null) {
                    map.put(name, count + 1);
                }
            }
        }

        // Save unknown JSONObject contents to HashMap
        public static void readFrom(HashMap<String, Integer> map, JSONObject json) {
            final Iterator keys = json.keys();
            while (keys.hasNext()) {
                final String key = (String) keys.next();
                Integer val = null;
                try {
                    val = (Integer) json.getInt(key);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                map.put(key, val);
            }
        }

        // Merge second map to first map
        public static void merge(HashMap<String, Integer> map, HashMap<String, Integer> set) {
            if (null == map || null == set) {
                return;
            }
            for (String key : set.keySet()) {
                final Integer value = set.get(key);
                if (!map.containsKey(key)) {
                    map.put(key, value);
                } else {
                    final Integer mapValue = map.get(key);
                    if (mapValue != null && value != null) {
                        map.put(key, mapValue + value);
                    }
                }
            }
        }

        public final JSONObject toJson() throws JSONException {
            final JSONObject jReason = new JSONObject(useReasons);
            final JSONObject jTest = new JSONObject(scanResults);
            final JSONObject jQuery = new JSONObject(queryResults);

            final JSONObject json = new JSONObject();
            json.put("available", available);
            json.put("usecount", useCount);
            json.put("used", used);
            json.put("retries", retries);
            json.put("usereasons", jReason);
            json.put("scanresults", jTest);
            json.put("queryresults", jQuery);

            return json;
        }
    }

    @SuppressWarnings("WeakerAccess")
    public static final class PreviewStats {
        public long previewEmpty = 0;
        public long previewNoActionNoResult = 0;
        public long previewNotJson = 0;
        public long finalEmpty = 0;
        public long finalNoResult = 0;
        public long finalHasActionNoResult = 0;
        public long finalHasActionHasResult = 0;
        public long finalNotJson = 0;
    }

    public static final class ReplyStats {
        public PreviewStats malformedReplyDetails = new PreviewStats();
        public long cancelled = 0;
        public long cantConnect = 0;
        public long serverNotTrusted = 0;
        public long noContent = 0;
        public long expired = 0;
        public long unexpectedClose = 0;
        public long malformedReply = 0;
        public long readTimeout = 0;
        public long scanReturnedError = 0;

        @SuppressWarnings("WeakerAccess")
        final JSONObject toJson() throws JSONException {
            final JSONObject json = new JSONObject();
            json.put("cancelled", cancelled);
            json.put("cant_connect", cantConnect);
            json.put("server_not_trusted", serverNotTrusted);
            json.put("no_content", noContent);
            json.put("expired", expired);
            json.put("unexpected_close", unexpectedClose);
            json.put("malformed_reply", malformedReply);
            json.put("read_timeout", readTimeout);
            json.put("scan_returned_error", scanReturnedError);

            final PreviewStats details = malformedReplyDetails;
            final JSONObject quick = new JSONObject();
            quick.put("preview_empty", details.previewEmpty);
            quick.put("preview_no_action_no_result", details.previewNoActionNoResult);
            quick.put("preview_not_json", details.previewNotJson);
            quick.put("final_empty", details.finalEmpty);
            quick.put("final_no_result", details.finalNoResult);
            quick.put("final_has_action_no_result", details.finalHasActionNoResult);
            quick.put("final_has_action_has_result", details.finalHasActionHasResult);
            quick.put("final_not_json", details.finalNotJson);
            json.put("malformed_reply_details", quick);

            return json;
        }
    }

    public static final class QueryStats {
        public long totalQueries = 0;
        public long txBytes = 0;
        public long rxBytes = 0;
        public long totalErrors = 0;
        public long timeouts = 0;

        public long skeletonQueries = 0;
        public long failedUploads = 0;
        public long previewsOnly = 0;

        public long successUploads = 0;
        public long failedPreviews = 0;

        @SuppressWarnings("WeakerAccess")
        final JSONObject toJson() throws JSONException {
            final JSONObject json = new JSONObject();
            json.put("total_queries", totalQueries);
            json.put("tx_bytes", txBytes);
            json.put("rx_bytes", rxBytes);
            json.put("total_errors", totalErrors);
            json.put("timeouts", timeouts);
            json.put("skeleton_queries", skeletonQueries);
            json.put("failed_uploads", failedUploads);
            json.put("previews_only", previewsOnly);
            json.put("success_uploads", successUploads);
            json.put("failed_previews", failedPreviews);

            return json;
        }
    }

    public static final class Report {
        public QueryStats queryStats = new QueryStats();
        public RttHistogram rttHistogram = new RttHistogram();
        public ReplyStats replyStats = new ReplyStats();
        public BrowserAction.NotificationCounters returnCodes = new BrowserAction.NotificationCounters();
        public Counters failoverStats = new Counters();

        public final JSONObject toJson() throws JSONException {
            final JSONObject json = queryStats.toJson();
            json.put("rtt_hist", rttHistogram.toJson());
            json.put("error_summary", replyStats.toJson());
            json.put("return_codes", returnCodes.toJson());
            json.put("failover_stats", failoverStats.toJson());
            return json;
        }
    }

    @SuppressWarnings("WeakerAccess")
    public static final class RttHistogram {
        private long bucket0 = 0;
        private long bucket20 = 0;
        private long bucket40 = 0;
        private long bucket80 = 0;
        private long bucket160 = 0;
        private long bucket320 = 0;
        private long bucket640 = 0;
        private long bucket1280 = 0;
        private long bucket2560 = 0;
        private long bucket5120 = 0;
        private long bucket10240 = 0;
        private long bucket20480 = 0;
        private long bucket40960 = 0;
        private long bucket81920 = 0;
        private long bucket163840 = 0;

        RttHistogram() {
        }

        public final void merge(RttHistogram other) {
            bucket0 += other.bucket0;
            bucket20 += other.bucket20;
            bucket40 += other.bucket40;
            bucket80 += other.bucket80;
            bucket160 += other.bucket160;
            bucket320 += other.bucket320;
            bucket640 += other.bucket640;
            bucket1280 += other.bucket1280;
            bucket2560 += other.bucket2560;
            bucket5120 += other.bucket5120;
            bucket10240 += other.bucket10240;
            bucket20480 += other.bucket20480;
            bucket40960 += other.bucket40960;
            bucket81920 += other.bucket81920;
            bucket163840 += other.bucket163840;
        }

        private void record(long rtt) {
            if (rtt < 20) {
                bucket0++;
            } else if (rtt < 40) {
                bucket20++;
            } else if (rtt < 80) {
                bucket40++;
            } else if (rtt < 160) {
                bucket80++;
            } else if (rtt < 320) {
                bucket160++;
            } else if (rtt < 640) {
                bucket320++;
            } else if (rtt < 1280) {
                bucket640++;
            } else if (rtt < 2560) {
                bucket1280++;
            } else if (rtt < 5120) {
                bucket2560++;
            } else if (rtt < 10240) {
                bucket5120++;
            } else if (rtt < 20480) {
                bucket10240++;
            } else if (rtt < 40960) {
                bucket20480++;
            } else if (rtt < 81920) {
                bucket40960++;
            } else if (rtt < 163840) {
                bucket81920++;
            } else {
                bucket163840++;
            }
        }

        public final void recordAll(List<Long> allRttTimes) {
            for (Long time : allRttTimes) {
                record(time);
            }
        }

        @SuppressWarnings("WeakerAccess")
        final JSONObject toJson() throws JSONException {
            final JSONObject json = new JSONObject();
            json.put("0", bucket0);
            json.put("20", bucket20);
            json.put("40", bucket40);
            json.put("80", bucket80);
            json.put("160", bucket160);
            json.put("320", bucket320);
            json.put("640", bucket640);
            json.put("1280", bucket1280);
            json.put("2560", bucket2560);
            json.put("5120", bucket5120);
            json.put("10240", bucket10240);
            json.put("20480", bucket20480);
            json.put("40960", bucket40960);
            json.put("81920", bucket81920);
            json.put("163840", bucket163840);

            return json;
        }

        public final void fromJson(JSONObject json) throws JSONException {
            bucket0 = json.getLong("0");
            bucket20 = json.getLong("20");
            bucket40 = json.getLong("40");
            bucket80 = json.getLong("80");
            bucket160 = json.getLong("160");
            bucket320 = json.getLong("320");
            bucket640 = json.getLong("640");
            bucket1280 = json.getLong("1280");
            bucket2560 = json.getLong("2560");
            bucket5120 = json.getLong("5120");
            bucket10240 = json.getLong("10240");
            bucket20480 = json.getLong("20480");
            bucket40960 = json.getLong("40960");
            bucket81920 = json.getLong("81920");
            bucket163840 = json.getLong("163840");
        }
    }

    @SuppressWarnings("WeakerAccess")
    public static final class ScanSummary {
        public long filesScanned = 0;
        public long queries = 0;
        public long errors = 0;
        public long rxBytes = 0;
        public long initializationErrors = 0;
        public RttHistogram rttHistogram = new RttHistogram();
        public BrowserAction.NotificationCounters errorCodes = new BrowserAction.NotificationCounters();

        public final JSONObject toJson() throws JSONException {
            final JSONObject json = new JSONObject();
            json.put("files_scanned", filesScanned);
            json.put("queries", queries);
            json.put("errors", errors);
            json.put("initialization_errors", initializationErrors);
            json.put("rtt_hist", rttHistogram.toJson());
            json.put("error_codes", errorCodes.toJson());
            json.put("rx_bytes", rxBytes);
            return json;
        }
    }

    public static final class TransferStats {
        public long queries = 0;
        public long errors = 0;
        public long timeouts = 0;
        public long txBytes = 0;
        public long rxBytes = 0;
        public RttHistogram rttHistogram = new RttHistogram();

        public final JSONObject toJson() throws JSONException {
            final JSONObject json = new JSONObject();
            json.put("queries", queries);
            json.put("tx_bytes", txBytes);
            json.put("rx_bytes", rxBytes);
            json.put("errors", errors);
            json.put("timeouts", timeouts);
            json.put("rtt_hist", rttHistogram.toJson());
            return json;
        }
    }
}
