/*
 * Receives service responses from the DisUploader's data source as an RxJava observer and copies
 * the Dis2 status and app-list API entries into that uploader. After storing a non-null status
 * entry it calls flushPsbStatus, and after a non-null app-list entry it calls refreshDis, so
 * reports deferred for lack of a URL are sent. Failure results, errors and completion change
 * nothing in the uploader.
 */
package app.di;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.telteno.ucf.interfaces.doorman.DoormanServicesJSON;

final class ResponseSubscriber implements Observer {
    /**
     * decode subtracts this from every char, after adding off.
     */
    private static int key = 80;
    private DisUploader uploader;

    ResponseSubscriber(DisUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onNext(Object result) {
        // The item must be a Result; any other type fails this cast with ClassCastException.
        handleResult((Result<DoormanServicesJSON>) result);
    }

    /**
     * Only a Success with non-null data and a Dis2 entry updates the uploader: statusApi first,
     * then appListApi. Both fields are overwritten on every such response, so an entry missing
     * from a newer response becomes null. getAllowed_apis has no null check, so it must be
     * present.
     */
    private void handleResult(Result<DoormanServicesJSON> result) {
        decode(View.resolveSize(0, 0) + 5, 178 - Color.argb(0, 0, 0, 0), false, 10 - View.MeasureSpec.makeMeasureSpec(0, 0), new char[10]).intern();

        if (result!=null) {
            if (result instanceof Result.Success) {
                Result.Success<DoormanServicesJSON> success =
                        (Result.Success<DoormanServicesJSON>) result;
                DoormanServicesJSON response = success.data;

                if (response!=null) {
                    DoormanServicesJSON.AllowedApis.Dis2 api =
                            response.getAllowed_apis().getDis2();
                    if (api!=null) {
                        // Assigned before flushPsbStatus runs, so the resend reads the new URL.
                        uploader.statusApi = api.getStatus();
                        if (uploader.statusApi!=null) {
                            uploader.statusApi.getServiceUrl();
                            float complexToFloat = TypedValue.complexToFloat(0);
                            decode(-16777211 - Color.rgb(0, 0, 0), (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 178, false, 10 - TextUtils.indexOf("", ""), new char[10]).intern();
                            // Try if we have anything to send
                            uploader.flushPsbStatus();
                        }

                        // Assigned before refreshDis runs, so the replayed reports go to this
                        // API's URL, headers and params.
                        uploader.appListApi = api.getApp_list_update();
                        if (uploader.appListApi!=null) {
                            uploader.appListApi.getServiceUrl();
                            decode(4 - TextUtils.indexOf("", '0', 0), (ViewConfiguration.getJumpTapTimeout() >> 16) + 178, false, -16777206 - Color.rgb(0, 0, 0), new char[10]).intern();
                            uploader.refreshDis();
                        }
                    }
                }
            } else if (!(result instanceof Result.Failure)) {
                long uptimeMillis = SystemClock.uptimeMillis();
                decode(6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), 178 - KeyEvent.getDeadChar(0, 0), false, 10 - (ViewConfiguration.getWindowTouchSlop() >> 8), new char[10]).intern();
            }
        }
    }

    @Override
    public final void onError(Throwable e) {

    }

    @Override
    public final void onComplete() {

    }

    // Decodes an obfuscated string constant: shift each char, then rotate and optionally reverse
    private static String decode(int mode, int off, boolean xor, int length, char[] chars) {
        synchronized (ShiftCipherState.lock) {
            char[] car = new char[length];
            for (ShiftCipherState.index = 0; ShiftCipherState.index<length; ShiftCipherState.index++) {
                ShiftCipherState.current = chars[ShiftCipherState.index];
                car[ShiftCipherState.index] = (char)(ShiftCipherState.current + off);
                car[ShiftCipherState.index] -= key;
            }
            if (mode>0) {
                ShiftCipherState.shift = mode;
                char[] car2 = new char[length];
                System.arraycopy(car, 0, car2, 0, length);
                System.arraycopy(car2, 0, car, length-ShiftCipherState.shift, ShiftCipherState.shift);
                System.arraycopy(car2, ShiftCipherState.shift, car, 0, length-ShiftCipherState.shift);
            }
            if (xor) {
                char[] car2 = new char[length];
                for (ShiftCipherState.index = 0; ShiftCipherState.index<length; ShiftCipherState.index++) {
                    car2[ShiftCipherState.index] = car[length-ShiftCipherState.index - 1];
                }
                car = car2;
            }
            return new String(car);
        }
    }
}
