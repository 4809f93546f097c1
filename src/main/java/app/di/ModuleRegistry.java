/*
 * Assembles three Koin modules during class initialization by running the VaultAppModule,
 * NotificationModuleInit and VaultServiceModule declarations, each on its own Module. It exposes
 * them as one list in that order. modules() only reads the stored result.
 */
package app.di;

import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.module.Module;

public final class ModuleRegistry {

    // Each declaration is applied to a fresh module once, when the class loads.
    private static final List<Module> modules;
    static {
        Function1<Module, Unit> moduleDeclaration = (Function1) VaultAppModule.INSTANCE;
        Intrinsics.checkNotNullParameter((Object)moduleDeclaration, "moduleDeclaration");
        // The false argument leaves the module's created-at-start flag off.
        final Module module = new Module(false);
        // A declaration that throws here aborts class initialization, and later uses of
        // ModuleRegistry then fail with NoClassDefFoundError.
        moduleDeclaration.invoke(module);
        moduleDeclaration = (Function1) NotificationModuleInit.INSTANCE;
        Intrinsics.checkNotNullParameter((Object)moduleDeclaration, "moduleDeclaration");
        final Module module2 = new Module(false);
        moduleDeclaration.invoke(module2);
        moduleDeclaration = (Function1) VaultServiceModule.INSTANCE;
        Intrinsics.checkNotNullParameter((Object)moduleDeclaration, "moduleDeclaration");
        final Module module3 = new Module(false);
        moduleDeclaration.invoke(module3);
        Module[] elements = new Module[]{ module, module2, module3 };
        Intrinsics.checkNotNullParameter((Object)elements, (String)"elements");
        Intrinsics.checkNotNullParameter((Object)elements, (String)"<this>");
        // Arrays.asList gives a fixed-size list in the order module, module2, module3, and calls
        // to add or remove throw UnsupportedOperationException.
        List<Module> list = Arrays.asList(elements);
        Intrinsics.checkNotNullExpressionValue(list, (String)"asList(this)");
        modules = list;
    }

    /**
     * Returns the same list on every call.
     */
    public static final List<Module> modules() { return modules; }
}
