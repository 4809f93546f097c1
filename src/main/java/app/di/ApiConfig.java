/*
 * Wraps a parsed JSON configuration and answers lookups for a pair of keys under its
 * "allowed_apis" object. getServiceUrl reads a "service_url" string, getTtl parses a "ttl" string
 * as a long, and getHeaders and getParams both go through getStringMap for the "headers" and
 * "params" objects. The public constructor parses the text first, so malformed JSON fails with
 * JSONException and no instance is created. A missing key at lookup time is caught and turned into
 * a fallback: null for the URL, -1 for the TTL, and the map built so far for the string maps.
 */
package app.di;

import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApiConfig {
    /**
     * Offsets and tables read only by decode: lengthOffset is added to the requested length,
     * indexOffset to table positions and charOffset to the first character, and data is used
     * instead of shortData whenever data is non-null.
     */
    private static int lengthOffset = 51;
    private static int branchState = 1;
    private static int branchSeed;
    private static short[] shortData;
    private static int charOffset = 542123146;
    private static int indexOffset = -1385822125;
    private static byte[] data = new byte[51];
    /**
     * Parsed root object, set once in the constructor; every lookup starts from its "allowed_apis"
     * entry.
     */
    private final JSONObject json;

    private ApiConfig(JSONObject jSONObject) {
        try {
            this.json = jSONObject;
        } catch (Exception e) {
            throw e;
        }
    }

    public ApiConfig(String str) throws JSONException {
        this(parseJson(str));
    }

    private static JSONObject parseJson(String str) throws JSONException {
        JSONObject jSONObject = new JSONObject(str);
        int i = branchSeed + 115;
        branchState = i % 128;
        int i2 = i % 2;
        return jSONObject;
    }

    public final String getServiceUrl(String str, String str2) {
        int i = branchState + 73;
        branchSeed = i % 128;
        int i2 = i % 2;
        String string;
        try {
            // The path is allowed_apis, then str, then str2, then service_url, so the pair ("a",
            // "b") needs {"allowed_apis":{"a":{"b":{"service_url":"..."}}}}; a missing level at
            // any depth throws, and the catch turns that into a null result.
            string = this.json.getJSONObject("allowed_apis").getJSONObject(str).getJSONObject(str2).getString("service_url");
        } catch (Exception unused) {
            byte b = (byte) (113 - (ViewConfiguration.getFadingEdgeLength() >> 16));
            int i3 = -52 - (ViewConfiguration.getScrollBarSize() >> 8);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            decode(b, i3,
                    -542123082 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                    (short) (TextUtils.lastIndexOf("", '0') + 1),
                    1385822125 - (ViewConfiguration.getScrollBarSize() >> 8)).intern();
            // A lookup failure reaches the caller only as null, so callers must check the URL
            // before using it.
            return null;
        }
        int i4 = branchSeed + 121;
        branchState = i4 % 128;
        if ((i4 % 2 == 0 ? 48 : 44) != 48) {
            return string;
        }
        try {
            ((ApiConfig) null).superHashCode();
            return string;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final long getTtl(String str, String str2) {
        int i = branchState + 7;
        branchSeed = i % 128;
        int i2 = i % 2 != 0 ? 1 : 0;
        long parseLong;
        try {
            if (i2 == 0) {
                // The stored ttl is a string that is trimmed before parsing, so " 300 " yields
                // 300; a non-numeric value throws NumberFormatException, which the same catch
                // handles.
                return Long.parseLong(this.json.getJSONObject("allowed_apis").getJSONObject(str).getJSONObject(str2).getString("ttl").trim());
            }
            parseLong = Long.parseLong(this.json.getJSONObject("allowed_apis").getJSONObject(str).getJSONObject(str2).getString("ttl").trim());
        } catch (Exception unused) {
            byte b = (byte) (113 - ExpandableListView.getPackedPositionType(0L));
            float complexToFloat = TypedValue.complexToFloat(0);
            decode(b, -52 - (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1),
                    -542123082 - ExpandableListView.getPackedPositionChild(0L),
                    (short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                    1385822125 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern();
            // -1 stands for a missing or unparsable TTL; a stored "-1" cannot be told apart from
            // that case.
            return -1L;
        }
        try {
            ((ApiConfig) null).superHashCode();
            return parseLong;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final Map<String, String> getHeaders(String str, String str2) {
        try {
            int i = branchState + 107;
            branchSeed = i % 128;
            int i2 = i % 2;
        } catch (Exception e) {
            throw e;
        }
        // Reads the "headers" object of the same entry; see getStringMap for how missing data is
        // handled.
        Map<String, String> headers = getStringMap(str, str2, "headers");
        int i3 = branchState + 89;
        branchSeed = i3 % 128;
        if ((i3 % 2 != 0 ? 0 : 1) != 0) {
            return headers;
        }
        try {
            int i4 = 13 / 0;
            return headers;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final Map<String, String> getParams(String str, String str2) {
        try {
            int i = branchSeed + 97;
            branchState = i % 128;
            int i2 = i % 2;
        } catch (Exception e) {
            throw e;
        }
        // Reads the "params" object of the entry; the result is never null, only possibly empty.
        Map<String, String> params = getStringMap(str, str2, "params");
        int i3 = branchState + 47;
        branchSeed = i3 % 128;
        if ((i3 % 2 != 0 ? 94 : 9) != 9) {
            try {
                int length = ((Object[]) null).length;
                return params;
            } catch (Throwable th) {
                throw th;
            }
        }
        return params;
    }

    /**
     * Copies each key of allowed_apis.str.str2.str3 into a new HashMap, reading values with
     * getString, which in org.json turns non-string values into text (a number 5 becomes "5"). On
     * JSONException the map collected so far is returned, which is empty when any level of the
     * path is missing.
     */
    private Map<String, String> getStringMap(String str, String str2, String str3) {
        AbstractMap<String, String> hashMap = new HashMap<>();
        try {
            JSONObject jSONObject = this.json.getJSONObject("allowed_apis").getJSONObject(str).getJSONObject(str2).getJSONObject(str3);
            Iterator<String> keys = jSONObject.keys();
            while (keys.hasNext()) {
                int i = branchState + 113;
                branchSeed = i % 128;
                int i2 = i % 2;
                String key = keys.next();
                hashMap.put(key, jSONObject.getString(key));
                if (i2 != 0) {
                    ((ApiConfig) null).superHashCode();
                }
            }
            return hashMap;
        } catch (JSONException unused) {
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            decode((byte) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 112),
                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 53,
                    -542123081 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                    (short) (-1 - android.os.Process.getGidForName("")),
                    View.MeasureSpec.getSize(0) + 1385822125).intern();
            return hashMap;
        }
    }

    // String deobfuscation routine
    private static String decode(byte b, int i, int i2, short s, int i3) {
        String str;
        // All working values live in the static DecodeState3 fields, so this lock keeps concurrent
        // calls from overwriting each other's position and previous character.
        synchronized (DecodeState3.lock) {
            StringBuilder sb = new StringBuilder();
            // The length is i plus lengthOffset; a result of exactly -1 means the length is read
            // instead from the table entry at indexOffset + i3.
            int i4 = i + lengthOffset;
            int i5 = 0;
            int i6 = i4 == -1 ? 1 : 0;
            if (i6 != 0) {
                if (data != null) {
                    i4 = (byte) (data[indexOffset + i3] + lengthOffset);
                } else {
                    i4 = (short) (shortData[indexOffset + i3] + lengthOffset);
                }
            }
            // A length of zero or less skips the loop and yields an empty string.
            if (i4 > 0) {
                // The start index points at the table entry for the last character, and the loop
                // walks the table backwards by decrementing it.
                DecodeState3.index = i3 + i4 - 2 + indexOffset + (i6 != 0 ? 1 : i5);
                DecodeState3.key = b;
                // The first character comes straight from i2 plus charOffset rather than from the
                // table.
                DecodeState3.value = (char) (i2 + charOffset);
                sb.append(DecodeState3.value);
                DecodeState3.prev = DecodeState3.value;
                DecodeState3.pos = 1;
                while (DecodeState3.pos < i4) {
                    if (data != null) {
                        byte b2 = data[DecodeState3.index--];
                        // Each later character is the previous one plus (table value + s, cut to a
                        // byte) XOR key, so the string is built as a running sum of deltas.
                        DecodeState3.value = (char) (DecodeState3.prev + ((byte) (b2 + s) ^ DecodeState3.key));
                    } else {
                        short s2 = shortData[DecodeState3.index--];
                        DecodeState3.value = (char) (DecodeState3.prev + ((short) (s2 + s) ^ DecodeState3.key));
                    }
                    sb.append(DecodeState3.value);
                    DecodeState3.prev = DecodeState3.value;
                    DecodeState3.pos++;
                }
            }
            str = sb.toString();
        }
        return str;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
