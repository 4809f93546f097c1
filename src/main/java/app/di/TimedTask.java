/*
 * Task storing a delay in milliseconds and a repeat flag, both fixed at construction; cancelling
 * it does nothing.
 */
package app.di;

final public class TimedTask extends Task {
    final long delayMillis;
    final boolean repeat;
    public TimedTask(long id, long delayMillis, boolean repeat) {
        super(id);
        this.delayMillis = delayMillis;
        this.repeat = repeat;
    }
    @Override
    public int getType() {
        return 553311;
    }
    @Override
    public void onCancel() {}
}
