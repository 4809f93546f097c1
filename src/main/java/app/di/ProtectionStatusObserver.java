package app.di;

import io.reactivex.rxjava3.observers.DisposableObserver;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;

public final class ProtectionStatusObserver extends DisposableObserver {
    private static char[] keyChars = {};
    private static char keyChar = '\u0005';

    private ProtectionController controller;

    ProtectionStatusObserver(ProtectionController thisref) {
        super();
        this.controller = thisref;
    }

    @Override
    public void onNext(Object status) {
        handleStatus(
                (Result<SubscriptionStatus>) status
        );
    }

    private void handleStatus(
            Result<SubscriptionStatus> subscriptionStatus
    ) {
        decodeString(40 - View.combineMeasuredStates(0, 0), new char[40], (byte) (TextUtils.lastIndexOf("", '0') + 104)).intern();
        StatusNextAction nextAction = new StatusNextAction(controller);
        ResultFold.fold(subscriptionStatus, nextAction, StatusErrorAction.INSTANCE, StatusCompleteAction.INSTANCE);
    }

    @Override
    public void onError(Throwable error) {
        int i = TextUtils.getTrimmedLength("") + 40;
        long elapsedCpuTime = Process.getElapsedCpuTime();
        decodeString(i, new char[40], (byte) (104 - (elapsedCpuTime < 0 ? -1 : (elapsedCpuTime == 0 ? 0 : 1)))).intern();
    }

    @Override
    public void onComplete() {
    }

    // Decodes a string from character pairs looked up in a square key table
    private static String decodeString(int i, char[] cArr, byte b) {
        synchronized (CipherState4.lock) {
            char[] cArr2 = keyChars;
            int i2 = keyChar;
            char[] cArr3 = new char[i];
            if (i % 2 != 0) {
                i--;
                cArr3[i] = (char) (cArr[i] - b);
            }
            if (i > 1) {
                CipherState4.index = 0;
                while (CipherState4.index < i) {
                    CipherState4.first = cArr[CipherState4.index];
                    CipherState4.second = cArr[CipherState4.index + 1];
                    if (CipherState4.first == CipherState4.second) {
                        cArr3[CipherState4.index] = (char) (CipherState4.first - b);
                        cArr3[CipherState4.index + 1] = (char) (CipherState4.second - b);
                    } else {
                        CipherState4.firstRow = CipherState4.first / i2;
                        CipherState4.firstColumn = CipherState4.first % i2;
                        CipherState4.secondRow = CipherState4.second / i2;
                        CipherState4.secondColumn = CipherState4.second % i2;
                        if (CipherState4.firstColumn == CipherState4.secondColumn) {
                            CipherState4.firstRow = ((CipherState4.firstRow + i2) - 1) % i2;
                            CipherState4.secondRow = ((CipherState4.secondRow + i2) - 1) % i2;
                            int i3 = (CipherState4.firstRow * i2) + CipherState4.firstColumn;
                            int i4 = (CipherState4.secondRow * i2) + CipherState4.secondColumn;
                            cArr3[CipherState4.index] = cArr2[i3];
                            cArr3[CipherState4.index + 1] = cArr2[i4];
                        } else if (CipherState4.firstRow == CipherState4.secondRow) {
                            CipherState4.firstColumn = ((CipherState4.firstColumn + i2) - 1) % i2;
                            CipherState4.secondColumn = ((CipherState4.secondColumn + i2) - 1) % i2;
                            int i5 = (CipherState4.firstRow * i2) + CipherState4.firstColumn;
                            int i6 = (CipherState4.secondRow * i2) + CipherState4.secondColumn;
                            cArr3[CipherState4.index] = cArr2[i5];
                            cArr3[CipherState4.index + 1] = cArr2[i6];
                        } else {
                            int i7 = (CipherState4.firstRow * i2) + CipherState4.secondColumn;
                            int i8 = (CipherState4.secondRow * i2) + CipherState4.firstColumn;
                            cArr3[CipherState4.index] = cArr2[i7];
                            cArr3[CipherState4.index + 1] = cArr2[i8];
                        }
                    }
                    CipherState4.index += 2;
                }
            }
            return new String(cArr3);
        }
    }

}
