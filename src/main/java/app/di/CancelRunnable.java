/*
 * Runs on the dispatcher's executor and, while holding the dispatcher's lock, calls onCanceled
 * only if the listener is still non-null, so the check and the call cannot interleave with other
 * code holding that lock.
 */
package app.di;


import com.google.android.gms.tasks.OnCanceledListener;
final class CancelRunnable implements Runnable {

        final CancelDispatcher dispatcher;

        @Override
        public final void run() {
                synchronized (CancelDispatcher.getLock(this.dispatcher)) {

                        if (CancelDispatcher.getListener(this.dispatcher) != null) {
                                OnCanceledListener listener = CancelDispatcher.getListener(this.dispatcher);
                                listener.onCanceled();
                        }
                }
        }

        CancelRunnable(CancelDispatcher cancelDispatcher) {
                this.dispatcher = cancelDispatcher;
        }
}
