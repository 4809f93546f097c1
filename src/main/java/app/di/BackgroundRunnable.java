/*
 * Wraps a Runnable so the executing thread's priority is set to 0 through
 * Process.setThreadPriority just before the wrapped task runs.
 */
package app.di;

public final class BackgroundRunnable implements Runnable {
    private final Runnable delegate;

    public BackgroundRunnable(Runnable runnable, int priority) {
        this.delegate = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        android.os.Process.setThreadPriority(0);
        this.delegate.run();
    }
}
