/*
 * Queues app install and uninstall reports and PSB status messages as WorkManager jobs run by
 * DisWorker, and reacts to each job's outcome. The target URL, headers and params come either from
 * the fixed disUrl given to the constructor or from statusApi and appListApi. ResponseSubscriber
 * fills those two fields when the data source publishes a service response, then calls
 * flushPsbStatus and refreshDis. A report that can't be sent yet goes to the PendingDataQueue, and
 * refreshDis replays it later. That happens when no URL or safe operator is known, or when the
 * server answered 401 or 403. The class is its own LifecycleOwner in STARTED state, so the
 * LiveData observers it registers on job status stay active.
 */
package app.di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.work.impl.WorkManagerImpl;

import com.telteno.ucf.interfaces.dis.DisPsbStatusUpstream;
import com.telteno.ucf.interfaces.doorman.DoormanServicesJSON;
import com.telteno.ucf.services.dis.DisDataToSend;
import com.telteno.ucf.services.dis.DisPackageData;
import com.telteno.ucf.services.dis.DisWorker;

import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.BackoffPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LiveData;

/**
 * Only the constructor changes the registry's state, to STARTED, so observers attached through
 * LiveDataExtensions.observe with this as owner keep receiving updates for as long as this object
 * exists.
 */
public final class DisUploader implements AccessOverrideStore, LifecycleOwner {
    private LifecycleRegistry registry = new LifecycleRegistry(this);

    private final Context context;
    /**
     * When non-null, this fixed URL is used for app-list reports and the appListApi checks are
     * skipped. When null, sendDataToDis and refreshDis require appListApi to carry a non-empty
     * service URL.
     */
    @Deprecated
    private final String disUrl;
    private final DataSource dataSource;
    private final String userAgent;
    private final PendingDataQueue pendingQueue;

    /**
     * Must be non-empty before any app-list report is enqueued, and is sent to the worker as
     * key_safe_operator. setSafeOperator replaces it.
     */
    private String safeOperator;
    private Boolean waitingForUrl;
    /**
     * The last list given to notifyPsbStatus, kept so that flushPsbStatus can resend it.
     * resetPsbState clears it.
     */
    private List<DisPsbStatusUpstream> psbStatuses;
    /**
     * The chained assignment sets both needsReauth and waitingForUrl to FALSE. flushPsbStatus
     * unboxes both, so neither may ever be set to null.
     */
    private Boolean needsReauth = waitingForUrl = Boolean.FALSE;

    /**
     * Package-private so that ResponseSubscriber can write them from the Dis2 entry of a service
     * response: statusApi for PSB status uploads, appListApi for install and uninstall reports.
     * Both stay null until such a response arrives.
     */
    DoormanServicesJSON.AllowedApis.Api statusApi = null;
    DoormanServicesJSON.AllowedApis.Api appListApi = null;


    public DisUploader(Context context,
                       String disUrl,
                       String safeOperator,
                       DataSource dataSource,
                       UserAgentBuilder userAgentBuilder,
                       PendingDataQueue pendingQueue) {
        // Marked first, so observers registered by the refreshDis call at the end of the
        // constructor are already active.
        registry.markState(Lifecycle.State.STARTED);

        this.context = context;
        this.disUrl = disUrl;
        this.safeOperator = safeOperator;
        this.dataSource = dataSource;
        // The user agent string is built once here and copied into every work request this class
        // creates.
        this.userAgent = userAgentBuilder.format("", null);
        this.pendingQueue = pendingQueue;

        // The subscription only happens when a data source exists. Without one, statusApi and
        // appListApi are never filled, so only the fixed disUrl can be used.
        if (dataSource!=null) {
            dataSource.observeServices(new ResponseSubscriber(this));
        }

        // Replays anything queued earlier. If there is no URL source or safe operator yet, it
        // returns without sending.
        refreshDis();
    }

    /**
     * Runs when a PSB status job succeeds or fails with a non-auth error, so a later
     * flushPsbStatus no longer resends the stored list.
     */
    private void resetPsbState() {
        waitingForUrl = needsReauth = Boolean.FALSE;
        psbStatuses = null;
    }

