/*
 * A task with no scanning logic: it stores a label and two flags, reports a fixed type code and
 * ignores cancellation.
 */
package app.di;

public final class NoOpScanJob extends Task {
    final String label;
    final boolean alt;
    final boolean isCloud;

    public NoOpScanJob(long jobId, String label, boolean isCloud, boolean alt) {
        super(jobId);

        this.label = label;
        this.alt = alt;
        this.isCloud = isCloud;
    }

    @Override
    public final int getType() {
        return 443311;
    }

    @Override
    public final void onCancel() {
    }
}
