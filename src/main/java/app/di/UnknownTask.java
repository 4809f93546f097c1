/*
 * Task holding a verdict that starts as UNKNOWN and progress starting at 0; cancelling only marks
 * its state CANCELLED.
 */
package app.di;

final public class UnknownTask extends Task {
    public Verdicts.Verdict verdict;
    public int progress;
    public UnknownTask(long id) {
        super(id);
        progress = 0;
        verdict = Verdicts.Verdict.UNKNOWN;
    }
    @Override
    public int getType() {
        return 443313;
    }
    @Override
    public void onCancel() {
        state = TaskState.CANCELLED;
    }
}
