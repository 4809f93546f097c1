package app.di;

import java.io.File;
import java.util.Set;

/**
 * Split-install class loader patcher (Play Core SplitCompat internals the shrinker had merged into ClassLoaderHook;
 * moved out as they stood).
 */
public final class SplitClassLoaderPatcher2 implements ClassLoaderPatcher {
    @Override
    public final boolean patchPathElement(ClassLoader loader, File file, File outDir, boolean verbose) {
        return PathElementsPatcher.patch(loader, file, outDir, verbose,
                new InfectionDetailsScreen(), "zip",
                new AboutSectionBuilder());
    }
    @Override
    public final void patchClassLoader(ClassLoader loader, Set<File> set) {
        SecondaryDexInstaller.install(loader, set, new ScanHistoryScreen());
    }
}
