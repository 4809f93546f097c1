package app.di;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.ucf.interfaces.privacy.TrackingStatisticsStatus;
import com.telteno.vpn.sdk.FSVpn;

import java.util.HashMap;
import java.util.Iterator;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BlocklistResponseHandler implements FSVpn.ProtectionLogDataCallback {

    // Digraph table and its row width used by decode()
    private static char[] alphabet;
    private static char radix;

    // Counters feeding the opaque branch conditions
    private static int opCounter = 1;
    private static int nextCounter;

    private final PrivacySettings2 settings;

    private final HashMap<String, Integer> trackingBlocks;

    private final HashMap<String, Integer> unsafeBlocks;

    public BlocklistResponseHandler(EventTracker tracking, PrivacySettings2 settings) {
        Intrinsics.checkNotNullParameter(tracking, "tracking");
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.settings = settings;
        this.trackingBlocks = new HashMap<>();
        this.unsafeBlocks = new HashMap<>();
    }

    @Override
    public boolean allowNextBatch() {
        int i7 = opCounter + 79;
        nextCounter = i7 % 128;
        int i8 = i7 % 2;
        int i9 = opCounter + 27;
        nextCounter = i9 % 128;
        if (i9 % 2 != 0) {
            Object[] objArr = null;
            objArr.hashCode();
        }
        return true;
    }

    @Override
    public boolean processResponse(JSONObject data) {
        int i7 = opCounter + 47;
        nextCounter = i7 % 128;
        int i8 = i7 % 2;
        Intrinsics.checkNotNullParameter(data, "data");
        decode(24 - ExpandableListView.getPackedPositionType(0L), new char[24], (byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 91)).intern();
        this.trackingBlocks.clear();
        this.unsafeBlocks.clear();
        TrackingStatisticsStatus trackingStatisticsStatus = this.settings.getValue(PrivacySettings2.SettingKeyEnum.TRACKING_STATISTICS_STATUS, TrackingStatisticsStatus.class);
        boolean z7 = trackingStatisticsStatus == null;
        if (!z7) {
            int i9 = opCounter + 63;
            nextCounter = i9 % 128;
            int i10 = i9 % 2;
            if (!(i10 != 0)) {
                this.trackingBlocks.putAll(trackingStatisticsStatus.trackingSites);
                this.unsafeBlocks.putAll(trackingStatisticsStatus.unsafeSites);
            } else {
                this.trackingBlocks.putAll(trackingStatisticsStatus.trackingSites);
                this.unsafeBlocks.putAll(trackingStatisticsStatus.unsafeSites);
                int i11 = 16 / 0;
            }
        }
        addBlocks(data.optJSONObject("trackingBlocks"), this.trackingBlocks);
        addBlocks(data.optJSONObject("trackingCookies"), this.trackingBlocks);
        addBlocks(data.optJSONObject("unsafeBlocks"), this.unsafeBlocks);
        boolean z8 = true;
        if (this.trackingBlocks.size() <= 0 && this.unsafeBlocks.size() <= 0) {
            z8 = false;
        }
        if (z8) {
            decode(View.combineMeasuredStates(0, 0) + 24, new char[24], (byte) (91 - (ViewConfiguration.getJumpTapTimeout() >> 16))).intern();
            this.trackingBlocks.size();
            decode(24 - Color.red(0), new char[24], (byte) (91 - (ViewConfiguration.getTapTimeout() >> 16))).intern();
            this.unsafeBlocks.size();
            SettingsStore settingsManager = this.settings;
            TrackingStatisticsStatus trackingStatisticsStatus2 = new TrackingStatisticsStatus(this.trackingBlocks, this.unsafeBlocks);
            settingsManager.setValue((Identifiable) PrivacySettings2.SettingKeyEnum.TRACKING_STATISTICS_STATUS, trackingStatisticsStatus2, TrackingStatisticsStatus.class);
        }
        int i11 = nextCounter + 19;
        opCounter = i11 % 128;
        int i12 = i11 % 2;
        return true;
    }

    @Override
    public void onError(String error) {
        String intern;
        int i7 = opCounter + 39;
        nextCounter = i7 % 128;
        int i8 = i7 % 2;
        if (!(i8 == 0)) {
            Intrinsics.checkNotNullParameter(error, "error");
            double dConvertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            intern = decode(19 << ((dConvertQuartSecToDecDegrees > 1.0d ? 1 : (dConvertQuartSecToDecDegrees == 1.0d ? 0 : -1))), new char[0], (byte) (54 >>> View.MeasureSpec.makeMeasureSpec(0, 0)));
        } else {
            Intrinsics.checkNotNullParameter(error, "error");
            double dConvertQuartSecToDecDegrees2 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            intern = decode(24 - ((dConvertQuartSecToDecDegrees2 > 0.0d ? 1 : (dConvertQuartSecToDecDegrees2 == 0.0d ? 0 : -1))), new char[24], (byte) (91 - View.MeasureSpec.makeMeasureSpec(0, 0)));
        }
        intern.intern();
        int i9 = opCounter + 115;
        nextCounter = i9 % 128;
        int i10 = i9 % 2;
    }

    // Sums the first count of every host entry into the per-domain totals
    private static void addBlocks(JSONObject jSONObject, HashMap<String, Integer> hashMap) {
        try {
            int i8 = opCounter + 5;
            nextCounter = i8 % 128;
            if ((i8 % 2 != 0 ? 'Z' : '7') == 'Z') {
                Object[] objArr = null;
                objArr.hashCode();
                if (jSONObject == null) {
                    return;
                }
            } else if (jSONObject == null) {
                return;
            }
            Iterator<String> itKeys = jSONObject.keys();
            Intrinsics.checkNotNullExpressionValue(itKeys, "data.keys()");
            while (itKeys.hasNext()) {
                String next = itKeys.next();
                Object objOpt = jSONObject.opt(next);
                if ((objOpt instanceof JSONObject ? (char) 5 : (char) 1) != 1) {
                    int i9 = nextCounter + 23;
                    opCounter = i9 % 128;
                    int i10 = i9 % 2;
                    JSONObject jSONObject2 = (JSONObject) objOpt;
                    Iterator<String> itKeys2 = jSONObject2.keys();
                    Intrinsics.checkNotNullExpressionValue(itKeys2, "host.keys()");
                    while (itKeys2.hasNext()) {
                        Object objOpt2 = jSONObject2.opt(itKeys2.next());
                        if ((objOpt2 instanceof JSONArray ? 'Y' : '1') != '1') {
                            int i11 = nextCounter + 69;
                            opCounter = i11 % 128;
                            int i12 = ((JSONArray) objOpt2).getInt(0);
                            if (i12 <= 0) {
                                continue;
                            } else {
                                if (hashMap.containsKey(next)) {
                                    HashMap<String, Integer> hashMap2 = hashMap;
                                    Intrinsics.checkNotNullParameter(hashMap2, "<this>");
                                    hashMap2.put(next, Integer.valueOf(((Number) MapsKt.getValue(hashMap2, next)).intValue() + i12));
                                    int i15 = opCounter + 55;
                                    nextCounter = i15 % 128;
                                    int i16 = i15 % 2;
                                } else {
                                    hashMap.put(next, Integer.valueOf(i12));
                                    int i13 = nextCounter + 47;
                                    opCounter = i13 % 128;
                                    int i14 = i13 % 2;
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static {
        initKeys();
        int i7 = opCounter + 49;
        nextCounter = i7 % 128;
        int i8 = i7 % 2;
    }

    // Decodes a string from character pairs using the digraph table
    private static String decode(int i7, char[] cArr, byte b7) {
        char[] cArr2;
        char c7;
        synchronized (CipherState4.lock) {
            cArr2 = alphabet;
            c7 = radix;
            char[] cArr3 = new char[i7];
            if (i7 % 2 != 0) {
                i7--;
                cArr3[i7] = (char) (cArr[i7] - b7);
            }
            if (i7 > 1) {
                CipherState4.index = 0;
                while (CipherState4.index < i7) {
                    CipherState4.first = cArr[CipherState4.index];
                    CipherState4.second = cArr[CipherState4.index + 1];
                    int c8 = CipherState4.first;
                    int c9 = CipherState4.second;
                    if (c8 != c9) {
                        CipherState4.firstRow = c8 / c7;
                        CipherState4.firstCol = c8 % c7;
                        CipherState4.secondRow = c9 / c7;
                        CipherState4.secondCol = c9 % c7;
                        if (CipherState4.firstCol == CipherState4.secondCol) {
                            CipherState4.firstRow = ((CipherState4.firstRow + c7) - 1) % c7;
                            int i9 = CipherState4.secondRow;
                            int i10 = c7 + i9;
                            int i11 = i10 - 1;
                            CipherState4.secondRow = i11 % c7;
                            int c10 = CipherState4.firstRow;
                            int i12 = (c10 * c7) + CipherState4.firstCol;
                            int i13 = (CipherState4.secondRow * c7) + CipherState4.secondCol;
                            cArr3[CipherState4.index] = cArr2[i12];
                            cArr3[CipherState4.index + 1] = cArr2[i13];
                        } else if (CipherState4.firstRow == CipherState4.secondRow) {
                            int c11 = CipherState4.firstCol;
                            CipherState4.firstCol = ((c11 + c7) - 1) % c7;
                            int i14 = CipherState4.secondCol;
                            int i15 = c7 + i14;
                            int i16 = i15 - 1;
                            CipherState4.secondCol = i16 % c7;
                            int c12 = CipherState4.firstRow;
                            int i17 = (c12 * c7) + CipherState4.firstCol;
                            int i18 = (CipherState4.secondRow * c7) + CipherState4.secondCol;
                            cArr3[CipherState4.index] = cArr2[i17];
                            cArr3[CipherState4.index + 1] = cArr2[i18];
                        } else {
                            int c13 = CipherState4.firstRow;
                            int i19 = (c13 * c7) + CipherState4.secondCol;
                            int c14 = CipherState4.secondRow;
                            int i20 = (c14 * c7) + CipherState4.firstCol;
                            cArr3[CipherState4.index] = cArr2[i19];
                            cArr3[CipherState4.index + 1] = cArr2[i20];
                        }
                    } else {
                        cArr3[CipherState4.index] = (char) (c8 - b7);
                        cArr3[CipherState4.index + 1] = (char) (CipherState4.second - b7);
                    }
                    CipherState4.index += 2;
                }
            }
            String str = new String(cArr3);
            return str;
        }
    }

    static void initKeys() {
        alphabet = new char[]{};
        radix = '\u0004';
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
