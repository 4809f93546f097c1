/*
 * Collects every Koin module of the app into one list. Each entry is built by handing a fresh
 * module to one declaration object, which registers its bindings on it. The list is filled once,
 * when the class is first initialized, and getModules hands back that same list.
 */
package app.di;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;

public final class AppModules {

    /**
     * Built in the static initializer, so all thirty declarations run once on class load;
     * Arrays.asList gives a fixed-size list, so adding or removing throws.
     */
    private static final List<Module> modules = Arrays.asList(
            module(ConsumersModule.INSTANCE),
            module(AppModule.INSTANCE),
            module(AppModule2.INSTANCE),
            module(ModuleDefinitions.INSTANCE),
            module(ActivityMonitorModule.INSTANCE),
            module(AppModule3.INSTANCE),
            module(MainModule.INSTANCE),
            module(ServiceModuleC.INSTANCE),
            module(ServiceModuleB.INSTANCE),
            module(ServiceModuleA.INSTANCE),
            module(PurchaseModule.INSTANCE),
            module(ExtraModule.INSTANCE),
            module(ServiceModule.INSTANCE),
            module(AppModule4.INSTANCE),
            module(ServiceModuleLambda.INSTANCE),
            module(DeviceModuleDefinition.INSTANCE),
            module(ServiceModule2.INSTANCE),
            module(AppModule5.INSTANCE),
            module(ForegroundServicesModule.INSTANCE),
            module(ServiceModuleDefinition.INSTANCE),
            module(ServiceRegistrationModule.INSTANCE),
            module(ConsumerFourModule.INSTANCE),
            module(SyncModule.INSTANCE),
            module(PushActionModule.INSTANCE),
            module(CompositeServiceModule.INSTANCE),
            module(ReportModule.INSTANCE),
            module(ServiceModuleD.INSTANCE),
            module(OptionalModule.INSTANCE),
            module(ProviderRegistrationModule.INSTANCE),
            module(SettingsModule.INSTANCE)
    );

    // Creates a module that is not created at start and runs the declaration on it.
    private static Module module(Function1<Module, Unit> declaration) {
        // With false here, get_createdAtStart() is false, so MainModule's eager-instance branch
        // adds nothing and its singletons are built on first lookup.
        Module module = new Module(false);
        declaration.invoke(module);
        return module;
    }

    /**
     * Every call returns the same list object, not a copy.
     */
    public static final List<Module> getModules() {
        return modules;
    }
}
