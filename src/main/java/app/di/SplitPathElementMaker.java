package app.di;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Split-install class loader patcher (Play Core SplitCompat internals the shrinker had merged into AntivirusDetectionsCard;
 * moved out as they stood).
 */
public final class SplitPathElementMaker implements PathElementProvider {
    @Override
    public final Object[] makePathElements(Object target, List<File> files, List<IOException> suppressedExceptions) {
        // Calls makePathElements on the target through reflection.
        return UiHelpers.dispatch(target, "makePathElements", Object[].class, List.class, files);
    }
}
