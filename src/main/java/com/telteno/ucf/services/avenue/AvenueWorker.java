/*
 * Runs as a WorkManager job that reads an action name and a URL from its input data, checks that a
 * callback registry resolved from Koin holds credentials, and for the sublicense action builds a
 * provisioner and turns its HTTP outcome into a work result. doWork validates the input and
 * dispatches, provisionSublicense runs the request and maps its status and exceptions to success,
 * failure or retry, and createProvisioner wires the provisioner from Koin and shared instances.
 * Input and credential errors are reported through errorResult as an ErrorCode ordinal under
 * key_error. A static decoder builds strings from a byte table under a shared lock.
 */
package com.telteno.ucf.services.avenue;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.telteno.ucf.interfaces.ccr.CcrPausedException;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.di.AuthSession;
import app.di.CallbackRegistry;
import app.di.DecoderState;
import app.di.LogFileWriter;
import app.di.HttpConnector;
import app.di.ResultFactory;
import app.di.SublicenseProvisioner;
import app.di.UserAgentBuilder;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.context.KoinContext;
import org.koin.mp.KoinPlatformTools;

/**
 * Resolves its dependencies through getKoin, which returns the global default Koin rather than a
 * scoped one.
 */
public final class AvenueWorker extends Worker implements KoinComponent {
    /**
     * Added to charSeed to form the first character of each decoded string.
     */
    private static int charBase;
    /**
     * Read by decode only when encodedBytes is null.
     */
    private static short[] encodedShorts;
    private static byte[] encodedBytes;
    /**
     * Added to each caller's offset to index the table.
     */
    private static int tableOffset;
    /**
     * Added to lengthSeed; when that sum is -1, decode reads the length from the table itself.
     */
    private static int lengthBias;
    private static int flowCounter = 0;
    private static int flowState = 1;

    static {
        // Must run before any decode call, because decode reads the table and biases that it sets.
        initDecoder();
        int i = flowCounter + 89;
        flowState = i % 128;
        int i2 = i % 2;
    }

