/*
 * Runs as a WorkManager job that reads an action name and its parameters from the input Data, then
 * reports one app change or a status message to a server over HTTP. doWork picks the path from
 * key_action_name. Install and uninstall actions build an AppReport for one package, and dispatch
 * sends it either with the session held by the Koin-resolved CallbackRegistry or, for the
 * doorman_auth variants, with the headers and params from the input. Each upload path maps the
 * HTTP code or a thrown exception to Success, Failure or Retry. The static decode builds strings
 * from slices of the shared encodedChars table under FlagHolder.lock.
 */
package com.telteno.ucf.services.dis;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.telteno.browser.AppReport;
import com.telteno.ucf.interfaces.ccr.CcrPausedException;

import java.io.IOException;
import java.util.ArrayList;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.mp.KoinPlatformTools;
import app.di.AppInfo;
import app.di.AuthSession;
import app.di.CallbackRegistry;
import app.di.LogFileWriter;
import androidx.work.Data;
import app.di.FlagHolder;
import app.di.HttpConnector;
import kotlin.jvm.internal.Intrinsics;
import androidx.work.ListenableWorker;
import kotlin.jvm.internal.Reflection;
import app.di.ResultFactory;
import app.di.UploadClient;

/**
 * Implements KoinComponent so that uploadAppList can resolve CallbackRegistry through getKoin.
 */
public final class DisWorker extends Worker implements KoinComponent {

    /**
     * Source table for decode: each call copies params[1] chars starting at params[0], so offset
     * plus length must stay within this array or arraycopy throws.
     */
    private static char[] encodedChars;

    static {
        initEncodedChars();
    }

    public DisWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @Override
    public final ListenableWorker.Result doWork() {
        LogFileWriter.log(decode(new byte[]{}, new int[4], false).intern(), "doWork()", true);
        // A missing key or a non-String value leaves action null, which skips the switch and ends
        // in Failure.
        Object actionValue = getInputData().getKeyValueMap().get("key_action_name");
        String action = actionValue instanceof String ? (String) actionValue : null;
        if (action != null) {
            // Plain and doorman_auth actions share a builder and differ only in the boolean, which
            // dispatch later uses to choose the upload path and its credentials.
            switch (action) {
                case "action_install":
                    return runInstallAction(false);
                case "action_install_doorman_auth":
                    return runInstallAction(true);
                case "action_uninstall":
                    return runPackageAction(false);
                case "action_uninstall_doorman_auth":
                    return runPackageAction(true);
                case "action_send_psb_status_upstream":
                    return sendPsbStatus();
                default:
                    break;
            }
        }
        decode(new byte[]{}, new int[4], false).intern();
        return new ListenableWorker.Result.Failure();
    }

    /**
     * The boolean selects the doorman upload path. The report carries only the removed id list,
     * and both other lists are null.
     */
    private final ListenableWorker.Result runPackageAction(boolean z) {
        Object packageValue = getInputData().getKeyValueMap().get("key_packagename");
        String str = packageValue instanceof String ? (String) packageValue : null;
        if (str != null) {
            Intrinsics.checkNotNull(str);
        }
        ArrayList<String> removed = new ArrayList<>();
        removed.add(AppInfo.idOf(str));
        return dispatch(new AppReport(null, removed, null), z);
    }

    /**
     * key_auto_block defaults to false when it is absent or not a Boolean. With it true, the same
     * id goes into both the installed and blocked lists, so the server sees the app reported and
     * blocked in one report.
     */
    private final ListenableWorker.Result runInstallAction(boolean z) {
        Object packageValue = getInputData().getKeyValueMap().get("key_packagename");
        String str = packageValue instanceof String ? (String) packageValue : null;
        Object autoBlockValue = getInputData().getKeyValueMap().get("key_auto_block");
        boolean booleanValue = autoBlockValue instanceof Boolean ? (Boolean) autoBlockValue : false;
        if (str != null) {
            Intrinsics.checkNotNull(str);
        }
        AppInfo appInfo = new AppInfo(str, getApplicationContext());
        ArrayList<AppInfo> installed = new ArrayList<>();
        installed.add(appInfo);
        ArrayList<String> blocked = new ArrayList<>();
        if (booleanValue) {
            blocked.add(appInfo.getId());
        }
        return dispatch(new AppReport(installed, null, blocked), z);
    }

