/*
 * Receives Result-wrapped merged values from CosmosClient.fetchValues and passes them to
 * ResultFold. ResultFold routes a value to ValuesNextAction, which stores it and then applies it
 * or marks it pending, and routes error and completion to no-op actions. The observer's own
 * onError and onComplete never touch the controller.
 */
package app.di;

import io.reactivex.rxjava3.observers.DisposableObserver;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;

public final class ProtectionValuesObserver extends DisposableObserver {
    /**
     * Subtracted from every char after the per-call offset is added, so the net shift per char is
     * the per-call offset minus 178.
     */
    private static int offset = 229 - 51;

    private ProtectionController controller;

    ProtectionValuesObserver(ProtectionController thisref) {
        super();

        this.controller = thisref;
    }

    @Override
    public void onNext(Object cosmosMergedValues) {
        handleValues((Result<? extends CosmosMergedValues>) cosmosMergedValues);
    }

    private void handleValues(Result<? extends CosmosMergedValues> cosmosMergedValues) {
        decodeString(9 - ImageFormat.getBitsPerPixel(0),
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 278, false,
                TextUtils.getTrimmedLength("") + 40,
                new char[40]).intern();
        ResultFold.fold(cosmosMergedValues, new ValuesNextAction(controller), ValuesErrorAction.INSTANCE, ValuesCompleteAction.INSTANCE);
    }

    @Override
    public void onError(Throwable error) {
        float f = TypedValue.complexToFloat(0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int j = (int) (elapsedRealtime < 0 ? -1 : (elapsedRealtime == 0 ? 0 : 1));
        int i = (f > 0.0f ? 1 : (f == 0.0f ? 0 : -1)) + 10;
        int i2 = 279 - j;
        int i3 = 40 - (ViewConfiguration.getLongPressTimeout() >> 16);

        decodeString(i, i2, false, i3, new char[40]).intern();
    }

    @Override
    public void onComplete() {
    }

    // Decodes a string by shifting, rotating and optionally reversing its characters
    private static String decodeString(int i, int offset, boolean z, int length, char... chars) {
        // Each output char is the input char plus offset minus the static offset. For i > 0 the
        // array is then rotated left by i, and when z is true it is reversed. Example: shifted
        // chars abcd with i 1 become bcda, and bcda reversed gives adcb.
        synchronized (StateHolder.lock) {
            char[] result = new char[length];
            StateHolder.index = 0;

            // chars must hold at least length elements.
            while (StateHolder.index < length) {
                StateHolder.current
                        = chars[StateHolder.index];

                result[StateHolder.index] = (char) (StateHolder.current + offset);
                result[StateHolder.index] = (char) (result[StateHolder.index] - ProtectionValuesObserver.offset);

                StateHolder.index++;
            }
            // i must not exceed length, or the array copies go out of bounds.
            if (i > 0) {
                StateHolder.shift = i;
                char[] cArr2 = new char[length];
                System.arraycopy(result, 0, cArr2, 0, length);
                System.arraycopy(cArr2, 0, result, length - StateHolder.shift, StateHolder.shift);
                System.arraycopy(cArr2, StateHolder.shift, result, 0, length - StateHolder.shift);
            }
            if (z) {
                char[] cArr3 = new char[length];
                StateHolder.index = 0;
                while (StateHolder.index < length) {
                    cArr3[StateHolder.index] = result[(length - StateHolder.index) - 1];
                    StateHolder.index++;
                }
                result = cArr3;
            }
            return new String(result);
        }
    }


}
