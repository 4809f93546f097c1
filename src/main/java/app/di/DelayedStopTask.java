/*
 * Runnable that, when run, calls stopAfter on its stored StopHandler with the delay fixed at
 * construction, so the call can happen later.
 */
package app.di;

final class DelayedStopTask implements Runnable
{
    final StopHandler target;
    final long delay;
    
    @Override
    public final void run() {
        this.target.stopAfter(this.delay);
    }
    
    DelayedStopTask(final StopHandler target, final long delay) {
        this.target = target;
        this.delay = delay;
    }
}
