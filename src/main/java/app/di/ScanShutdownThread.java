package app.di;

/**
 * Shuts down all scan workers and the DNS checker.
 */
public final class ScanShutdownThread extends Thread {
    private ScanManager manager = null;

    public ScanShutdownThread(ScanManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        for (ScanWorker worker : manager.workers) {
            worker.shutdown();
        }
        // Only workers and the DNS checker are stopped; any file deleter thread is left running.
        manager.mainWorker.shutdown();
        manager.dnsChecker.shutdown();
    }
}
