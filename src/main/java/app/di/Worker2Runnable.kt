package app.di

/**
 * Runnable that runs a Worker2 (moved out of TlsProvider, where the shrinker had merged it with the
 * user-agent helper the scan SDK calls).
 */
class Worker2Runnable() : Runnable {

    var worker: Worker2? = null

    constructor(worker: Worker2) : this() {
        this.worker = worker
    }

    override fun run() {
        Worker2.doWork(worker)
    }
}
