/*
 * Builds two fixed lists of Koin modules once, when the class is first loaded. One list joins
 * several module groups into a single list, and the other holds a single service module on its
 * own. Callers only read these lists through the two getters.
 */
package app.di;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.module.Module;

public final class AppModules3 {
    /**
     * Each plus call appends to the end of the list, so the order stays as written: the AppModules
     * groups come first, then each single module in turn, ending with DependencyModules.
     */
    private static final List<Module> modules = CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(AppModules.getModules(), ServiceModules.getModule()), ScanModuleHolder.module()), AppModules2.getModules()), RootModule.getModule()), DependencyModules.getModule());
    private static final List<Module> singleModules;

    static {
        // The one-element list cannot be resized, so callers have to copy it before adding
        // modules.
        List listOf = Collections.singletonList(ServiceModuleHolder.module());
        Intrinsics.checkNotNullExpressionValue(listOf, "singletonList(element)");
        singleModules = listOf;
    }

    public static final List<Module> getModules() {
        return modules;
    }

    public static final List<Module> getSingleModules() {
        return singleModules;
    }
}
