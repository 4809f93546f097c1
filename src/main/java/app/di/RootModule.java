/*
 * Holds one Koin module that is built once, when the class loads, from SingletonsModule with
 * createdAtStart set to false. AppModules3 includes it in its combined list.
 */
package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class RootModule {
    private static final Module module = ModuleDSLKt.module(false, SingletonsModule.INSTANCE);

    public static final Module getModule() {
        return module;
    }
}
