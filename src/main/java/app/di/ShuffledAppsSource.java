package app.di;

import java.util.Collections;
import java.util.Random;

final public class ShuffledAppsSource extends InstalledAppsSource {
    protected ShuffledAppsSource(long id) {
        super(id, true);
    }
    @Override
    public final boolean load() {
        boolean result = super.load();
        Collections.shuffle(packageNames, new Random());
        return result;
    }
    @Override
    public int getTaskId() {
        return 6;
    }
}
