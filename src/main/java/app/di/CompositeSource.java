/*
 * Runs an installed-apps source and a storage scan, both built with the negated id, as one
 * composite job of type 8.
 */
package app.di;

import com.telteno.browser.R;

import java.util.List;

final public class CompositeSource extends CompositeScanJob {
    public CompositeSource(long id, boolean sdcard, List<R.Envelope> parts) {
        super(id, sdcard,
                new InstalledAppsSource(-id, true),
                new StorageScanTask(-id, sdcard, parts),
                parts);
    }
    @Override
    public int getType() { return 8; }
}
