package app.di;

import kotlin.Unit;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class SyncWorker extends TaskUseCase {
    private final DefaultBrowserApi browserApi;

    private final PrivacySettings privacySettings;

    private static char[] keyTable;
    private static char mask;
    private static int tick = 1;
    private static int counter;

    static void initKeys() {
        keyTable = new char[]{};
        mask = '\u0005';
    }

    static {
        initKeys();
        counter = (tick + 17) % 128;
        if (counter % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable cause) {
                throw cause;
            }
        }
    }

    public SyncWorker(DefaultBrowserApi defaultBrowserInfo,
                      PrivacySettings privacy) {

        super();
        Intrinsics.checkNotNullParameter(defaultBrowserInfo, "defaultBrowserInfo");
        Intrinsics.checkNotNullParameter(privacy, "privacy");
        browserApi = defaultBrowserInfo;
        privacySettings = privacy;
    }

    @Override
    public final Object execute(Object obj) {
        try {
            int next = counter + 53;
            tick = next % 128;
            Boolean booleanResult;
            if (!(next % 2 != 0)) {

                booleanResult = checkNetwork((Unit) obj);
                int i = 59 / 0;
            } else {
                booleanResult = checkNetwork((Unit) obj);


            }
            int next2 = counter + 107;
            tick = next2 % 128;
            int i3 = next2 % 2;
            return booleanResult;
        } catch (Exception e) {
            throw e;
        }
    }

    // Decodes an obfuscated string using the key table.
    private static String decode(int index, char[] charArray, byte b) {
        String result;
        synchronized (CipherState4.lock) {
            char[] key = keyTable;
            char tick = mask;
            char[] res = new char[index];
            if (index % 2 != 0) {
                index--;
                res[index] = (char) (charArray[index] - b);
            }
            if (index > 1) {
                CipherState4.index = 0;
                while (true) {
                    if (CipherState4.index < index) {
                        CipherState4.first = charArray[CipherState4.index];
                        CipherState4.second = charArray[CipherState4.index + 1];
                        if (CipherState4.first == CipherState4.second) {
                            res[CipherState4.index] = (char) (CipherState4.first - b);
                            res[CipherState4.index + 1] = (char) (CipherState4.second - b);
                        } else {
                            CipherState4.rowFirst = CipherState4.first / tick;
                            CipherState4.colFirst = CipherState4.first % tick;
                            CipherState4.rowSecond = CipherState4.second / tick;
                            CipherState4.colSecond = CipherState4.second % tick;
                            if (CipherState4.colFirst == CipherState4.colSecond) {
                                CipherState4.rowFirst = ((CipherState4.rowFirst + tick) - 1) % tick;
                                CipherState4.rowSecond = ((CipherState4.rowSecond + tick) - 1) % tick;
                                int a = (CipherState4.rowFirst * tick) + CipherState4.colFirst;
                                int b2 = (CipherState4.rowSecond * tick) + CipherState4.colSecond;
                                res[CipherState4.index] = key[a];
                                res[CipherState4.index + 1] = key[b2];
                            } else if (CipherState4.rowFirst == CipherState4.rowSecond) {
                                CipherState4.colFirst = ((CipherState4.colFirst + tick) - 1) % tick;
                                CipherState4.colSecond = ((CipherState4.colSecond + tick) - 1) % tick;
                                int a2 = (CipherState4.rowFirst * tick) + CipherState4.colFirst;
                                int b3 = (CipherState4.rowSecond * tick) + CipherState4.colSecond;
                                res[CipherState4.index] = key[a2];
                                res[CipherState4.index + 1] = key[b3];
                            } else {
                                int a3 = (CipherState4.rowFirst * tick) + CipherState4.colSecond;
                                int b4 = CipherState4.rowSecond * tick;
                                int c3 = b4 + CipherState4.colFirst;
                                res[CipherState4.index] = key[a3];
                                res[CipherState4.index + 1] = key[c3];
                            }
                        }
                        CipherState4.index += 2;
                    } else {
                        result = new String(res);
                        return result;
                    }
                }
            } else {
                result = new String(res);
            }

            return result;
        }
    }

    // True when the app is the default browser and the connection state is neither CONNECTED nor NO_NETWORK.
    private Boolean checkNetwork(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        boolean isDefaultBrowser = !browserApi.isNotDefaultBrowser();
        ConnectionState2 connectionState2 = privacySettings.getConnectionState();
        boolean connectedOrOffline;
        if (connectionState2 != ConnectionState2.CONNECTED) {
            int z = counter + 69;
            tick = z % 128;
            int i2 = z % 2;
            if (connectionState2 != ConnectionState2.NO_NETWORK) {
                int y = tick + 99;
                counter = y % 128;
                int i4 = y % 2;
                connectedOrOffline = false;
            } else {
                connectedOrOffline = true;
            }
        } else {
            connectedOrOffline = true;
        }
        decode(38 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                new char[38], (byte) (110 - TextUtils.indexOf("", "", 0, 0))).intern();
        return isDefaultBrowser && !connectedOrOffline;
    }

}
