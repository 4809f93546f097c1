package app.di;

import java.io.File;
import java.util.Set;

/**
 * Split-install class loader patcher (Play Core SplitCompat internals the shrinker had merged into SplitCompatBridge;
 * moved out as they stood).
 */
public final class SplitClassLoaderPatcher5 implements gwv {
    @Override
    public final void IActivityManager(ClassLoader classLoader, Set<File> files) {
        // Delegates loading of the given files into the class loader, supplying a fresh helper
        // each call.
        ebq.IActivityManager(classLoader, files, new ebv());
    }
    @Override
    public final boolean stopServiceToken(ClassLoader classLoader, File file, File file2, boolean flag) {
        // Returns the delegate's result directly; the literal "path" is passed through unchanged.
        return eaq.IActivityManager(classLoader, file, file2, flag, new ebg(), "path", new ebw());
    }
}
