package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.telteno.ui.main.MainNavigationActivity;
import com.telteno.ui.main.StartProgram;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The program's first launch: the app's init completes, the launch flow opens the EULA screen in the main
 * activity, and accepting the EULA moves the launch flow on to its next screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // SecurityApplication waits for the last module lists
public class FirstLaunchTest {

    /** The module objects of the app's lists (AppModules, AppModules2, ...) that are in the build. */
    @SuppressWarnings("unchecked")
    private static List<Module> appModules() {
        List<Module> modules = new ArrayList<>();
        for (Object declaration : new Object[]{
                ActivityMonitorModule.INSTANCE, AppModule.INSTANCE, AppModule2.INSTANCE, AppModule3.INSTANCE, AppModule4.INSTANCE,
                AppModule5.INSTANCE, CompositeServiceModule.INSTANCE, ConsumerFourModule.INSTANCE, ConsumersModule.INSTANCE,
                DeviceModuleDefinition.INSTANCE, ExtraModule.INSTANCE, ForegroundServicesModule.INSTANCE, MainModule.INSTANCE,
                ModuleDefinitions.INSTANCE, OptionalModule.INSTANCE, ProviderRegistrationModule.INSTANCE, PurchaseModule.INSTANCE,
                PushActionModule.INSTANCE, ReportModule.INSTANCE, ServiceModule.INSTANCE, ServiceModule2.INSTANCE,
                ServiceModuleA.INSTANCE, ServiceModuleB.INSTANCE, ServiceModuleC.INSTANCE, ServiceModuleD.INSTANCE,
                ServiceModuleLambda.INSTANCE, ServiceRegistrationModule.INSTANCE, SettingsModule.INSTANCE, SyncModule.INSTANCE,
                ActionTrackingModule.INSTANCE, ApplicationModule.INSTANCE, CoreModule.INSTANCE, DomainModule.INSTANCE,
                ExportModule.INSTANCE, FamilyRulesModule.INSTANCE, FeatureModule.INSTANCE, FeatureModule2.INSTANCE,
                ListModule.INSTANCE, LoginModule.INSTANCE, PlayerModelsModule.INSTANCE, PresentationModule.INSTANCE,
                RepositoryModule.INSTANCE, ScreensModule.INSTANCE, SecondaryViewModelModule.INSTANCE, SessionModule.INSTANCE,
                SessionModule2.INSTANCE, UiModule.INSTANCE, ViewModelModule.INSTANCE, ViewModelsModule.INSTANCE,
                ViewModelsModule2.INSTANCE}) {
            modules.add(ModuleDSLKt.module(false, (Function1<Module, Unit>) declaration));
        }
        modules.add(ServiceModules.getModule());
        modules.add(ScanModuleHolder.module());
        modules.add(RootModule.getModule());
        modules.add(DependencyModules.getModule());
        modules.add(ServiceModuleHolder.module());
        modules.addAll(ModuleRegistry.modules());
        return modules;
    }

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static Fragment shown(MainNavigationActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(2131362528);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void collect(View view, List<CompoundButton> out) {
        if (view instanceof CompoundButton && view.isShown()) {
            out.add((CompoundButton) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void firstLaunchShowsTheEulaAndAcceptingMovesOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The host's device has no external storage until given one (Environment.isExternalStorageManager reads it).
        ShadowEnvironment.addExternalDir(app.getFilesDir().getAbsolutePath());
        // The host does not run the manifest merger's WorkManager initializer: set it up for this application.
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        WorkManager.initialize(app, new Configuration.Builder().setExecutor(Runnable::run).build());
        GlobalContext.INSTANCE.startKoin(koin -> {
            KoinExtKt.androidContext(koin, app);
            koin.modules(appModules());
            return Unit.INSTANCE;
        });
        new VpnApplication(app);
        // The launch flow waits for the app's init (AppInitHandler advances it once the init completes). The init
        // itself (AppInitUseCase) needs services that have no implementation yet (SyncManager, ...): here the
        // init's state is set completed in the app's own AppInitState.
        org.koin.core.Koin koin = GlobalContext.INSTANCE.get();
        AppInitHandler launch = koin.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppInitHandler.class), null, null);
        launch.result.observeForever(r -> { });
        launch.execute(Unit.INSTANCE);
        AppInitState initState = koin.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppInitState.class), null, null);
        initState.setState(AppInitState.InitEvent.APPLICATION_INIT_COMPLETED);

        MainNavigationActivity activity = StartProgram.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        System.out.println(StartProgram.texts(activity));
        Fragment eula = shown(activity);
        assertTrue("first screen: " + eula, eula instanceof EulaFragment);

        List<CompoundButton> consents = new ArrayList<>();
        collect(eula.requireView(), consents);
        for (CompoundButton consent : consents) {
            consent.setChecked(true);
        }
        Button accept = eula.requireView().findViewById(app.getResources().getIdentifier("button", "id", app.getPackageName()));
        assertTrue(accept.isEnabled());
        accept.performClick();
        StartProgram.settle();

        System.out.println(StartProgram.texts(activity));
        assertEquals(WelcomeFragment.class, shown(activity).getClass());
    }
}
