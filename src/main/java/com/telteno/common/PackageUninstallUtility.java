package com.telteno.common;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.R;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.di.DecodeState3;
import app.di.DeviceAdmin;
import app.di.EventTracker;
import org.koin.java.KoinJavaComponent;
import internal.JSCodeInjector;
import app.di.Result;
import app.di.SharedCounterHolder;

import org.json.JSONObject;
import androidx.lifecycle.MutableLiveData;

public final class PackageUninstallUtility {
    private static int bias;
    private static int offsetA;
    private static int offsetB;

    static void initKeys() {
        offsetA = -393640066;
        bias = 75;
        offsetB = -1266459077;
        byteKeys = new byte[13];
    }

    private static Map<String, WeakReference<ResultCallback>> pending = Collections.synchronizedMap(new HashMap(3));
    private static volatile boolean cancelled = false;
    private static volatile boolean uninstallingSelf = false;
    private static MutableLiveData<Result<Unit>> resultFlow = null;
    private static int sequence = 1;
    private static int sequenceIndex = 0;

    public static boolean isCancelled() {
        boolean z;
        int i = sequence + 57;
        sequenceIndex = i % 128;
        if (i % 2 == 0) {
            z = cancelled;
        } else {
            z = cancelled;
            int length = ((Object[]) null).length;
        }
        int i2 = sequenceIndex + 55;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return z;
    }