    /**
     * WorkManager supplies both arguments; the null checks fail fast and name the parameter.
     */
    public AvenueWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParameters, "workerParameters");
    }

    @Override
    public final Result doWork() {
        int i = flowCounter + 53;
        flowState = i % 128;
        int i2 = i % 2;
        decode((byte) TextUtils.getTrimmedLength(""), -94 - (KeyEvent.getMaxKeyCode() >> 16), 1027727758 - KeyEvent.normalizeMetaState(0), (short) (Long.compare(SystemClock.currentThreadTimeMillis(), -1L) - 74), TextUtils.indexOf("", "", 0) + 829422718).intern();
        // getKeyValueMap returns raw values, so the type is checked instead of cast directly.
        Object obj = getInputData().getKeyValueMap().get("key_action_name");
        String str2;
        if (obj instanceof String) {
            int i3 = flowCounter + 93;
            flowState = i3 % 128;
            if (i3 % 2 != 0) {
                str2 = (String) obj;
            } else {
                str2 = (String) obj;
                // Faults on purpose when this counter branch is taken
                ((Object) null).hashCode();
            }
        } else {
            str2 = null;
        }
        Object obj2 = getInputData().getKeyValueMap().get("key_avenue_url");
        String str3 = null;
        if ((obj2 instanceof String ? 1 : 0) == 1) {
            int i3 = flowCounter + 21;
            flowState = i3 % 128;
            int i4 = i3 % 2;
            str3 = (String) obj2;
        }
        KoinComponent componentAware = this;
        // The class is final and implements only KoinComponent, so the root-scope branch is taken
        // and the registry comes from the global Koin.
        CallbackRegistry callbackRegistry = (CallbackRegistry) (componentAware instanceof KoinScopeComponent ? ((KoinScopeComponent) componentAware).getScope() : componentAware.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(CallbackRegistry.class), null, null);
        CharSequence charSequence = str2;
        if (charSequence != null && !(charSequence.length() == 0)) {
            int i5 = flowState + 69;
            flowCounter = i5 % 128;
            int i6 = i5 % 2;
            CharSequence urlSequence = str3;
            boolean urlMissing;
            if (urlSequence != null) {
                int i7 = flowState + 87;
                flowCounter = i7 % 128;
                int i8 = i7 % 2;
                urlMissing = urlSequence.length() == 0;
            } else {
                urlMissing = true;
            }
            if (!urlMissing) {
                int i7 = flowCounter + 33;
                flowState = i7 % 128;
                // Credentials are checked only after both inputs pass, so missing input is
                // reported before missing credentials.
                boolean hasCredentials = callbackRegistry.hasCredentials();
                if (i7 % 2 == 0) {
                    int i8 = 63 / 0;
                }
                if (!hasCredentials) {
                    decode((byte) (-16777216 - Color.rgb(0, 0, 0)), (ViewConfiguration.getWindowTouchSlop() >> 8) - 94, 1027727757 - Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L), (short) ((ViewConfiguration.getPressedStateDuration() >> 16) - 73), Gravity.getAbsoluteGravity(0, 0) + 829422718).intern();
                    // Reports ordinal 1.
                    Data data = errorResult(ErrorCode.CCR_CREDENTIALS_MISSING);
                    Result.Failure failure = new Result.Failure(data);
                    Intrinsics.checkNotNullExpressionValue(failure, "failure(\n               …LS_MISSING)\n            )");
                    return failure;
                }
                Result result;
                // Only this exact action string is handled. Any other non-empty name yields
                // UNKNOWN_ACTION, ordinal 2, without any network call.
                if (Intrinsics.areEqual((Object) str2, (Object) "provision_sublicense")) {
                    int i9 = flowState + 37;
                    flowCounter = i9 % 128;
                    int i10 = i9 % 2;
                    result = provisionSublicense(str3, callbackRegistry);
                } else {
                    Data data2 = errorResult(ErrorCode.UNKNOWN_ACTION);
                    Result.Failure failure2 = new Result.Failure(data2);
                    Intrinsics.checkNotNullExpressionValue(failure2, "failure(\n               …OWN_ACTION)\n            )");
                    int i9 = flowState + 41;
                    flowCounter = i9 % 128;
                    int i10 = i9 % 2;
                    result = failure2;
                }
                return result;
            }
        }
        decode((byte) (1 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L)), Long.compare(SystemClock.elapsedRealtime(), 0L) - 95, View.combineMeasuredStates(0, 0) + 1027727758, (short) (TextUtils.indexOf("", '0', 0) - 72), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 829422718).intern();
        // Reached when either input is null or empty; reports ordinal 0.
        Data obj3 = errorResult(ErrorCode.INVALID_PARAMETERS);
        Result.Failure failure = new Result.Failure(obj3);
        Intrinsics.checkNotNullExpressionValue(failure, "failure(\n               …          )\n            )");
        return failure;
    }

    /**
     * Exceptions other than the two caught here propagate out of doWork to WorkManager.
     */
    private final Result provisionSublicense(String avenueUrl, CallbackRegistry ccr) {
        SublicenseProvisioner provisioner = createProvisioner(avenueUrl, ccr);
        try {
            SublicenseProvisioner.RequestResult provision = provisioner.provisionSublicense();
            int httpStatus = provision.httpResult;
            String body = provision.input;
            Data.Builder workDataBuilder = new Data.Builder();
            workDataBuilder.putInt("key_http_result", httpStatus);
            workDataBuilder.putString("key_json_object", body);
            Data data = workDataBuilder.build();
            Intrinsics.checkNotNullExpressionValue(data, "Builder()\n              …\n                .build()");
            Result result;
            // Only status 200 succeeds and carries key_http_result and key_json_object. For
            // example, 201 or 500 gives a failure with empty output data, so the status and body
            // are not passed on.
            if (httpStatus == 200) {
                result = new Result.Success(data);
            } else {
                result = new Result.Failure();
                int i = flowCounter + 29;
                flowState = i % 128;
                int i2 = i % 2;
            }
            Intrinsics.checkNotNullExpressionValue(result, "{\n            val (httpR…esult.failure()\n        }");
            return result;
        } catch (CcrPausedException e) {
            LogFileWriter.log(decode((byte) (Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L) - 1), TextUtils.lastIndexOf("", '0') - 93, 1027727758 - (ViewConfiguration.getEdgeSlop() >> 16), (short) (TextUtils.getTrimmedLength("") - 73), 829422718 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), "Ccr is paused", true);
            Result retry = new Result.Retry();
            Intrinsics.checkNotNullExpressionValue(retry, "{\n            FsLog.w(LO… Result.retry()\n        }");
            return retry;
        } catch (IOException e2) {
            decode((byte) (Long.compare(SystemClock.uptimeMillis(), 0L) - 1), Long.compare(SystemClock.elapsedRealtimeNanos(), 0L) - 95, 1027727758 - View.MeasureSpec.makeMeasureSpec(0, 0), (short) (-73 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), KeyEvent.normalizeMetaState(0) + 829422718).intern();
            Result retry = new Result.Retry();
            Intrinsics.checkNotNullExpressionValue(retry, "{\n            FsLog.e(LO… Result.retry()\n        }");
            return retry;
        }
    }

    /**
     * Builds a new provisioner on each call from the URL, the registry's current session, the
     * process-wide HttpConnector instance, a user agent built from "AVENUE/na" and a fresh
     * ResultFactory. The catch rethrows unchanged, so a failed null check or Koin lookup reaches
     * provisionSublicense and then doWork.
     */
    private SublicenseProvisioner createProvisioner(String avenueUrl, CallbackRegistry ccr) {
        SublicenseProvisioner sublicenseProvisioner;
        try {
            Intrinsics.checkNotNullParameter(avenueUrl, "avenueUrl");
            Intrinsics.checkNotNullParameter(ccr, "ccr");
            UserAgentBuilder userAgentBuilder = (UserAgentBuilder) getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(UserAgentBuilder.class), null, null);
            AuthSession authSession = ccr.getSession();
            HttpConnector httpConnector = HttpConnector.getInstance();
            Intrinsics.checkNotNullExpressionValue(httpConnector, "getDefault()");
            String userAgent = UserAgentBuilder.build(userAgentBuilder, "AVENUE/na", null, 2);
            ResultFactory resultFactory = new ResultFactory();
            sublicenseProvisioner = new SublicenseProvisioner(avenueUrl, authSession, httpConnector, userAgent, resultFactory);
        } catch (Exception e) {
            throw e;
        }
        int i = flowState + 71;
        flowCounter = i % 128;
        int i2 = i % 2;
        return sublicenseProvisioner;
    }

    /**
     * Stores the enum ordinal, not its value string, so reordering the ErrorCode constants changes
     * the numbers that readers of key_error see.
     */
    private static Data errorResult(ErrorCode errorCode) {
        Data.Builder workDataBuilder = new Data.Builder();
        workDataBuilder.putInt("key_error", errorCode.ordinal());
        Data build = workDataBuilder.build();
        Intrinsics.checkNotNullExpressionValue(build, "Builder().putInt(KEY_ERR…rrorCode.ordinal).build()");
        int i = flowCounter + 123;
        flowState = i % 128;
        if (i % 2 == 0) {
            int i2 = 76 / 0;
        }
        return build;
    }

    @Override
    public final Koin getKoin() {
        int i = flowState + 89;
        flowCounter = i % 128;
        Koin appComponent;
        if (i % 2 == 0) {
            appComponent = KoinPlatformTools.INSTANCE.defaultContext().get();
        } else {
            KoinContext componentContext = KoinPlatformTools.INSTANCE.defaultContext();
            appComponent = componentContext.get();
            int i2 = 65 / 0;
        }
        return appComponent;
    }

    // Rebuilds an obfuscated string from the encoded table
    private static String decode(byte key, int lengthSeed, int charSeed, short delta, int offset) {
        String result;
        synchronized (DecoderState.LOCK) {
            StringBuilder sb = new StringBuilder();
            int length = lengthSeed + lengthBias;
            int i5 = 0;
            int fromTable;
            if (length == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                if (encodedBytes != null) {
                    length = (byte) (encodedBytes[tableOffset + offset] + lengthBias);
                } else {
                    length = (short) (encodedShorts[tableOffset + offset] + lengthBias);
                }
            }
            if (length > 0) {
                // Reading starts at the last table entry needed and walks backwards. One extra
                // position is added when the first entry held the length.
                DecoderState.index = offset + length - 2 + tableOffset + (fromTable != 0 ? 1 : i5);
                DecoderState.key = key;
                // The first character comes from charSeed and charBase alone, not from the table.
                DecoderState.current = (char) (charSeed + charBase);
                sb.append(DecoderState.current);
                DecoderState.previous = DecoderState.current;
                DecoderState.pos = 1;
                while (DecoderState.pos < length) {
                    if (encodedBytes != null) {
                        byte b = encodedBytes[DecoderState.index--];
                        // Each later character is the previous one plus the table entry shifted by
                        // delta and XORed with key, so an error in one character carries into
                        // every character after it.
                        DecoderState.current = (char) (DecoderState.previous + ((byte) (b + delta) ^ DecoderState.key));
                    } else {
                        short s = encodedShorts[DecoderState.index--];
                        DecoderState.current = (char) (DecoderState.previous + ((short) (s + delta) ^ DecoderState.key));
                    }
                    sb.append(DecoderState.current);
                    DecoderState.previous = DecoderState.current;
                    DecoderState.pos++;
                }
            }
            result = sb.toString();
        }
        return result;
    }

    /**
     * Sets the biases and the byte table. encodedShorts is left unset, so decode reads bytes.
     */
    static void initDecoder() {
        tableOffset = -829422718;
        lengthBias = 93;
        charBase = -1027727693;
        encodedBytes = new byte[]{-81, 86, 67, 66, 76, 97, 59, 57, 80, 82, 56, 126};
    }

    /**
     * Output exposes only the ordinal, through key_error. The value field holds a lowercase name
     * that errorResult does not write.
     */
    public enum ErrorCode {
        INVALID_PARAMETERS("invalid_parameters"),
        CCR_CREDENTIALS_MISSING("ccr_credentials_missing"),
        UNKNOWN_ACTION("unknown_action"),
        UNKNOWN_ERROR("unknown_error");

        final String value;

        ErrorCode(String str) {
            this.value = str;
        }
    }
}
