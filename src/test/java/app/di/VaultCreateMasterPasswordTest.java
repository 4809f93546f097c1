package app.di;

import static app.di.AppKoin.settle;
import static app.di.ScreenHost.button;
import static app.di.ScreenHost.find;
import static app.di.ScreenHost.tap;
import static app.di.ScreenHost.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import com.telteno.ms.swisscom.sa.R;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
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
    private final ScreenHost host = new ScreenHost();
    private final List<Integer> opened = host.opened;

    @Before
    public void startKoin() {
        GlobalContext.INSTANCE.stopKoin(); // a test class before may have left the app's Koin running
        AppKoin.start(app);
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static boolean enabled(View screen, String label) {
        return ScreenHost.enabled(button(screen, label));
    }

    @Test
    public void aNewVaultIsMadeWithAStrongMasterPasswordGivenTwice() {
        VaultService vault = KoinJavaComponent.get(VaultService.class);
        assertFalse(vault.hasKey());

        GetStartedFragment getStarted = new GetStartedFragment();
        host.show(getStarted);
        new SetupContentAction(getStarted).invoke(); // what the new-user button calls
        settle();
        assertEquals(List.of(R.id.create_master_password_view), opened);

        CreateMasterPasswordFragment create = new CreateMasterPasswordFragment();
        View screen = host.show(create);
        type(screen, "abc");
        screen = create.requireView();
        assertNotNull(find(screen, app.getString(R.string.password_strength_weak)));
        assertFalse(enabled(screen, app.getString(R.string.continue_action)));

        type(screen, "Correct horse 1");
        assertTrue(enabled(screen, app.getString(R.string.continue_action)));
        tap(button(screen, app.getString(R.string.continue_action)));
        assertEquals(List.of(R.id.confirm_master_password_view), opened);
        Bundle arguments = host.lastArguments;
        assertEquals("Correct horse 1", arguments.getString("password_param"));

        ConfirmMasterPasswordFragment confirm = new ConfirmMasterPasswordFragment();
        confirm.setArguments(arguments);
        screen = host.show(confirm);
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
