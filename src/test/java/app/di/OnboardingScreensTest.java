package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.telteno.ui.main.MainNavigationActivity;
import com.telteno.ui.main.StartProgram;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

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
 * The onboarding screens the launch flow and the app's navigation open, in the started app (its module lists, as
 * FirstLaunchTest starts them): an error the app navigates to opens the generic error dialog with that
 * error's own texts; the permission screen lists the permissions the app still needs, each with its action; the
 * activation progress screen shows the activation's progress or its failure with the cancel action.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // SecurityApplication waits for the last module lists
public class OnboardingScreensTest {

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

    private static <T> T koinGet(Class<T> type) {
        return GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    /** The app started as SecurityApplication starts it, its main activity launched. */
    private static MainNavigationActivity start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The host's device has no external storage until given one (Environment.isExternalStorageManager reads it).
        ShadowEnvironment.addExternalDir(app.getFilesDir().getAbsolutePath());
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        WorkManager.initialize(app, new Configuration.Builder().setExecutor(Runnable::run).build());
        GlobalContext.INSTANCE.startKoin(koin -> {
            KoinExtKt.androidContext(koin, app);
            koin.modules(appModules());
            return Unit.INSTANCE;
        });
        new VpnApplication(app);
        // As FirstLaunchTest: the launch flow waits for the app's init; the init itself (AppInitUseCase) needs services
        // that have no implementation yet (SyncManager, ...), so its state is set completed in the app's own AppInitState.
        AppInitHandler launch = koinGet(AppInitHandler.class);
        launch.result.observeForever(r -> { });
        launch.execute(Unit.INSTANCE);
        koinGet(AppInitState.class).setState(AppInitState.InitEvent.APPLICATION_INIT_COMPLETED);
        return StartProgram.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    private static void open(ScreenId screen) throws Exception {
        koinGet(ManualNavigationUseCase.class).execute(new NavigationParams(screen));
        StartProgram.settle();
    }

    private static List<Fragment> destinations(MainNavigationActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(2131362528);
        return host.getChildFragmentManager().getFragments();
    }

    private static void collectTexts(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(String.valueOf(((TextView) view).getText()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void anErrorOpensTheErrorDialogWithItsOwnTexts() throws Exception {
        MainNavigationActivity activity = start();
        open(ScreenId.ERROR_GENERIC_VPN);
        ConfigurableDialogFragment dialog = null;
        for (Fragment fragment : destinations(activity)) {
            if (fragment instanceof ConfigurableDialogFragment) {
                dialog = (ConfigurableDialogFragment) fragment;
            }
        }
        assertTrue("error dialog: " + destinations(activity), dialog != null);
        Bundle arguments = dialog.requireArguments();
        assertEquals(activity.getString(com.telteno.ms.swisscom.sa.R.string.error_generic_vpn_title), arguments.getString("title_key"));
        assertEquals(activity.getString(com.telteno.ms.swisscom.sa.R.string.error_generic_vpn_text), arguments.getString("description_key"));
        assertEquals("error_generic_vpn", dialog.getScreenName());
    }

    @Test
    public void thePermissionScreenListsWhatTheAppStillNeeds() throws Exception {
        MainNavigationActivity activity = start();
        open(ScreenId.PERMISSION_VIEW);
        Fragment shown = destinations(activity).get(destinations(activity).size() - 1);
        assertTrue("permission screen: " + shown, shown instanceof PermissionsFragment);
        List<String> texts = new ArrayList<>();
        collectTexts(shown.requireView(), texts);
        // The host has not granted notifications (API 35): that row asks for them.
        assertTrue(texts.toString(), texts.contains(activity.getString(com.telteno.ms.swisscom.sa.R.string.permission_post_notifications)));
        assertTrue(texts.toString(), texts.contains(activity.getString(com.telteno.ms.swisscom.sa.R.string.permission_button_allow)));
    }

    @Test
    public void theActivationProgressScreenShowsTheActivation() throws Exception {
        MainNavigationActivity activity = start();
        open(ScreenId.ACTIVATION_PROGRESS_VIEW);
        Fragment shown = destinations(activity).get(destinations(activity).size() - 1);
        assertTrue("activation progress: " + shown, shown instanceof ActivationProgressFragment);
        List<String> texts = StartProgram.texts(activity);
        assertTrue(texts.toString(), texts.contains(activity.getString(com.telteno.ms.swisscom.sa.R.string.activation_progress_text))
                || texts.contains(activity.getString(com.telteno.ms.swisscom.sa.R.string.activation_progress_failed)));
    }
}