    /**
     * Needs key_dis_url and key_psb_status_message. Headers, params and user agent may be null and
     * are passed through to UploadClient as is.
     */
    private final ListenableWorker.Result sendPsbStatus() {
        Object urlValue = getInputData().getKeyValueMap().get("key_dis_url");
        String disUrl = urlValue instanceof String ? (String) urlValue : null;
        Object headersValue = getInputData().getKeyValueMap().get("key_headers");
        String headers = headersValue instanceof String ? (String) headersValue : null;
        Object paramsValue = getInputData().getKeyValueMap().get("key_params");
        String params = paramsValue instanceof String ? (String) paramsValue : null;
        Object messageValue = getInputData().getKeyValueMap().get("key_psb_status_message");
        String statusMessage = messageValue instanceof String ? (String) messageValue : null;
        Object userAgentValue = getInputData().getKeyValueMap().get("key_user_agent");
        String userAgent = userAgentValue instanceof String ? (String) userAgentValue : null;
        // With no URL there is nothing to retry against, so the job fails at once without a
        // network call.
        if (disUrl == null || disUrl.length() == 0) {
            return new ListenableWorker.Result.Failure();
        }
        UploadClient uploadClient = new UploadClient(disUrl, null, headers, params, HttpConnector.getInstance(), userAgent, new ResultFactory());
        // Intrinsics.checkNotNull throws NullPointerException when the message is missing. This
        // sits outside the try, so the IOException handler does not turn it into Retry.
        Intrinsics.checkNotNull(statusMessage);
        ListenableWorker.Result result;
        try {
            // upload() may throw IOException without declaring it
            if (false) {
                throw (IOException) null;
            }
            // The returned code is copied into the output Data under key_http_result for both
            // outcomes, so a caller observing the work can tell a 404 from a 500.
            int httpResult = uploadClient.upload("/topic/status/contentformat/psb-mobile-status-message-v1", statusMessage);
            Data.Builder builder = new Data.Builder();
            builder.put("key_http_result", httpResult);
            Data output = builder.build();
            // Only exactly 200 counts as success. For example, 204 yields Failure with
            // key_http_result = 204, and WorkManager does not rerun it.
            if (200 == httpResult) {
                result = new ListenableWorker.Result.Success(output);
            } else {
                result = new ListenableWorker.Result.Failure(output);
            }
        } catch (IOException e) {
            decode(new byte[]{}, new int[4], false).intern();
            result = new ListenableWorker.Result.Retry();
        }
        return result;
    }

    /**
     * true routes to uploadAppListDoorman (headers and params, no session). false routes to
     * uploadAppList (the Koin session).
     */
    private final ListenableWorker.Result dispatch(AppReport appListReport, boolean z) {
        if (z) {
            return uploadAppListDoorman(appListReport);
        }
        return uploadAppList(appListReport);
    }

