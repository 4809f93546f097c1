/*
 * Stores a set of strings as trusted Wi-Fi SSIDs in PrivacySettings through the generic execute
 * entry point and returns Unit. applyParameters first runs decodeString with arguments built from
 * Android framework values, then hands the set to setTrustedWifiSsids. decodeString reads from a
 * static byte or short table that initDecoder prepares. It keeps its working values in
 * DecodeState's static fields under DecodeState.lock. The nested FileCreator creates a named file
 * in a cache directory and reports the outcome as a boolean.
 */
package app.di;

import com.google.firebase.crashlytics.internal.Logger;
import kotlin.Unit;

import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.io.File;
import java.io.IOException;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * Use case to set privacy parameters
 *
 * @property privacySettings Privacy settings
 */
public final class SetPrivacyParametersUseCase extends TaskUseCase {
    private static int callCount = 1;
    private static byte[] byteData;
    private static int valueBias;
    private static short[] shortData;
    private static int charBase;
    /**
     * Added to every index into byteData or shortData, so callers pass offsets that cancel it out.
     */
    private static int dataOffset;
    private static int stepCount;
    private final PrivacySettings privacySettings;

    static {
        initDecoder();
        int next = callCount + 121;
        stepCount = next % 128;
        // Dereferences null on purpose when the counter is odd
        if (next % 2 != 0) {
            ((SetPrivacyParametersUseCase) null).baseHashCode();
        }
    }

    @Override
    public final Object execute(Object params) {
        int before = callCount + 109;
        stepCount = before % 128;
        int beforeParity = before % 2;
        // Unchecked cast to Set; any other argument type throws ClassCastException.
        applyParameters((Set) params);
        Unit result = Unit.INSTANCE;
        int after = stepCount + 101;
        callCount = after % 128;
        int afterParity = after % 2;
        return result;
    }

    public SetPrivacyParametersUseCase(PrivacySettings privacy) {
        Intrinsics.checkNotNullParameter(privacy, "privacy");
        this.privacySettings = privacy;
    }

    /**
     * Apply privacy {@param parameters}
     */
    private void applyParameters(Set<String> parameters) {
        int before = stepCount + 81;
        callCount = before % 128;
        int beforeParity = before % 2;
        // A null set fails here with NullPointerException before the settings are touched.
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        byte key = (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) - 97);
        int axisFromString = -111 - MotionEvent.axisFromString("");
        float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        decodeString(key, axisFromString, -604204874 - (complexToFraction == 0.0f ? 0 : complexToFraction > 0.0f ? 1 : -1), (short) KeyEvent.getDeadChar(0, 0), -866153829 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern();
        this.privacySettings.setTrustedWifiSsids(parameters);
        int after = stepCount + 3;
        callCount = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Builds count characters. The first is charOffset + charBase, and each later one is the
     * previous character plus ((value + shift) ^ key) for the next table value, read backwards
     * from the end of the range. count is length + valueBias; when that equals -1, the real count
     * is read from the table at offset + dataOffset, and reading starts one slot further on. For
     * example, with valueBias 109, a length of -108 gives count 1, so only the first character is
     * produced and the table is never read. A count of zero or less produces a string with no
     * characters.
     */
    private static String decodeString(byte key, int length, int charOffset, short shift, int offset) {
        String result;
        synchronized (DecodeState.lock) {
            StringBuilder builder = new StringBuilder();
            int count = length + valueBias;
            boolean lengthFromData = false;
            if (count == -1) {
                lengthFromData = true;
            }
            if (lengthFromData) {
                // byteData takes precedence whenever it is set; shortData is used only when
                // byteData is null.
                if (byteData != null) {
                    count = (byte) (byteData[offset + dataOffset] + valueBias);
                } else {
                    count = (short) (shortData[offset + dataOffset] + valueBias);
                }
            }
            if (count > 0) {
                // Points at the last value of the range, so the loop can walk downwards with
                // position--.
                DecodeState.position = (offset + count) - 2 + dataOffset + (lengthFromData ? 1 : 0);
                DecodeState.key = key;
                DecodeState.current = (char) (charOffset + charBase);
                builder.append(DecodeState.current);
                DecodeState.previous = DecodeState.current;
                DecodeState.count = 1;
                while (DecodeState.count < count) {
                    if (byteData != null) {
                        byte value = byteData[DecodeState.position--];
                        // The byte cast wraps value + shift to 8 bits before the XOR, so each step
                        // added to previous lies between -128 and 127, and the char cast then
                        // wraps the sum to 16 bits.
                        DecodeState.current = (char) (DecodeState.previous + ((byte) (value + shift) ^ DecodeState.key));
                    } else {
                        short value = shortData[DecodeState.position--];
                        DecodeState.current = (char) (DecodeState.previous + ((short) (value + shift) ^ DecodeState.key));
                    }
                    builder.append(DecodeState.current);
                    DecodeState.previous = DecodeState.current;
                    DecodeState.count++;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    /**
     * Must run before decodeString, since it sets the offsets, bias and table that decodeString
     * reads; the static initializer calls it first.
     */
    static void initDecoder() {
        dataOffset = 866153829;
        valueBias = 109;
        charBase = 604204957;
        byteData = new byte[109];
    }

    /**
     * Holds a file name and the cache directory the file belongs in. Both public fields stay null
     * after the private no-argument constructor, so createFile needs them assigned first.
     */
    public static final class FileCreator {
        public String fileName;
        public CacheDirectory cacheDirectory;

        private FileCreator() {
        }

        public FileCreator(String fileName, CacheDirectory cacheDirectory) {
            this.fileName = fileName;
            this.cacheDirectory = cacheDirectory;
        }

        public final boolean createFile() {
            try {
                CacheDirectory cacheDirectory = this.cacheDirectory;
                String fileName = this.fileName;
                File directory = cacheDirectory.directory;
                // createNewFile returns false when the file already exists and true only when this
                // call created it.
                return new File(directory, fileName).createNewFile();
            } catch (IOException e) {
                Logger.getLogger();
                return false;
            }
        }
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
