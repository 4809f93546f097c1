package app.di;

import java.io.File;
import java.util.Set;

/**
 * Split-install class loader patcher (Play Core SplitCompat internals the shrinker had merged into InfectedFileView;
 * moved out as they stood).
 */
public final class SplitClassLoaderPatcher4 implements ClassLoaderPatcher {
    @Override
    public final void patchSecondaryDex(ClassLoader cl, Set<File> shares) {
        SecondaryDexInstaller.install(cl, shares, new AntivirusDetectionsCard());
    }
    @Override
    public final boolean patchPathElements(ClassLoader cl, File sourceDir, File apk, boolean isDebuggable) {
        return PathElementsPatcher.patch(cl, sourceDir, apk, isDebuggable, new InfectionDetailsScreen(), "path", new ScanSummaryCards());
    }
}
