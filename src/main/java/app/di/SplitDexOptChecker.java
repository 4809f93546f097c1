package app.di;

import java.io.File;

/**
 * Split-install class loader patcher (Play Core SplitCompat internals the shrinker had merged into ScanButtonComposer;
 * moved out as they stood).
 */
public final class SplitDexOptChecker implements DexOptChecker {
    @Override
    public final boolean needsDexOpt(Object instance, File dexFile, File optimizedDir) {
        boolean result;
        try {
            // DexFile is looked up by name. On a runtime without it, the method returns false
            // instead of failing.
            Class<?> dexFileClass = Class.forName("dalvik.system.DexFile");
            // The method is invoked reflectively with one String path argument. The Boolean it
            // returns is unboxed below.
            Boolean dexOptResult = ResultDispatcher2.invokeMethod(dexFileClass, "isDexOptNeeded", Boolean.class, String.class, dexFile.getPath());
            result = dexOptResult.booleanValue();
        } catch (ClassNotFoundException ignored) {
            return false;
        }
        // The returned value is the inverse of what isDexOptNeeded reports.
        return !result;
    }
}
