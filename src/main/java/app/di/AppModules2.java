/*
 * Assembles the dependency-injection module list once, when the class is first initialized. For
 * each module declaration singleton (for example ViewModelModule), the static block creates an
 * empty Koin Module, lets the declaration fill it with definitions, and then collects the filled
 * modules into one list in a fixed order. getModules hands the same list to whoever starts the
 * container. Nothing is built lazily, so any failure while a declaration runs surfaces as a
 * class-initialization error on first access.
 */
package app.di;

import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.module.Module;

public final class AppModules2 {
    /**
     * Holds the finished list. It is set exactly once, at the end of the static block, and never
     * reassigned, so every caller of getModules sees the same instance.
     */
    private static final List<Module> MODULES;

    static {
        // Each declaration is a Kotlin Function1 singleton that takes the Module to fill; the cast
        // only changes the static type. The same four steps (fetch, null-check, new Module,
        // invoke) repeat for every declaration below.
        Function1<Module, Unit> viewModelsDeclaration = (Function1) ViewModelsModule.INSTANCE;
        // Throws NullPointerException naming moduleDeclaration if the singleton field is null.
        // Inside a static initializer that aborts class initialization, and later uses of
        // AppModules2 then fail with NoClassDefFoundError.
        Intrinsics.checkNotNullParameter(viewModelsDeclaration, "moduleDeclaration");
        // A fresh Module per declaration keeps each declaration's definitions in a module of its
        // own; every module here gets the same false flag.
        Module viewModelsModule = new Module(false);
        // Invoking the declaration registers its definitions into the module as a side effect, and
        // the returned Unit is discarded; for ViewModelModule this adds eight factory definitions.
        viewModelsDeclaration.invoke(viewModelsModule);
        Function1<Module, Unit> screensDeclaration = (Function1) ScreensModule.INSTANCE;
        Intrinsics.checkNotNullParameter(screensDeclaration, "moduleDeclaration");
        Module screensModule = new Module(false);
        screensDeclaration.invoke(screensModule);
        Function1<Module, Unit> sessionDeclaration = (Function1) SessionModule.INSTANCE;
        Intrinsics.checkNotNullParameter(sessionDeclaration, "moduleDeclaration");
        Module sessionModule = new Module(false);
        sessionDeclaration.invoke(sessionModule);
        Function1<Module, Unit> settingsDeclaration = (Function1) FamilyRulesModule.INSTANCE;
        Intrinsics.checkNotNullParameter(settingsDeclaration, "moduleDeclaration");
        Module settingsModule = new Module(false);
        settingsDeclaration.invoke(settingsModule);
        Function1<Module, Unit> featureDeclaration = (Function1) FeatureModule.INSTANCE;
        Intrinsics.checkNotNullParameter(featureDeclaration, "moduleDeclaration");
        Module featureModule = new Module(false);
        featureDeclaration.invoke(featureModule);
        Function1<Module, Unit> coreDeclaration = (Function1) CoreModule.INSTANCE;
        Intrinsics.checkNotNullParameter(coreDeclaration, "moduleDeclaration");
        Module coreModule = new Module(false);
        coreDeclaration.invoke(coreModule);
        Function1<Module, Unit> session2Declaration = (Function1) SessionModule2.INSTANCE;
        Intrinsics.checkNotNullParameter(session2Declaration, "moduleDeclaration");
        Module session2Module = new Module(false);
        session2Declaration.invoke(session2Module);
        Function1<Module, Unit> feature2Declaration = (Function1) FeatureModule2.INSTANCE;
        Intrinsics.checkNotNullParameter(feature2Declaration, "moduleDeclaration");
        Module feature2Module = new Module(false);
        feature2Declaration.invoke(feature2Module);
        Function1<Module, Unit> playerModelsDeclaration = (Function1) PlayerModelsModule.INSTANCE;
        Intrinsics.checkNotNullParameter(playerModelsDeclaration, "moduleDeclaration");
        Module playerModelsModule = new Module(false);
        playerModelsDeclaration.invoke(playerModelsModule);
        Function1<Module, Unit> applicationDeclaration = (Function1) ApplicationModule.INSTANCE;
        Intrinsics.checkNotNullParameter(applicationDeclaration, "moduleDeclaration");
        Module applicationModule = new Module(false);
        applicationDeclaration.invoke(applicationModule);
        Function1<Module, Unit> viewModel2Declaration = (Function1) ViewModelModule2.INSTANCE;
        Intrinsics.checkNotNullParameter(viewModel2Declaration, "moduleDeclaration");
        Module viewModel2Module = new Module(false);
        viewModel2Declaration.invoke(viewModel2Module);
        Function1<Module, Unit> viewModels2Declaration = (Function1) ViewModelsModule2.INSTANCE;
        Intrinsics.checkNotNullParameter(viewModels2Declaration, "moduleDeclaration");
        Module viewModels2Module = new Module(false);
        viewModels2Declaration.invoke(viewModels2Module);
        Function1<Module, Unit> actionTrackingDeclaration = (Function1) ActionTrackingModule.INSTANCE;
        Intrinsics.checkNotNullParameter(actionTrackingDeclaration, "moduleDeclaration");
        Module actionTrackingModule = new Module(false);
        actionTrackingDeclaration.invoke(actionTrackingModule);
        Function1<Module, Unit> secondaryViewModelDeclaration = (Function1) SecondaryViewModelModule.INSTANCE;
        Intrinsics.checkNotNullParameter(secondaryViewModelDeclaration, "moduleDeclaration");
        Module secondaryViewModelModule = new Module(false);
        secondaryViewModelDeclaration.invoke(secondaryViewModelModule);
        Function1<Module, Unit> uiDeclaration = (Function1) UiModule.INSTANCE;
        Intrinsics.checkNotNullParameter(uiDeclaration, "moduleDeclaration");
        Module uiModule = new Module(false);
        uiDeclaration.invoke(uiModule);
        Function1<Module, Unit> listDeclaration = (Function1) ListModule.INSTANCE;
        Intrinsics.checkNotNullParameter(listDeclaration, "moduleDeclaration");
        Module listModule = new Module(false);
        listDeclaration.invoke(listModule);
        Function1<Module, Unit> channelModelsDeclaration = (Function1) ChannelModelsModule.INSTANCE;
        Intrinsics.checkNotNullParameter(channelModelsDeclaration, "moduleDeclaration");
        Module channelModelsModule = new Module(false);
        channelModelsDeclaration.invoke(channelModelsModule);
        Function1<Module, Unit> loginDeclaration = (Function1) LoginModule.INSTANCE;
        Intrinsics.checkNotNullParameter(loginDeclaration, "moduleDeclaration");
        Module loginModule = new Module(false);
        loginDeclaration.invoke(loginModule);
        Function1<Module, Unit> presentationDeclaration = (Function1) PresentationModule.INSTANCE;
        Intrinsics.checkNotNullParameter(presentationDeclaration, "moduleDeclaration");
        Module presentationModule = new Module(false);
        presentationDeclaration.invoke(presentationModule);
        Function1<Module, Unit> viewModelDeclaration = (Function1) ViewModelModule.INSTANCE;
        Intrinsics.checkNotNullParameter(viewModelDeclaration, "moduleDeclaration");
        Module viewModelModule = new Module(false);
        viewModelDeclaration.invoke(viewModelModule);
        Function1<Module, Unit> exportDeclaration = (Function1) ExportModule.INSTANCE;
        Intrinsics.checkNotNullParameter(exportDeclaration, "moduleDeclaration");
        Module exportModule = new Module(false);
        exportDeclaration.invoke(exportModule);
        Function1<Module, Unit> domainDeclaration = (Function1) DomainModule.INSTANCE;
        Intrinsics.checkNotNullParameter(domainDeclaration, "moduleDeclaration");
        Module domainModule = new Module(false);
        domainDeclaration.invoke(domainModule);
        Function1<Module, Unit> repositoryDeclaration = (Function1) RepositoryModule.INSTANCE;
        Intrinsics.checkNotNullParameter(repositoryDeclaration, "moduleDeclaration");
        Module repositoryModule = new Module(false);
        repositoryDeclaration.invoke(repositoryModule);
        // List order follows this array literal, not the order in which the modules were filled.
        // When two modules define the same type, which definition the container ends up with can
        // depend on this order, so reorder with care.
        Module[] modules = {viewModelsModule, screensModule, sessionModule, settingsModule, featureModule, coreModule,
                session2Module, feature2Module, playerModelsModule, applicationModule, viewModel2Module, viewModels2Module,
                actionTrackingModule, secondaryViewModelModule, uiModule, listModule, channelModelsModule, loginModule,
                presentationModule, viewModelModule, exportModule, domainModule, repositoryModule};
        // Both checks test the same freshly built array literal, which cannot be null here, so
        // neither check can fire.
        Intrinsics.checkNotNullParameter(modules, "elements");
        Intrinsics.checkNotNullParameter(modules, "<this>");
        // Arrays.asList wraps the array without copying. The list is fixed-size, so add or remove
        // throws UnsupportedOperationException, while set writes through to the array.
        List<Module> moduleList = Arrays.asList(modules);
        Intrinsics.checkNotNullExpressionValue(moduleList, "asList(this)");
        // Assigning the static final field inside the static initializer makes the fully built
        // list visible to all threads once class initialization completes.
        MODULES = moduleList;
    }

    /**
     * Returns the shared list itself, not a copy. A set call by one caller would change the
     * modules every later caller receives.
     */
    public static final List<Module> getModules() {
        return MODULES;
    }
}
