package app.di;

import static app.di.VaultSecuritySettingsTest.button;
import static app.di.VaultSecuritySettingsTest.find;
import static app.di.VaultSecuritySettingsTest.settle;
import static app.di.VaultSecuritySettingsTest.tap;
import static app.di.VaultSecuritySettingsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.navigation.Navigator;
import com.telteno.ms.swisscom.sa.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A new vault, as a new user makes it: the get-started screen's new-user action opens the create screen
 * (create_master_password_view), a weak master password can't go on, a strong one goes on to the confirm
 * screen (confirm_master_password_view), which refuses a different password and makes and opens the vault
 * with the same one. Screens hosted with the app's graph (recording navigators); Koin as the app starts it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the module lists are started below, as SecurityApplication starts them
public class VaultCreateMasterPasswordTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Integer> opened = new ArrayList<>();
    private Bundle lastArguments;

    @Before
    public void startKoin() {
        GlobalContext.INSTANCE.stopKoin(); // a test class before may have left the app's Koin running
        AppKoin.start(app);
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private final class Recorder extends Navigator<NavDestination> {
        private final String name;

        Recorder(String name) {
            this.name = name;
        }

        @Override
        public NavDestination createDestination() {
            return new NavDestination(name);
        }

        @Override
        public NavDestination navigate(NavDestination destination, Bundle args, NavOptions navOptions, Navigator.Extras extras) {
            opened.add(destination.getId());
            lastArguments = args;
            return destination;
        }

        @Override
        public boolean popBackStack() {
            return true;
        }
    }

    private View show(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NavHostController navigation = new NavHostController(activity);
        navigation.setLifecycleOwner(activity);
        navigation.setViewModelStore(activity.getViewModelStore());
        navigation.getNavigatorProvider().addNavigator("fragment", new Recorder("fragment"));
        navigation.getNavigatorProvider().addNavigator("dialog", new Recorder("dialog"));
        navigation.setGraph(R.xml.main_navigation);
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), navigation);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        opened.clear();
        return fragment.requireView();
    }

    private static boolean enabled(View screen, String label) {
        return !button(screen, label).getConfig().contains(SemanticsProperties.INSTANCE.getDisabled());
    }

    @Test
    public void aNewVaultIsMadeWithAStrongMasterPasswordGivenTwice() {
        VaultService vault = KoinJavaComponent.get(VaultService.class);
        assertFalse(vault.hasKey());

        GetStartedFragment getStarted = new GetStartedFragment();
        show(getStarted);
        new SetupContentAction(getStarted).invoke(); // what the new-user button calls
        settle();
        assertEquals(List.of(R.id.create_master_password_view), opened);

        CreateMasterPasswordFragment create = new CreateMasterPasswordFragment();
        View screen = show(create);
        type(screen, "abc");
        screen = create.requireView();
        assertNotNull(find(screen, app.getString(R.string.password_strength_weak)));
        assertFalse(enabled(screen, app.getString(R.string.continue_action)));

        type(screen, "Correct horse 1");
        assertTrue(enabled(screen, app.getString(R.string.continue_action)));
        tap(button(screen, app.getString(R.string.continue_action)));
        assertEquals(List.of(R.id.confirm_master_password_view), opened);
        Bundle arguments = lastArguments;
        assertEquals("Correct horse 1", arguments.getString("password_param"));

        ConfirmMasterPasswordFragment confirm = new ConfirmMasterPasswordFragment();
        confirm.setArguments(arguments);
        screen = show(confirm);
        type(screen, "Correct horse 2");
        assertNotNull(find(screen, app.getString(R.string.invalid_password)));
        assertFalse(enabled(screen, app.getString(R.string.confirm)));
        assertFalse(vault.hasKey());

        type(screen, "Correct horse 1");
        tap(button(screen, app.getString(R.string.confirm)));
        assertTrue(vault.hasKey());
        assertTrue(vault.checkState());
        assertEquals(List.of(R.id.password_vault_view), opened);
    }
}
