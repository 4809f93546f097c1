package app.di;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class GlobalKeyTimeoutAction extends TaskUseCase {
    public static final class ActionClickListener implements View.OnClickListener {
        private VpnStatusFragment fragment;

        private ActionClickListener() {}

        public ActionClickListener(final VpnStatusFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onClick(final View view) {
            VpnStatusFragment.onTrafficProtectionClicked(this.fragment);
        }
    }

    private static char modulus;
    private static char[] chars;

    private static int seedB;
    private static int seedA;

    static {
        seedB = 1;
        initKeys();
        int i = seedA + 65;
        seedB = i % 128;
        int parity = i % 2;
    }

    @Override
    public final Object execute(Object parameters) {
        try {
            int i = seedB + 23;
            seedA = i % 128;
            boolean odd = i % 2 != 0;
            Boolean result = loadDevice((Unit) parameters);
            // Counter checks: these throw when the counter is odd
            if (odd) {
                int trap = 17 / 0;
            }
            int i2 = seedB + 111;
            seedA = i2 % 128;
            if (i2 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public GlobalKeyTimeoutAction() {
    }


    private static Boolean loadDevice(final Unit parameters) {
        int i = seedA + 109;
        seedB = i % 128;
        String s;
        if (i % 2 != 0) {
            Intrinsics.checkNotNullParameter(parameters, "parameters");
            final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            s = decode(22 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                    new char[23],
                    (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 6));
        } else {
            Intrinsics.checkNotNullParameter(parameters, "parameters");
            final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            s = decode(63 - (globalActionKeyTimeout < 1L ? -1 : globalActionKeyTimeout == 1L ? 0 : 1),
                    new char[64],
                    (byte) (TextUtils.lastIndexOf("", 'E', 0, 0) + 69));
        }
        s.intern();
        return DeviceInfo.isManufacturer("");
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    private static String decode(int length, char[] key, byte akey) {
        synchronized (CipherState4.lock) {
            char[] table = chars;
            char size = modulus;
            char[] out = new char[length];
            if (length % 2 != 0) {
                length--;
                out[length] = (char) (key[length] - akey);
            }
            if (length > 1) {
                CipherState4.index = 0;
                while (CipherState4.index < length) {
                    CipherState4.first = key[CipherState4.index];
                    CipherState4.second = key[CipherState4.index + 1];
                    if (CipherState4.first == CipherState4.second) {
                        out[CipherState4.index] = (char) (CipherState4.first - akey);
                        out[CipherState4.index + 1] = (char) (CipherState4.second - akey);
                    } else {
                        CipherState4.firstRow = CipherState4.first / size;
                        CipherState4.firstColumn = CipherState4.first % size;
                        CipherState4.secondRow = CipherState4.second / size;
                        CipherState4.secondColumn = CipherState4.second % size;
                        if (CipherState4.firstColumn == CipherState4.secondColumn) {
                            CipherState4.firstRow = ((CipherState4.firstRow + size) - 1) % size;
                            CipherState4.secondRow = ((CipherState4.secondRow + size) - 1) % size;
                            int firstPos = (CipherState4.firstRow * size) + CipherState4.firstColumn;
                            int secondPos = (CipherState4.secondRow * size) + CipherState4.secondColumn;
                            out[CipherState4.index] = table[firstPos];
                            out[CipherState4.index + 1] = table[secondPos];
                        } else if (CipherState4.firstRow == CipherState4.secondRow) {
                            CipherState4.firstColumn = ((CipherState4.firstColumn + size) - 1) % size;
                            CipherState4.secondColumn = ((CipherState4.secondColumn + size) - 1) % size;
                            int firstPos = (CipherState4.firstRow * size) + CipherState4.firstColumn;
                            int secondPos = (CipherState4.secondRow * size) + CipherState4.secondColumn;
                            out[CipherState4.index] = table[firstPos];
                            out[CipherState4.index + 1] = table[secondPos];
                        } else {
                            int firstPos = (CipherState4.firstRow * size) + CipherState4.secondColumn;
                            int secondPos = (CipherState4.secondRow * size) + CipherState4.firstColumn;
                            out[CipherState4.index] = table[firstPos];
                            out[CipherState4.index + 1] = table[secondPos];
                        }
                    }
                    CipherState4.index += 2;
                }
            }
            return new String(out);
        }
    }

    static void initKeys() {
        chars = (new char[] {});
        modulus = '\u0004';
    }
}
