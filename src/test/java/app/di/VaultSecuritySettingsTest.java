package app.di;

import static app.di.AppKoin.settle;
import static app.di.ScreenHost.button;
import static app.di.ScreenHost.find;
import static app.di.ScreenHost.tap;
import static app.di.ScreenHost.text;
import static app.di.ScreenHost.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import java.util.List;
import com.telteno.ms.swisscom.sa.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.telteno.ui.main.AndroidHost;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RuntimeEnvironment;

/**
 * The vault settings screen (SecuritySettingsFragment over its Koin-built view model, the decompiled
 * SecuritySettings composables) and the password screens it opens, each hosted as the app hosts it
 * and worked through their Compose nodes as a user taps them. The app (SecurityApplication)
 * is started as Android starts it, its Koin with it.
 */
@RunWith(AndroidHost.class)
public class VaultSecuritySettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ScreenHost host = new ScreenHost();
    private final List<Integer> opened = host.opened;

    @Before
    public void startAndOpenVault() {
        assertEquals(ResultCode.Success,
                ((Result.Success<?>) KoinJavaComponent.<DigestAdapter>get(DigestAdapter.class).executeSync("Correct horse 1")).data);
    }

    /** The vault's own auto-lock (5 s after a screen is left, by default) kept out of the way of a longer test. */
    private static void keepTheVaultOpenForAnHour() {
        KoinJavaComponent.<StringDecoder2>get(StringDecoder2.class).executeSync(RefreshInterval.Hours1.seconds);
    }

    /** The fragment's screen once it has recomposed from its view model's change. */
    private View recomposed(Fragment fragment) {
        settle();
        return fragment.requireView();
    }

    @Test
    public void theRecoveryCodeRowAsksForTheMasterPasswordBeforeTheCodeIsMade() {
        keepTheVaultOpenForAnHour();
        SecuritySettingsFragment fragment = new SecuritySettingsFragment();
        View screen = host.show(fragment);
        SecuritySettingsViewModel model = new ViewModelProvider(fragment).get(SecuritySettingsViewModel.class);

        tap(find(screen, "Recovery code"));
        assertEquals(Boolean.TRUE, model.getDisplayMasterPasswordDialog().getValue());
        model.checkMasterPassword("Wrong horse 1"); // what the dialog's confirm calls
        settle();
        assertEquals(Boolean.FALSE, model.getMasterPasswordResult().getValue());
        assertTrue(opened.isEmpty());

        model.checkMasterPassword("Correct horse 1");
        settle();
        assertEquals(Boolean.FALSE, model.getDisplayMasterPasswordDialog().getValue());
        assertEquals(List.of(R.id.create_recovery_code_view), opened);
    }

    @Test
    public void changingTheMasterPasswordAsksForTheCurrentOneAndRefusesAWrongOne() {
        keepTheVaultOpenForAnHour();
        ChangeMasterPasswordFragment fragment = new ChangeMasterPasswordFragment();
        View screen = host.show(fragment);

        type(screen, "Wrong horse 1");
        assertEquals("Wrong horse 1", ChangeMasterPasswordFragment.getViewModel(fragment).getOldPassword().getValue());
        screen = recomposed(fragment);
        tap(button(screen, app.getString(R.string.cd_forgot_master_password)));
        assertEquals(Boolean.FALSE, ChangeMasterPasswordFragment.getViewModel(fragment).getSaveResult().getValue());
        assertFalse(opened.contains(R.id.enter_new_master_password_view));

        type(screen, "Correct horse 1");
        screen = recomposed(fragment);
        tap(button(screen, app.getString(R.string.cd_forgot_master_password)));
        assertTrue(opened.contains(R.id.enter_new_master_password_view));
    }

    @Test
    public void theRecoveryCodeIsMadeOnlyAfterTheMasterPasswordIsGiven() {
        keepTheVaultOpenForAnHour();
        RecoveryCodePasswordFragment fragment = new RecoveryCodePasswordFragment();
        host.show(fragment);

        new PasswordInputHandler(fragment).invoke("Wrong horse 1"); // what the password field calls on each change
        View screen = recomposed(fragment);
        tap(button(screen, app.getString(R.string.kex_confirm_button_label)));
        assertFalse(opened.contains(R.id.create_recovery_code_view));
        assertEquals(Boolean.TRUE, RecoveryCodePasswordFragment.getViewModel(fragment).getPasswordInvalid().getValue());

        new PasswordInputHandler(fragment).invoke("Correct horse 1");
        screen = recomposed(fragment);
        tap(button(screen, app.getString(R.string.kex_confirm_button_label)));
        assertTrue(opened.contains(R.id.create_recovery_code_view));
    }

    @Test
    public void theGeneratorShowsAPasswordOfTheChosenKindsAndMakesANewOneWhenTheyChange() {
        PasswordGenerateFragment fragment = new PasswordGenerateFragment();
        host.show(fragment);
        String first = PasswordGenerateFragment.viewModelOf(fragment).getPassword().getValue();
        View screen = recomposed(fragment);
        assertEquals(first, text(find(screen, "generated_password")).trim());
        assertEquals(16, first.length());
        assertTrue(first.chars().anyMatch(Character::isUpperCase));

        tap(find(screen, app.getString(R.string.password_generator_uppercase)));

        String second = PasswordGenerateFragment.viewModelOf(fragment).getPassword().getValue();
        assertEquals(16, second.length());
        assertFalse(second.chars().anyMatch(Character::isUpperCase));
    }
}
