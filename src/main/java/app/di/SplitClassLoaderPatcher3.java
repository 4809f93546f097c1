package app.di;

import java.io.File;
import java.util.Set;

/**
 * Split-install class loader patcher (Play Core SplitCompat internals the shrinker had merged into ScanHistoryScreen2;
 * moved out as they stood).
 */
public final class SplitClassLoaderPatcher3 implements ClassLoaderPatcher {
    @Override
    public final void patchSecondaryDexes(ClassLoader cl, Set<File> secondary) {
        // A new ScanHistoryScreen is built on every call.
        SecondaryDexInstaller.install(cl, secondary, new ScanHistoryScreen());
    }
    @Override
    public final boolean patchZip(ClassLoader cl, File destination, File source, boolean needDelete) {
        // Returns whatever the patcher reports. New handler objects are built on each call, and
        // the type string is always "zip".
        return PathElementsPatcher.patch(cl, destination, source, needDelete, new InfectionDetailsScreen(), "zip", new AboutSectionBuilder());
    }
}
