package app.di;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;
import android.view.View;

import java.util.Date;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CurrentTimeTask extends TaskUseCase {
    private static int seedA = 1;
private static int seedB;

    static {
        initKeys();
        int i = seedA + 111;
        seedB = i % 128;
}

    private final Clock2 clock;

public CurrentTimeTask(Clock2 clock) {
        super();
        Intrinsics.checkNotNullParameter(clock, "fClock");

        this.clock = clock;
    }

    @Override
    public final Object execute(Object o) {
        int i = seedA + 75;
        seedB = i % 128;
        Date date = currentTime((Unit) o);
        // seedA stays 1, so this branch is never taken
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return date;
    }

private Date currentTime(Unit unit) {
        int i = seedA + 113;
        seedB = i % 128;
    Intrinsics.checkNotNullParameter(unit, "parameters");
        long threadTimeMillis = SystemClock.currentThreadTimeMillis();
        decode(18 - (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1), new char[17],
                (byte) (View.MeasureSpec.getSize(0) + 14)).intern();
        Date date = clock.getDate();
        int i2 = seedA + 109;
        seedB = i2 % 128;
        return date;
    }

    private static char keyChar;
    private static char[] keyChars;

    static void initKeys() {
        keyChars = new char[0];
        keyChar = '\u0004';
}

    // substitutes character pairs through a square key table
    private static String decode(int i, char[] in, byte b) {
        
        String result;
        synchronized (CipherState4.lock) {
            char[] cArr = keyChars;
        char c = keyChar;
        char[] out = new char[i];
    if (i % 2 != 0) {
                i--;
                out[i] = (char) (in[i] - b);
            }
    if (i > 1) {
                CipherState4.index = 0;
        while (CipherState4.index < i) {
                    CipherState4.first = in[CipherState4.index];
                    CipherState4.second = in[CipherState4.index + 1];
                    
        if (CipherState4.first == CipherState4.second) {
                        out[CipherState4.index] = (char) (CipherState4.first - b);
                        out[CipherState4.index + 1] = (char) (CipherState4.second - b);
                    } else {
                        CipherState4.firstRow = CipherState4.first / c;
                        CipherState4.firstColumn = CipherState4.first % c;
                        CipherState4.secondRow = CipherState4.second / c;
                        CipherState4.secondColumn = CipherState4.second % c;
                        
                        if (CipherState4.firstColumn == CipherState4.secondColumn) {
                            CipherState4.firstRow = (CipherState4.firstRow + c - 1) % c;
                            CipherState4.secondRow = (CipherState4.secondRow + c - 1) % c;
                            int i1 = (CipherState4.firstRow * c) + CipherState4.firstColumn;
                            int i2 = (CipherState4.secondRow * c) + CipherState4.secondColumn;
                            out[CipherState4.index] = cArr[i1];
                            out[CipherState4.index + 1] = cArr[i2];
                        } else if (CipherState4.firstRow == CipherState4.secondRow) {
                            CipherState4.firstColumn = (CipherState4.firstColumn + c - 1) % c;
                            CipherState4.secondColumn = (CipherState4.secondColumn + c - 1) % c;
                            int i1 = (CipherState4.firstRow * c) + CipherState4.firstColumn;
                            int i2 = (CipherState4.secondRow * c) + CipherState4.secondColumn;
                            out[CipherState4.index] = cArr[i1];
                            out[CipherState4.index + 1] = cArr[i2];
                        } else {
                            out[CipherState4.index] = cArr[(CipherState4.firstRow * c) + CipherState4.secondColumn];
                            out[CipherState4.index + 1] = cArr[(CipherState4.secondRow * c) + CipherState4.firstColumn];
                        }
                    }
                    CipherState4.index += 2;
                }
            }
            result = new String(out);
        }
        return result;
    }

    public static final class DataCollectionConfig {
        private Context context;
        private SharedPreferences prefs;
        private boolean enabled;
        private DataCollectionConfig() {
        }

        public DataCollectionConfig(Context ctx, String appId) {
            if (Build.VERSION.SDK_INT >= 24) {
                ctx = ContextCompat.createDeviceProtectedStorageContext(ctx);
            }
            this.context = ctx;
            this.prefs = ctx.getSharedPreferences("com.google.firebase.common.prefs:".concat(String.valueOf(appId)), 0);
            this.enabled = this.prefs.contains("firebase_data_collection_default_enabled")
                    ? this.prefs.getBoolean("firebase_data_collection_default_enabled", true) : readManifestFlag();
        }

        private boolean readManifestFlag() {
            try {
                PackageManager packageManager = this.context.getPackageManager();
                if (packageManager != null) {
                    PackageItemInfo applicationInfo = packageManager.getApplicationInfo(this.context.getPackageName(), 128);
                    if (applicationInfo != null && applicationInfo.metaData != null) {
                        if (applicationInfo.metaData.containsKey("firebase_data_collection_default_enabled")) {
                            return applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
            return true;
        }

        public final synchronized boolean isEnabled() {
            return this.enabled;
        }
    }
}
