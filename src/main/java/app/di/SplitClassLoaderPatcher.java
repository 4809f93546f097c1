package app.di;

import java.io.File;
import java.util.Set;

/**
 * Split-install class loader patcher (Play Core SplitCompat internals the shrinker had merged into ScanScreen;
 * moved out as they stood).
 */
public final class SplitClassLoaderPatcher implements ClassLoaderPatcher {
    @Override
    public final void installNativeLibraries(ClassLoader loader, Set<File> set) {
        PathElementsPatcher.addNativeLibraryDirectories(loader, set);
    }
    @Override
    public final boolean installDexFile(ClassLoader loader, File optimizedDir, File splitFile, boolean force) {
        return PathElementsPatcher.addDexElements(loader, optimizedDir, splitFile, force, new FormatUtils(), "zip",
                new AboutSectionBuilder());
    }
}
