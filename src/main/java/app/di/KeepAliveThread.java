/*
 * Thread that exists only to stay alive. It drops to the lowest Android priority, 19, then blocks
 * on its own monitor; the loop re-enters wait after any notify, so only interruption ends run.
 */
package app.di;

final class KeepAliveThread extends Thread {
    KeepAliveThread(ThreadGroup threadGroup, String str) {
        super(threadGroup, "GmsDynamite");
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(19);
        synchronized (this) {
            // Waits until the thread is interrupted.
            try {
                while (true) {
                    wait();
                }
            } catch (InterruptedException unused) {
            }
        }
    }
}
