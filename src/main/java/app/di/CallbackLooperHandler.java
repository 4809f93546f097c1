/*
 * Plain Handler subclass; its three constructors pass nothing, a looper, or a looper and callback
 * to Handler.
 */
package app.di;

import android.os.Handler;
import android.os.Looper;

public class CallbackLooperHandler extends Handler {
    public CallbackLooperHandler() {
    }

    public CallbackLooperHandler(Looper looper) {
        super(looper);
    }

    public CallbackLooperHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
