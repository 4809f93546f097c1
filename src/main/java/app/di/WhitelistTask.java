/*
 * Task carrying an enabled flag and the given list of string entries, fixed at construction;
 * cancelling it has no effect.
 */
package app.di;

import java.util.List;

final public class WhitelistTask extends Task {
    final boolean enabled;
    final List<String> entries;
    public WhitelistTask(long id, boolean enabled, List<String> entries) {
        super(id);
        this.enabled = enabled;
        this.entries = entries;
    }
    @Override
    public int getType() {
        return 443312;
    }
    @Override
    public void onCancel() {}
}