    /**
     * Stores the list first, so it survives a deferral. It then enqueues a send job or, when there
     * is no status URL, sets waitingForUrl so the next flushPsbStatus retries.
     */
    @Override
    public final void notifyPsbStatus(List<DisPsbStatusUpstream> psbStatuses) {
        String tag = decode(new char[]{}, TextUtils.lastIndexOf("", '0') + 18948).intern();
        LogFileWriter.log(tag, "notifyPsbStatus()", true);

        this.psbStatuses = psbStatuses;

        if (statusApi!=null && !TextUtils.isEmpty(statusApi.getServiceUrl())) {
            Gson g = (new GsonBuilder()).create();
            // A null list is serialized as JSON null rather than skipped, so the worker still gets
            // a key_psb_status_message value. Headers and params below follow the same rule.
            String m = psbStatuses==null ? g.toJson(JsonNull.INSTANCE):g.toJson(psbStatuses, psbStatuses.getClass());

            HashMap<String, String> hm = statusApi.getHeaders();
            String h = hm==null ? g.toJson(JsonNull.INSTANCE):g.toJson(hm, hm.getClass());

            HashMap<String, String> hp = statusApi.getParams();
            String p2 = hp==null ? g.toJson(JsonNull.INSTANCE):g.toJson(hp, hp.getClass());

            decode(new char[]{}, 18947 - Gravity.getAbsoluteGravity(0, 0)).intern();

            // The job only runs on a connected network. A failed attempt is retried with
            // exponential backoff, starting at 10 minutes.
            Constraints.Builder b = new Constraints.Builder();
            b.setRequiredNetworkType(NetworkType.CONNECTED);
            Constraints c = b.build();

            Data.Builder builder = new Data.Builder();
            builder.put("key_action_name", "action_send_psb_status_upstream");
            builder.put("key_dis_url", statusApi.getServiceUrl());
            builder.put("key_headers", h);
            builder.put("key_params", p2);
            builder.put("key_psb_status_message", m);
            builder.put("key_user_agent", userAgent);
            Data wd = builder.build();

            OneTimeWorkRequest.Builder req = new OneTimeWorkRequest.Builder(DisWorker.class);
            req.setConstraints(c);
            req.setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.MINUTES)
                    .setInputData(wd);
            req.addTag("dis_worker");

            OneTimeWorkRequest wr = req.build();

            // Unique work with APPEND_OR_REPLACE queues a new status upload behind one that is
            // still pending, instead of running both side by side. It starts a fresh chain when
            // the previous one failed or was cancelled.
            WorkManagerImpl.getInstance(context).beginUniqueWork("action_send_psb_status_upstream",
                    ExistingWorkPolicy.APPEND_OR_REPLACE, Collections.singletonList(wr)).enqueue();

            // Observing by request id means the callback fires on each state change of this
            // request only.
            LiveData<WorkInfo> res = WorkManagerImpl.getInstance(context).getWorkInfoByIdLiveData(wr.getId());

            LiveDataExtensions.observe(res, this, new Observer() {
                // Key words of the TEA rounds used by _getString
                private static char key0 = '\ua05e';
                private static char key1 = '\u8ddb';
                private static char key2 = '\uda39';
                private static char key3 = '\ua7a5';

                @Override
                public void onChanged(Object workInfo) {
                    handleWorkInfo((WorkInfo) workInfo);
                }

                // SUCCEEDED and any non-auth failure clear the stored state. A 401 or 403 sets
                // needsReauth and asks the data source to refresh. The next service response then
                // makes ResponseSubscriber call flushPsbStatus, which resends the stored list.
                // Other states are only logged.
                private void handleWorkInfo(WorkInfo workInfo) {
                    if (workInfo != null) {
                        if (workInfo.getState() == WorkInfo.State.SUCCEEDED) {
                            LogFileWriter.log(_getString(new char[10], 10 - Color.red(0)).intern(), "notifyPsbStatus(), work success", true);
                            resetPsbState();
                        } else if (workInfo.getState() == WorkInfo.State.FAILED) {
                            int httpResult;
                            {
                                    // The worker reports its HTTP status through its output data.
                                    // If the key is missing or not an Integer, -1 is used, and
                                    // that falls into the non-auth branch.
                                    Object resultHttp = workInfo.getOutputData().getKeyValueMap().get("key_http_result");
                                    if (resultHttp instanceof Integer) {
                                        httpResult = (Integer) resultHttp;
                                    } else {
                                        httpResult = -1;
                                    }
                            }

                            LogFileWriter.log(_getString(new char[10], TextUtils.indexOf("", '0') + 11).intern(), "notifyPsbStatus(), work failed with http code: " + httpResult, true);

                            if (HttpURLConnection.HTTP_UNAUTHORIZED == httpResult || HttpURLConnection.HTTP_FORBIDDEN == httpResult) {
                                needsReauth = Boolean.TRUE;
                                dataSource.refresh();
                            } else {
                                resetPsbState();
                            }
                        } else {
                            LogFileWriter.log(_getString(new char[10], TextUtils.lastIndexOf("", '0', 0) + 11).intern(), "notifyPsbStatus(), work status: " + workInfo.getState(), true);
                        }
                    }
                }

                // Decodes an obfuscated string constant, pairs of chars at a time
                private static String _getString(char[] chars, int length) {
                    // Reads the input two chars at a time, runs each pair through 16 rounds that
                    // subtract mixes of the other char, the running sum and the four key fields,
                    // and returns the first length chars of the result. The input length must be
                    // even and at least length, or the indexing fails. The shared TeaCipherState
                    // counters are only touched under its lock.
                    String s;
                    synchronized (TeaCipherState.lock) {
                        char[] out = new char[chars.length];
                        TeaCipherState.index = 0;
                        char[] pair = new char[2];
                        while (TeaCipherState.index < chars.length) {
                            pair[0] = chars[TeaCipherState.index];
                            pair[1] = chars[TeaCipherState.index + 1];
                            int sum = 58224;
                            for (int round = 0; round < 16; round++) {
                                pair[1] -= pair[0] + sum ^ (pair[0] << 4) + key2 ^ (pair[0] >>> 5) + key3;
                                pair[0] -= pair[1] + sum ^ (pair[1] << 4) + key0 ^ (pair[1] >>> 5) + key1;
                                sum -= 40503;
                            }
                            out[TeaCipherState.index] = pair[0];
                            out[TeaCipherState.index + 1] = pair[1];
                            TeaCipherState.index += 2;
                        }
                        s = new String(out, 0, length);
                    }
                    return s;
                }

            });
        } else {
            // With no status URL, the list stays stored, and waitingForUrl makes the resend happen
            // once a service response supplies statusApi.
            LogFileWriter.log(decode(new char[]{}, 18947 - TextUtils.getTrimmedLength("")).intern(), "notifyPsbStatus(), Dis URL, not set, need to wait.", true);
            waitingForUrl = Boolean.TRUE;
        }
    }

    /**
     * Resends the stored list only if an earlier attempt was deferred for lack of a URL or
     * rejected with 401 or 403. Neither flag is cleared here; that happens in resetPsbState once
     * the resent job finishes.
     */
    final void flushPsbStatus() {
        if (waitingForUrl.booleanValue() || needsReauth.booleanValue()) {
            notifyPsbStatus(psbStatuses);
        }
    }

    @Override
    public final void setSafeOperator(String mcc_mnc) {
        decode(new char[]{}, 18947 - TextUtils.indexOf("", "", 0, 0)).intern();
        this.safeOperator = mcc_mnc;
        refreshDis();
    }

    /**
     * Replays the pending queue through sendDataToDis when both a URL source and a non-empty safe
     * operator are available, then stores an empty DisDataToSend to clear the queue.
     */
    final void refreshDis() {
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        decode(new char[]{}, 18948 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)).intern();

        // With the fixed disUrl, the appListApi check is skipped entirely.
        if (disUrl == null) {
            DoormanServicesJSON.AllowedApis.Api api = appListApi;
            if (api == null || TextUtils.isEmpty(api.getServiceUrl())) {
                decode(new char[]{}, 18947 - View.MeasureSpec.getSize(0)).intern();
                return;
            }
        }

        if (safeOperator != null && !TextUtils.isEmpty(safeOperator)) {
            // Now, upload PendingDataQueue
            PendingDataQueue queue = pendingQueue;
            // getPackageData is iterated without a null check, so both the stored value and its
            // package list must be non-null here.
            DisDataToSend pendingData = queue.getValue(PendingDataQueue.Key.PENDING_DATA_TO_SEND, DisDataToSend.class);
            for (DisPackageData disData : pendingData.getPackageData()) {
                decode(new char[]{}, 18946 - (byte) KeyEvent.getModifierMetaStateMask()).intern();
                disData.getPackageName();
                // Each entry is resent with its stored action, so a deferred
                // action_install_doorman_auth report keeps that action.
                sendDataToDis(disData.getPackageName(), disData.getAutoBlocked(), disData.getAction());
            }

            // Writing a fresh DisDataToSend under the queue's monitor drops the entries just
            // replayed. A replay that meets an auth failure re-adds its report later, from its own
            // observer.
            synchronized (queue) {
                DisDataToSend disDataToSend = new DisDataToSend();
                queue.setValue(PendingDataQueue.Key.PENDING_DATA_TO_SEND, disDataToSend, DisDataToSend.class);
            }

        } else {
            decode(new char[]{}, 18947 - View.MeasureSpec.getSize(0)).intern();
        }
    }

    @Override
    public final void install(String packageName, boolean blocked) {
        long uptimeMillis = SystemClock.uptimeMillis();
        decode(new char[]{}, 18948 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern();

        String action = "action_install";
        if (dataSource!=null) {
            action = "action_install_doorman_auth";
        }
        sendDataToDis(packageName, blocked, action);
    }

    @Override
    public final void uninstall(String packageName) {
        decode(new char[]{}, TextUtils.indexOf("", '0', 0, 0) + 18948).intern();
        String action = "action_uninstall";
        if (dataSource!=null) {
            action = "action_uninstall_doorman_auth";
        }
        sendDataToDis(packageName, false, action);
    }

    @Override
    public final void cancelWorker() {
        WorkManagerImpl.getInstance(context).cancelAllWorkByTag("dis_worker");
    }

    @Override
    public final void refresh() {
        cancelWorker();
        pendingQueue.reset();
    }

    /**
     * Builds and enqueues one DisWorker job for an app-list report, or defers the report to the
     * pending queue when no URL or operator is known. Unlike status uploads, these jobs are not
     * unique work, so reports for several packages can run side by side.
     */
    private void sendDataToDis(String packageName, boolean blocked, String action) {
        if (disUrl == null) {
            DoormanServicesJSON.AllowedApis.Api api = appListApi;
            if (api == null || TextUtils.isEmpty(api.getServiceUrl())) {
                LogFileWriter.log(decode(new char[]{}, 18947 - Color.red(0)).intern(), "sendDataToDis(), Dis URL, not set, need to wait.", true);
                // Deferred here. refreshDis replays it once appListApi arrives or the operator
                // changes.
                pendingQueue.addPackageData(new DisPackageData(packageName, blocked, action));
                return;
            }
        }

        if (safeOperator!=null && !TextUtils.isEmpty(safeOperator)) {
            Constraints.Builder b = new Constraints.Builder();
            b.setRequiredNetworkType(NetworkType.CONNECTED);
            Constraints c = b.build();

            Data.Builder builder = new Data.Builder();
            builder.put("key_action_name", action);
            builder.put("key_packagename", packageName);
            builder.put("key_auto_block", blocked);
            builder.put("key_user_agent", userAgent);
            builder.put("key_safe_operator", safeOperator);

            // The fixed URL is sent without headers or params. The appListApi branch serializes
            // both as JSON, with a null map becoming JSON null.
            if (disUrl != null) {
                //Old, deprecated
                builder.put("key_dis_url", disUrl);
            } else {
                Gson g = (new GsonBuilder()).create();
                HashMap<String, String> hm = appListApi.getHeaders();
                String h = hm==null?g.toJson(JsonNull.INSTANCE):g.toJson(hm, hm.getClass());

                HashMap<String, String> hp = appListApi.getParams();
                String p = hp==null?g.toJson(JsonNull.INSTANCE):g.toJson(hp, hp.getClass());

                builder.put("key_dis_url", appListApi.getServiceUrl());
                builder.put("key_headers", h);
                builder.put("key_params", p);
            }

            Data wd = builder.build();

            OneTimeWorkRequest.Builder req = new OneTimeWorkRequest.Builder(DisWorker.class);
            req.setConstraints(c);
            req.setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.MINUTES)
                    .setInputData(wd);
            req.addTag("dis_worker");

            OneTimeWorkRequest wr = req.build();

            // A plain enqueue, so a new report never replaces or waits for an earlier one.
            WorkManagerImpl.getInstance(context).enqueue(Collections.singletonList(wr));

            LiveData<WorkInfo> res = WorkManagerImpl.getInstance(context).getWorkInfoByIdLiveData(wr.getId());

            LiveDataExtensions.observe(res, this, new Observer() {

                private static boolean isAuthOk = true;
                private static boolean isAutoBlocked = true;
                private static int kf = 233;
                private static char[] ak = {};

                @Override
                public void onChanged(Object workInfo) {
                    handleWorkInfo((WorkInfo) workInfo);
                }

                // On 401 or 403, the data source is refreshed and the report is re-added to the
                // pending queue. The next service response calls refreshDis, which replays it.
                // Other failures are only logged, and the report is not queued again.
                private void handleWorkInfo(WorkInfo workInfo) {
                    if (workInfo != null) {
                        if (workInfo.getState() == WorkInfo.State.SUCCEEDED) {
                            LogFileWriter.log(decode(null, null, 127 - (ViewConfiguration.getTapTimeout() >> 16), new byte[]{}).intern(), "sendDataToDis(), work success", true);
                        } else if (workInfo.getState() == WorkInfo.State.FAILED) {
                            // Failed
                            int httpResult;

                            {
                                Object resultHttp = workInfo.getOutputData().getKeyValueMap().get("key_http_result");
                                if (resultHttp instanceof Integer) {
                                    httpResult = (Integer) resultHttp;
                                } else {
                                    httpResult = -1;
                                }
                            }

                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            LogFileWriter.log(decode(null, null, 128 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), new byte[]{}).intern(), "sendDataToDis(), work failed with http code: " + httpResult, true);
                            if (HttpURLConnection.HTTP_UNAUTHORIZED == httpResult || HttpURLConnection.HTTP_FORBIDDEN == httpResult) {
                                dataSource.refresh();
                                pendingQueue.addPackageData(new DisPackageData(packageName, blocked, action));
                            }
                        } else {
                            LogFileWriter.log(decode(null, null, TextUtils.lastIndexOf("", '0', 0, 0) + 128, new byte[]{}).intern(), "sendDataToDis(), work status: " + workInfo.getState(), true);
                        }
                    }
                }

                // Decodes an obfuscated string constant by table lookup, read back to front
                private static String decode(char[] chars, int[] ints, int off, byte[] bytes) {
                    String s;
                    synchronized (TableCipherState.lock) {
                        char[] table = ak;
                        int shift = kf;
                        if (isAutoBlocked) {
                            TableCipherState.length = bytes.length;
                            char[] car = new char[TableCipherState.length];
                            for (TableCipherState.index = 0; TableCipherState.index < TableCipherState.length; TableCipherState.index++) {
                                car[TableCipherState.index] = (char) (table[bytes[TableCipherState.length - 1 - TableCipherState.index] + off] - shift);
                            }
                            return new String(car);
                        }
                        if (isAuthOk) {
                            TableCipherState.length = chars.length;
                            char[] car = new char[TableCipherState.length];
                            for (TableCipherState.index = 0; TableCipherState.index < TableCipherState.length; TableCipherState.index++) {
                                car[TableCipherState.index] = (char) (table[chars[TableCipherState.length - 1 - TableCipherState.index] - off] - shift);
                            }
                            return new String(car);
                        }
                        TableCipherState.length = ints.length;
                        char[] car = new char[TableCipherState.length];
                        for (TableCipherState.index = 0; TableCipherState.index < TableCipherState.length; TableCipherState.index++) {
                            car[TableCipherState.index] = (char) (table[ints[TableCipherState.length - 1 - TableCipherState.index] - off] - shift);
                        }
                        s = new String(car);
                    }
                    return s;
                }
            });
        } else {
            // With no safe operator, the report waits in the queue until setSafeOperator supplies
            // one.
            char[] cs = {};
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            LogFileWriter.log(decode(cs, (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 18948).intern(), "sendDataToDis(), mSafeOperator, not set, need to wait.", true);
            pendingQueue.addPackageData(new DisPackageData(packageName, blocked, action));
        }
    }

    @Override
    public final Lifecycle getLifecycle() {
        return registry;
    }

    /**
     * Only the low 16 bits of KEY reach the output, because decode casts each xor result to char.
     */
    private static long KEY = 818397938253874490L;

    // Decodes an obfuscated string constant by xor with the position and KEY
    private static String decode(char[] chars, int off) {
        synchronized (XorCipherState.lock) {
            XorCipherState.key = off;
            char[] car = new char[chars.length];
            for (XorCipherState.index = 0; XorCipherState.index<chars.length; XorCipherState.index++) {
                car[XorCipherState.index] = (char) ((chars[XorCipherState.index] ^ ((XorCipherState.index*XorCipherState.key))) ^ KEY);
            }
            return new String(car);
        }
    }

}
