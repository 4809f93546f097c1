/*
 * Stores VPN service info in the injected PrivacySettings, and offers a reader for the device's
 * charging state. execute casts its argument to VpnServiceInfoData and passes it to
 * applyServiceInfo. applyServiceInfo null-checks the data, runs decode over the static string
 * table, interns and drops the result, then calls setServiceInfo. decode applies its steps in a
 * fixed order: optional bit unpacking, left rotation, optional reversal, then a subtraction. The
 * nested BatteryLevel reads the sticky battery broadcast into a nullable level fraction and a
 * charging flag, and maps them to a small state code.
 */
package app.di;

import com.google.firebase.crashlytics.internal.Logger;
import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.telteno.ucf.interfaces.provisioning.VpnServiceInfoData;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyServiceTask extends TaskUseCase {
    private static int counterB;
    private static char[] stringTable;
    private static int counterA;
    private final PrivacySettings privacySettings;

    static {
        counterA = 1;
        initTable();
        int i = counterB + 91;
        counterA = i % 128;
        int i1 = i % 2;
    }

    public PrivacyServiceTask(PrivacySettings privacySettings) {
        Intrinsics.checkNotNullParameter(privacySettings, "privacy");
        this.privacySettings = privacySettings;
    }

    @Override
    public final Object execute(Object param) {
        int i = counterB + 29;
        counterA = i % 128;
        int i1 = i % 2;
        VpnServiceInfoData data = (VpnServiceInfoData) param;
        applyServiceInfo(data);
        Unit result = Unit.INSTANCE;
        int i3 = counterA + 63;
        counterB = i3 % 128;
        int i5 = i3 % 2;
        return result;
    }

    private void applyServiceInfo(VpnServiceInfoData data) {
        int i = counterB + 91;
        counterA = i % 128;
        String s;
        // The counter's parity only decides whether decode reverses its output; the data handed to
        // setServiceInfo is the same either way.
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            Intrinsics.checkNotNullParameter(data, "parameters");
            s = decode(new byte[]{},
                    new int[4], true);
        } else {
            Intrinsics.checkNotNullParameter(data, "parameters");
            s = decode(new byte[]{},
                    new int[4], false);
        }
        s.intern();
        this.privacySettings.setServiceInfo(data);
    }

    // Decodes a string from the shared table: params are offset, length, shift and rotation.
    private static String decode(byte[] bits, int[] params, boolean reverse) {
        String s;
        // The loop index lives in the shared FlagHolder, so the lock keeps concurrent decodes
        // apart. offset plus length must fit inside the table, or the copy throws.
        synchronized (FlagHolder.lock) {
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = PrivacyServiceTask.stringTable;
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            if (bits != null) {
                char[] out = new char[length];
                FlagHolder.index = 0;
                char previous = '\0';
                // Each output char is twice the table char, plus its bit, minus the previous
                // output char. Table chars {3, 4} with bits {1, 0} give 2*3+1-0 = 7, then 2*4-7 =
                // 1. bits needs at least length entries.
                while (FlagHolder.index < length) {
                    if (bits[FlagHolder.index] == 1) {
                        out[FlagHolder.index] = (char) ((chars[FlagHolder.index] << 1) + 1 - previous);
                    } else {
                        out[FlagHolder.index] = (char) ((chars[FlagHolder.index] << 1) - previous);
                    }
                    previous = out[FlagHolder.index];
                    FlagHolder.index++;
                }
                chars = out;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                // Rotates left by rotation: with length 5 and rotation 2, abcde becomes cdeab. A
                // rotation larger than length makes rest negative, and the copy then throws.
                int rest = length - rotation;
                System.arraycopy(copy, 0, chars, rest, rotation);
                System.arraycopy(copy, rotation, chars, 0, rest);
            }
            if (reverse) {
                char[] out = new char[length];
                FlagHolder.index = 0;
                while (FlagHolder.index < length) {
                    out[FlagHolder.index] = chars[length - FlagHolder.index - 1];
                    FlagHolder.index++;
                }
                chars = out;
            }
            // The shift is applied after rotation and reversal, so it is subtracted from each char
            // in the final order.
            if (shift > 0) {
                FlagHolder.index = 0;
                while (FlagHolder.index < length) {
                    chars[FlagHolder.index] = (char) (chars[FlagHolder.index] - params[2]);
                    FlagHolder.index++;
                }
            }
            s = new String(chars);
        }
        return s;
    }

    static void initTable() {
        stringTable = new char[]{};
    }

    public static final class BatteryLevel {

        private BatteryLevel(Float f, boolean z) {
            this.charging = z;
            this.level = f;
        }

        private BatteryLevel() {
        }

        public static BatteryLevel read(Context context) {
            Float f = null;
            boolean z = false;
            try {
                // Registering a null receiver for the battery-changed action returns the last
                // sticky broadcast without subscribing, or null when there is none.
                Intent registerReceiver = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
                if (registerReceiver != null) {
                    int status = registerReceiver.getIntExtra("status", -1);
                    // 2 = charging, 5 = full
                    if (status != -1 && (status == 2 || status == 5)) {
                        z = true;
                    }
                    int rawLevel = registerReceiver.getIntExtra("level", -1);
                    int scale = registerReceiver.getIntExtra("scale", -1);
                    if (rawLevel != -1 && scale != -1) {
                        // The level is a fraction of the scale: level 50 with scale 100 gives 0.5.
                        // If either extra is missing, the level stays null.
                        f = (float) rawLevel / scale;
                    }
                }
            } catch (IllegalStateException e) {
                Logger.getLogger();
            }
            return new BatteryLevel(f, z);
        }

        /**
         * Returns 2 when charging below 0.99, 3 when charging at 0.99 or more, and 1 when not
         * charging or when the level is unknown. For example, 0.985 while charging gives 2.
         */
        public final int state() {
            if (this.charging) {
                Number level = this.level;
                if (level != null) {
                    if (level.floatValue() < 0.99) {
                        return 2;
                    }
                    return 3;
                }
            }
            return 1;
        }

        private boolean charging;

        public Float level;
    }
}
