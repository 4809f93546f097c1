package app.di;

import java.io.File;

/**
 * Play Core copy (SplitCompat's check that a split's dex was optimized), moved out of AboutSectionBuilder,
 * where the shrinker merged it with the about screen.
 */
public final class OptimizedPathChecker implements PathChecker {
    // Reflectively calls optimizedPathFor(File, File) on the object's class and checks that the result exists.
    @Override
    public final boolean isOptimized(Object obj, File file, File file2) {
        // Looks up optimizedPathFor(File, File) by name on the runtime class of obj. A null obj
        // throws before the lookup. The result is treated as a path, and only whether that file
        // exists is returned.
        return new File(ResultDispatcher2.invokeMethod(obj.getClass(), "optimizedPathFor", String.class, File.class, file, File.class, file2)).exists();
    }
}
