package app.di;

import com.google.firebase.crashlytics.internal.Logger;
import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class AppSettingsAction extends TaskUseCase {
    // rolling counters that pick the branches below
    private static int sSeed = 1;
    private static char[] sCharBuf;
    private static int sStep;
    private final AppSettings2 appSettings;

    static {
        count();
        int i = sSeed + 17;
        sStep = i % 128;
    }

    public AppSettingsAction(AppSettings2 appSettings) {
        super();
        Intrinsics.checkNotNullParameter(appSettings, "appSettings");
        this.appSettings = appSettings;
    }

    private void applySetting(boolean z) {
        int i = sStep + 63;
        sSeed = i % 128;
        (i % 2 == 0 ? addParameterInfo(new byte[0], new int[4], true) : addParameterInfo(new byte[0], new int[4], false)).intern();
        this.appSettings.setShouldPromotePrivacyProtectionInMainView(z);
    }

    private static String addParameterInfo(byte[] bArr, int[] iArr, boolean z) {
        String str;
        synchronized (FlagHolder.lock) {
            int i = iArr[0];
            int i2 = iArr[1];
            int i3 = iArr[2];
            int i4 = iArr[3];
            char[] cArr = new char[i2];
            System.arraycopy(sCharBuf, i, cArr, 0, i2);
            char[] cArr2 = cArr;
            if (bArr != null) {
                char[] cArr3 = new char[i2];
                char c = '\u0000';
                FlagHolder.index = 0;
                while (FlagHolder.index < i2) {
                    if (bArr[FlagHolder.index] == 1) {
                        cArr3[FlagHolder.index] = (char) ((cArr2[FlagHolder.index] << 1) + 1 - c);
                    } else {
                        cArr3[FlagHolder.index] = (char) ((cArr2[FlagHolder.index] << 1) - c);
                    }
                    c = cArr3[FlagHolder.index];
                    FlagHolder.index = FlagHolder.index + 1;
                }
                cArr2 = cArr3;
            }
            if (i4 > 0) {
                char[] cArr4 = new char[i2];
                System.arraycopy(cArr2, 0, cArr4, 0, i2);
                System.arraycopy(cArr4, 0, cArr2, i2 - i4, i4);
                System.arraycopy(cArr4, i4, cArr2, 0, i2 - i4);
            }
            if (z) {
                char[] cArr5 = new char[i2];
                FlagHolder.index = 0;
                while (FlagHolder.index < i2) {
                    cArr5[FlagHolder.index] = cArr2[(i2 - FlagHolder.index) - 1];
                    FlagHolder.index = FlagHolder.index + 1;
                }
                cArr2 = cArr5;
            }
            if (i3 > 0) {
                FlagHolder.index = 0;
                while (FlagHolder.index < i2) {
                    cArr2[FlagHolder.index] = (char) (cArr2[FlagHolder.index] - i3);
                    FlagHolder.index = FlagHolder.index + 1;
                }
            }
            str = new String(cArr2);
        }
        return str;
    }

    static void count() {
        sCharBuf = new char[0];
    }

    @Override
    public final Object execute(Object obj) {
        int i = sSeed + 23;
        sStep = i % 128;
        applySetting((Boolean) obj);
        Unit result = Unit.INSTANCE;
        int i2 = sSeed + 55;
        sStep = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
            return result;
        }
        return result;
    }
}