    public static void uninstallSelf(Context context) {
        int i = sequence + 115;
        sequenceIndex = i % 128;
        int i1 = i % 2;
        uninstallingSelf = true;
        uninstall(context, context.getPackageName(), null);
        int i2 = sequence + 17;
        sequenceIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public static void uninstall(Context context, String packageName, ResultCallback callback) {
        decode((byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 93), TextUtils.indexOf("", "", 0) - 61, Long.signum(SystemClock.uptimeMillis()) + 1266459156, (short) (ViewConfiguration.getDoubleTapTimeout() >> 16), Long.signum(SystemClock.elapsedRealtime()) + 393640065).intern();
        JSONObject jSONObject = packageName != null ? ((EventTracker) KoinJavaComponent.get(EventTracker.class, null, null)).buildPayload("package_name_field", packageName, "uninstalling_self", Boolean.valueOf(uninstallingSelf)) : ((EventTracker) KoinJavaComponent.get(EventTracker.class, null, null)).buildPayload("uninstalling_self", Boolean.valueOf(uninstallingSelf));
        ((EventTracker) KoinJavaComponent.get(EventTracker.class, null, null)).trackEvent("uninstall_action", jSONObject, null, false);
        if (callback != null) {
            synchronized (pending) {
                Map<String, WeakReference<ResultCallback>> map = pending;
                WeakReference<ResultCallback> weakReference = new WeakReference<>(callback);
                map.put(packageName, weakReference);
            }
        }
        Intent intent = new Intent(context, (Class<?>) UninstallHelperActivity.class);
        intent.setAction("android.intent.action.DELETE");
        intent.addFlags(276824064);
        intent.putExtra("package.name", packageName);
        context.startActivity(intent);
    }

    public static void cancel(Context context, MutableLiveData<Result<Unit>> callbackFlow) {
        resultFlow = callbackFlow;
        Intent intent = new Intent(context, (Class<?>) UninstallHelperActivity.class);
        intent.setAction("");
        intent.addFlags(276824064);
        context.startActivity(intent);
        resultFlow.postValue(Result.Empty.INSTANCE);
        int i = sequenceIndex + 71;
        sequence = i % 128;
        if (i % 2 != 0) {
            return;
        }
        ((PackageUninstallUtility) null).hashCode();
    }

    private static byte[] byteKeys;
    private static short[] shortKeys;

    // Decodes an obfuscated string from the key tables; the result is only interned.
    private static String decode(byte b, int i, int i2, short s, int i3) {
        String string;
        synchronized (DecodeState3.lock) {
            StringBuilder sb = new StringBuilder();
            int i4 = bias;
            int i5 = i + i4;
            boolean z = true;
            if (i5 != -1) {
                z = false;
            }
            if (z) {
                if (byteKeys != null) {
                    i5 = (byte) (byteKeys[offsetA + i3] + bias);
                } else {
                    i5 = (short) (shortKeys[offsetA + i3] + bias);
                }
            }
            if (i5 > 0) {
                DecodeState3.index = i3 + i5 + (-2) + offsetA + (z ? 1 : 0);
                DecodeState3.key = b;
                DecodeState3.out = (char) (offsetB + i2);
                sb.append(DecodeState3.out);
                DecodeState3.prev = DecodeState3.out;
                DecodeState3.pos = 1;
                while (DecodeState3.pos < i5) {
                    if (byteKeys != null) {
                        DecodeState3.out = (char) (DecodeState3.prev + (((byte) (byteKeys[DecodeState3.index] + s)) ^ DecodeState3.key));
                        DecodeState3.index = DecodeState3.index + (-1);
                    } else {
                        DecodeState3.out = (char) (DecodeState3.prev + (((short) (shortKeys[DecodeState3.index] + s)) ^ DecodeState3.key));
                        DecodeState3.index = DecodeState3.index + (-1);
                    }
                    sb.append(DecodeState3.out);
                    DecodeState3.prev = DecodeState3.out;
                    DecodeState3.pos = DecodeState3.pos + 1;
                }
            }
            string = sb.toString();
        }
        return string;
    }

    static {
        initKeys();
        int i = sequence + 107;
        sequenceIndex = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public static class UninstallHelperActivity extends FragmentActivity {
        private static char[] chars = new char[21];
        private static int counter = 1;

        private static long key = -2944007508442244439L;
        private String packageName;
        private int resultCode;
        private volatile boolean uninstalling;
        private static int index = 0;

        @Override
        public void onCreate(Bundle bundle) {
            int i = counter + 81;
            index = i % 128;
            int i2 = i % 2;
            this.packageName = null;
            super.onCreate(bundle);
            handleIntent(getIntent());
            int i3 = counter + 51;
            index = i3 % 128;
            int i4 = i3 % 2;
        }

        // Starts either the package uninstall dialog or the document tree picker, depending on the intent action.
        private void handleIntent(Intent intent) {
            int i = counter + 87;
            index = i % 128;
            int i1 = i % 2;
            JSCodeInjector.attach(this);
            if (!(intent == null)) {
                int i2 = counter + 35;
                index = i2 % 128;
                boolean isDelete = intent.getAction().equals("android.intent.action.DELETE");
                if (i2 % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                if (isDelete) {
                    Uri uriFromParts = Uri.fromParts("package", intent.getStringExtra("package.name"), null);
                    Intent intent2 = new Intent("android.intent.action.UNINSTALL_PACKAGE");
                    intent2.setData(uriFromParts);
                    intent2.addFlags(1084751872);
                    intent2.putExtra("android.intent.extra.RETURN_RESULT", true);
                    if (!PackageUninstallUtility.uninstallingSelf) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        char c = (char) (8083 - (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)));
                        int i4 = getApplicationInfo().targetSdkVersion - 33;
                        float length = PointF.length(0.0f, 0.0f);
                        decode(c, i4, (int) (14 - (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1)))).intern();
                        PackageUninstallUtility.cancelled = true;
                        this.packageName = intent.getStringExtra("package.name");
                        startActivityForResult(intent2, 34002);
                    } else {
                        DeviceAdmin deviceAdmin = (DeviceAdmin) KoinJavaComponent.get(DeviceAdmin.class, null, null);
                        Object obj = deviceAdmin.observeActive().getValue();
                        boolean value;
                        if (obj != null) {
                            obj = deviceAdmin.observeActive().getValue();
                            if (obj != null) {
                                int i5 = index + 77;
                                counter = i5 % 128;
                                int i6 = i5 % 2;
                            }
                            value = (Boolean) obj;
                        } else {
                            value = false;
                        }
                        this.uninstalling = value;
                        if (this.uninstalling) {
                            int i7 = counter + 45;
                            index = i7 % 128;
                            int i8 = i7 % 2;
                            deviceAdmin.refresh();
                        }
                        startActivityForResult(intent2, 34003);
                    }
                    setIntent(null);
                    int i11 = index + 111;
                    counter = i11 % 128;
                    if (i11 % 2 == 0) {
                        int i12 = 46 / 0;
                    }
                    return;
                }
            }
            if (!(intent == null)) {
                int i13 = counter + 41;
                index = i13 % 128;
                int i14 = i13 % 2;
                if (intent.getAction().equals("")) {
                    decode((char) (8083 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), getApplicationInfo().targetSdkVersion - 33, 15 + TextUtils.indexOf("", '0')).intern();
                    Intent intent3 = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                    intent3.putExtra("android.content.extra.SHOW_ADVANCED", true);
                    intent3.putExtra("android.intent.extra.client_intent", false);
                    startActivityForResult(intent3, 11);
                    int i15 = counter + 79;
                    index = i15 % 128;
                    if (i15 % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                    return;
                }
            }
            decode((char) (getPackageName().codePointAt(20) + 7984), KeyEvent.getDeadChar(0, 0), getResources().getString(2131951928).substring(0, 3).codePointAt(1) - 32).intern();
            finish();
        }

        @Override
        public void onDestroy() {
            PackageUninstallUtility.cancelled = false;
            PackageUninstallUtility.uninstallingSelf = false;
            if (TextUtils.isEmpty(this.packageName)) {
                if (PackageUninstallUtility.resultFlow != null) {
                    PackageUninstallUtility.resultFlow.postValue(new Result.Failure(new Exception("permission_request_failed")));
                    PackageUninstallUtility.resultFlow = null;
                }
            } else {
                synchronized (PackageUninstallUtility.pending) {
                    Object reference = PackageUninstallUtility.pending.remove(this.packageName);
                    if (reference != null) {
                        ResultCallback resultCallback = (ResultCallback) ((WeakReference) reference).get();
                        if (resultCallback != null) {
                            resultCallback.onResult(this.packageName, this.resultCode);
                        }
                    }
                }
            }
            super.onDestroy();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            int i = index + 59;
            counter = i % 128;
            int i2 = i % 2;
            Integer.valueOf(requestCode);
            Integer.valueOf(resultCode);
            decode((char) (getResources().getString(R.string.abc_menu_function_shortcut_label).substring(0, 1).codePointAt(0) + 8013), getResources().getString(R.string.mtrl_picker_range_header_only_start_selected).substring(0, 4).length() - 4, 14 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern();
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != 34002) {
                if (requestCode == 34003) {
                    if (this.uninstalling) {
                        int i7 = counter + 99;
                        index = i7 % 128;
                        if (i7 % 2 != 0) {
                            this.uninstalling = true;
                        } else {
                            this.uninstalling = false;
                        }
                        ((DeviceAdmin) KoinJavaComponent.get(DeviceAdmin.class, null, null)).showPin(this, 34001);
                    }
                } else {
                    if (requestCode == 11) {
                        int i11 = index + 85;
                        counter = i11 % 128;
                        if (i11 % 2 != 0) {
                            if (resultCode != -1) {
                                finish();
                                return;
                            }
                        } else {
                            ((UninstallHelperActivity) null).hashCode();
                            if (resultCode != -1) {
                                finish();
                                return;
                            }
                        }
                        Uri data2 = data.getData();
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        decode((char) (8083 - (packedPositionForGroup < 0 ? -1 : packedPositionForGroup == 0 ? 0 : 1)), getPackageName().codePointAt(6) - 101, getResources().getString(2131952498).substring(1, 2).length() + 13).intern();
                        int flags = data.getFlags();
                        getContentResolver().takePersistableUriPermission(data2, flags & 3);
                        PackageUninstallUtility.resultFlow.postValue(new Result.Success(Unit.INSTANCE));
                        PackageUninstallUtility.resultFlow = null;
                    }
                }
            } else {
                this.resultCode = resultCode;
            }
            finish();
        }

        // Decodes an obfuscated string from the character table; the result is only interned.
        private static String decode(char c, int i, int i2) {
            String str;
            synchronized (SharedCounterHolder.lock) {
                char[] cArr = new char[i2];
                SharedCounterHolder.index = 0;
                while (SharedCounterHolder.index < i2) {
                    cArr[SharedCounterHolder.index] = (char) (chars[SharedCounterHolder.index + i] ^ (SharedCounterHolder.index * key) ^ c);
                    SharedCounterHolder.index++;
                }
                str = new String(cArr);
            }
            return str;
        }
    }

    public interface ResultCallback {
        void onResult(String packageName, int resultCode);
    }
}
