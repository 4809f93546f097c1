/*
 * Holds a single Koin Module, built once during class initialisation by applying
 * ServiceSingletonsDefinition's declarations to a new module.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.module.Module;

public final class ServiceModules {
    private static final Module module;

    /**
     * Returns the same Module instance on every call.
     */
    public static final Module getModule() {
        return module;
    }

    static {
        Function1<Module, Unit> moduleDeclaration = (Function1) ServiceSingletonsDefinition.INSTANCE;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "moduleDeclaration");
        Module serviceModule = new Module(false);
        // The declarations run on the module before it is stored in the field.
        moduleDeclaration.invoke(serviceModule);
        module = serviceModule;
    }
}
