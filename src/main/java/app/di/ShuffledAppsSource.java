/*
 * Installed-apps source whose run shuffles the package list after building it, so nextResult hands
 * packages out in random order.
 */
package app.di;

import java.util.Collections;
import java.util.Random;

final public class ShuffledAppsSource extends InstalledAppsSource {
    protected ShuffledAppsSource(long id) {
        super(id, true);
    }
    @Override
    public final boolean run() {
        boolean result = super.run();
        Collections.shuffle(packageNames, new Random());
        return result;
    }
    @Override
    public int getType() {
        return 6;
    }
}
