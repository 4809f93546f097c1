/*
 * Handler subclass adding no behaviour; constructors mirror Handler's default, looper and
 * looper-plus-callback forms.
 */
package app.di;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
    public LooperHandler() {
    }

    public LooperHandler(Looper looper) {
        super(looper);
    }

    public LooperHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }


}
