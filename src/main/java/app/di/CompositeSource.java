package app.di;

import com.telteno.browser.R.ScanRule;

import java.util.List;

/**
 * Scans installed apps and then storage; both child jobs use the negated id.
 */
final public class CompositeSource extends CompositeScanJob {
    public CompositeSource(long id, boolean sdcard, List<ScanRule> parts) {
        super(id, sdcard,
                new InstalledAppsSource(-id, true),
                new StorageScanTask(-id, sdcard, parts),
                parts);
    }
    @Override
    public int getTaskId() { return 8; }
}
