package app.di;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Split-install class loader patcher (Play Core SplitCompat internals the shrinker had merged into ScanHistoryScreen;
 * moved out as they stood).
 */
public final class SplitPathElementMaker2 implements PathElementProvider {
    @Override
    public final Object[] makePathElements(Object obj, List<File> list, List<IOException> list2) {
        return ResultDispatcher2.invokeMethod(obj, "makePathElements", Object[].class, List.class, list, File.class, null, List.class, list2);
    }
}