    private final ListenableWorker.Result uploadAppList(AppReport appListReport) {
        decode(new byte[]{}, new int[4], false).intern();
        Object urlValue = getInputData().getKeyValueMap().get("key_dis_url");
        String disUrl = urlValue instanceof String ? (String) urlValue : null;
        Object userAgentValue = getInputData().getKeyValueMap().get("key_user_agent");
        String userAgent = userAgentValue instanceof String ? (String) userAgentValue : null;
        if (disUrl == null || disUrl.length() == 0) {
            return new ListenableWorker.Result.Failure();
        }
        // Resolves CallbackRegistry from the Koin root scope on each call. The session it returns
        // is the only credential this path gives UploadClient, since headers and params are passed
        // as null.
        AuthSession session = ((CallbackRegistry) getKoin().getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(CallbackRegistry.class), null, null)).getSession();
        UploadClient uploadClient = new UploadClient(disUrl, session, null, null, HttpConnector.getInstance(), userAgent, new ResultFactory());
        Object operatorValue = getInputData().getKeyValueMap().get("key_safe_operator");
        String operator = operatorValue instanceof String ? (String) operatorValue : null;
        // key_safe_operator is required by toJson. A missing value throws here, before the try
        // block.
        Intrinsics.checkNotNull(operator);
        ListenableWorker.Result result;
        try {
            // upload() may throw these without declaring them
            if (false) {
                throw (CcrPausedException) null;
            }
            if (false) {
                throw (IOException) null;
            }
            // Unlike the doorman path, any non-200 code here leads to Retry and no output Data, so
            // a rejected upload keeps being rescheduled.
            if (200 == uploadClient.upload("/dis/v1/topic/app-list-update/contentformat/client-v1",
                    appListReport.toJson(operator))) {
                result = new ListenableWorker.Result.Success();
            } else {
                result = new ListenableWorker.Result.Retry();
            }
        } catch (CcrPausedException e) {
            LogFileWriter.log(decode(new byte[]{}, new int[4], false).intern(), "Ccr is paused", true);
            result = new ListenableWorker.Result.Retry();
        } catch (IOException e) {
            decode(new byte[]{}, new int[4], false).intern();
            result = new ListenableWorker.Result.Retry();
        }
        return result;
    }

    private final ListenableWorker.Result uploadAppListDoorman(AppReport appListReport) {
        decode(new byte[]{}, new int[4], false).intern();
        Object urlValue = getInputData().getKeyValueMap().get("key_dis_url");
        String disUrl = urlValue instanceof String ? (String) urlValue : null;
        Object headersValue = getInputData().getKeyValueMap().get("key_headers");
        String headers = headersValue instanceof String ? (String) headersValue : null;
        Object paramsValue = getInputData().getKeyValueMap().get("key_params");
        String params = paramsValue instanceof String ? (String) paramsValue : null;
        Object userAgentValue = getInputData().getKeyValueMap().get("key_user_agent");
        String userAgent = userAgentValue instanceof String ? (String) userAgentValue : null;
        if (disUrl == null || disUrl.length() == 0) {
            return new ListenableWorker.Result.Failure();
        }
        // No session is attached here. Authentication relies on the headers and params strings
        // from the input, which may be null.
        UploadClient uploadClient = new UploadClient(disUrl, null, headers, params, HttpConnector.getInstance(), userAgent, new ResultFactory());
        Object operatorValue = getInputData().getKeyValueMap().get("key_safe_operator");
        String operator = operatorValue instanceof String ? (String) operatorValue : null;
        Intrinsics.checkNotNull(operator);
        ListenableWorker.Result result;
        try {
            // upload() may throw IOException without declaring it
            if (false) {
                throw (IOException) null;
            }
            int httpResult = uploadClient.upload("/topic/app-list-update/contentformat/client-v1",
                    appListReport.toJson(operator));
            Data.Builder builder = new Data.Builder();
            builder.put("key_http_result", httpResult);
            Data output = builder.build();
            // As in sendPsbStatus, a non-200 code is final: Failure carries key_http_result and no
            // retry is scheduled.
            if (200 == httpResult) {
                result = new ListenableWorker.Result.Success(output);
            } else {
                result = new ListenableWorker.Result.Failure(output);
            }
        } catch (IOException e) {
            decode(new byte[]{}, new int[4], false).intern();
            result = new ListenableWorker.Result.Retry();
        }
        return result;
    }

    @Override
    public final Koin getKoin() {
        // Returns the process-wide Koin context, so Koin has to be started before this worker runs
        // any path that resolves dependencies.
        return KoinPlatformTools.INSTANCE.defaultContext().get();
    }

    /**
     * Decodes an obfuscated string from the shared character table.
     */
    private static String decode(byte[] bits, int[] params, boolean reverse) {
        // Steps run in a fixed order: bit expansion, rotation, reversal, shift. The loops count
        // with the shared FlagHolder.index, so the whole body must hold FlagHolder.lock or
        // concurrent callers would corrupt each other's index.
        String result;
        synchronized (FlagHolder.lock) {
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = DisWorker.encodedChars;
            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);
            if (bits != null) {
                char[] decoded = new char[length];
                FlagHolder.index = 0;
                char previous = '\0';
                while (FlagHolder.index < length) {
                    // Each output char is the input doubled, plus the bit, minus the previous
                    // output char. For example, inputs 3 and 5 with bits {1, 0} give 3*2+1-0 = 7,
                    // then 5*2-7 = 3. bits must be at least length long.
                    if (bits[FlagHolder.index] == 1) {
                        decoded[FlagHolder.index] = (char) ((chars[FlagHolder.index] << 1) + 1 - previous);
                    } else {
                        decoded[FlagHolder.index] = (char) ((chars[FlagHolder.index] << 1) - previous);
                    }
                    previous = decoded[FlagHolder.index];
                    FlagHolder.index++;
                }
                chars = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                // Moves the first rotation chars to the end. With length 5 and rotation 2, ABCDE
                // gives split 3 and becomes CDEAB. rotation must not exceed length.
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[length];
                FlagHolder.index = 0;
                while (FlagHolder.index < length) {
                    reversed[FlagHolder.index] = chars[length - FlagHolder.index - 1];
                    FlagHolder.index++;
                }
                chars = reversed;
            }
            if (shift > 0) {
                FlagHolder.index = 0;
                while (FlagHolder.index < length) {
                    // params[2] is the same value as shift, so every char is lowered by shift. For
                    // example, with shift 1, B becomes A.
                    chars[FlagHolder.index] = (char) (chars[FlagHolder.index] - params[2]);
                    FlagHolder.index++;
                }
            }
            result = new String(chars);
        }
        return result;
    }

    /**
     * Called from the static block, so the table is in place before any decode call made during
     * class use.
     */
    static void initEncodedChars() {
        encodedChars = new char[]{};
    }
}
