package app.di;

import io.reactivex.rxjava3.observers.DisposableObserver;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BrowserSubscriber extends DisposableObserver {
    // Counters stepped on each call to choose between equivalent branches.
    private static int branchCounter;
    private static int branchState = 1;
    // Key table for the string decoder.
    private static int[] mixTable = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    private BrowserPresenter presenter;

    BrowserSubscriber(BrowserPresenter browserPresenter) {
        this.presenter = browserPresenter;
    }

    @Override
    public final void onNext(Object obj) {
        int i1 = branchState + 109;
        branchCounter = i1 % 128;
        int i = i1 % 2 != 0 ? 1 : 0;
        if (i != 1) {
            handleResult((Result<Unit>) obj);
        } else {
            handleResult((Result<Unit>) obj);
            int i2 = 10 / 0;
        }
    }

    @Override
    public final void onComplete() {
        int i = branchState + 119;
        branchCounter = i % 128;
        int i1 = i % 2;
        unscramble(new int[]{-1400848864, 354483230, 1816651272, -1968494162, 192917723, 1334301966,
                -867572810, -106265218, -943816604, -248681565, -323871293, -648845307, 227919158, 1934704792,
                1909194628, -1842601892, -1250928074, -1328583829, 1808258420, -773744835, -1542772222, -1212873249,
                1016347265, -1929722097, -591857865, -1808290644},
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 50).intern();
        int i2 = branchState + 71;
        branchCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    private void handleResult(Result<Unit> result) {
        Intrinsics.checkNotNullParameter(result, "t");
        unscramble(new int[]{-1400848864, 354483230, 1816651272, -1968494162, 192917723, 1334301966,
                -867572810, -106265218, -943816604, -248681565, -323871293, -648845307, 227919158, 1934704792,
                1909194628, -1842601892, -1250928074, -1328583829, 1808258420, -773744835, -1542772222, -1212873249,
                1016347265, -1929722097, -591857865, -1808290644}, 50 - ExpandableListView.getPackedPositionType(0L))
                .intern();
        ResultFold.fold(result, new StopBrowserAction(this.presenter), IgnoreErrorFunction.INSTANCE,
                ReturnUnitFunction.INSTANCE);
        int i = branchCounter + 45;
        branchState = i % 128;
        if (i % 2 != 0) {
            return;
        }
        int i2 = 25 / 0;
    }

    @Override
    public final void onError(Throwable th) {
        String unscramble;
        int i = branchState + 45;
        branchCounter = i % 128;
        if (i % 2 == 0) {
            Intrinsics.checkNotNullParameter(th, "e");
            unscramble = unscramble(new int[]{-1400848864, 354483230, 1816651272, -1968494162, 192917723,
                    1334301966, -867572810, -106265218, -943816604, -248681565, -323871293, -648845307, 227919158,
                    1934704792, 1909194628, -1842601892, -1250928074, -1328583829, 1808258420, -773744835, -1542772222,
                    -1212873249, 1016347265, -1929722097, -591857865, -1808290644}, 49 - TextUtils.lastIndexOf("", '0'));
        } else {
            Intrinsics.checkNotNullParameter(th, "e");
            unscramble = unscramble(new int[]{-1400848864, 354483230, 1816651272, -1968494162, 192917723,
                    1334301966, -867572810, -106265218, -943816604, -248681565, -323871293, -648845307, 227919158,
                    1934704792, 1909194628, -1842601892, -1250928074, -1328583829, 1808258420, -773744835, -1542772222,
                    -1212873249, 1016347265, -1929722097, -591857865, -1808290644},
                    TextUtils.lastIndexOf("", '\u0007') * 100);
        }
        unscramble.intern();
    }

    // Decodes an encoded string into its first pad characters.
    private static String unscramble(int[] data, int pad) {
        String result;
        char[] messageChars;
        synchronized (Md5Hash.lock) {
            char[] chars = new char[4];
            messageChars = new char[data.length << 1];
            int[] seedTable = (int[]) mixTable.clone();
            Md5Hash.index = 0;
            while (Md5Hash.index < data.length) {
                chars[0] = (char) (data[Md5Hash.index] >> 16);
                chars[1] = (char) data[Md5Hash.index];
                chars[2] = (char) (data[Md5Hash.index + 1] >> 16);
                chars[3] = (char) data[Md5Hash.index + 1];
                Md5Hash.left = (chars[0] << 16) + chars[1];
                Md5Hash.right = (chars[2] << 16) + chars[3];
                WordMixer.reverse(seedTable);
                for (int i = 0; i < 16; i++) {
                    Md5Hash.right = WordMixer.mix(Md5Hash.left ^= seedTable[i]) ^ Md5Hash.right;
                    int previousLeft = Md5Hash.left;
                    Md5Hash.left = Md5Hash.right;
                    Md5Hash.right = previousLeft;
                }
                int swap = Md5Hash.left;
                Md5Hash.left = Md5Hash.right;
                Md5Hash.right = swap;
                Md5Hash.right = Md5Hash.right ^ seedTable[16];
                Md5Hash.left = Md5Hash.left ^ seedTable[17];
                int i2 = Md5Hash.left;
                int i3 = Md5Hash.right;
                chars[0] = (char) (Md5Hash.left >>> 16);
                chars[1] = (char) Md5Hash.left;
                chars[2] = (char) (Md5Hash.right >>> 16);
                chars[3] = (char) Md5Hash.right;
                WordMixer.reverse(seedTable);
                messageChars[Md5Hash.index << 1] = chars[0];
                messageChars[(Md5Hash.index << 1) + 1] = chars[1];
                messageChars[(Md5Hash.index << 1) + 2] = chars[2];
                messageChars[(Md5Hash.index << 1) + 3] = chars[3];
                Md5Hash.index += 2;
            }
            result = new String(messageChars, 0, pad);
        }
        return result;
    }
}
