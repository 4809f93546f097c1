package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import java.lang.reflect.Proxy;
import kotlinx.coroutines.Dispatchers;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The new master password screen's model (MasterPasswordViewModel, built as ViewModelDefinition23
 * builds it): the new password must differ from the old one, be typed twice alike and not be weak;
 * then the vault opens with the new password only.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VaultChangeMasterPasswordTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final RemoteVaultService vault = new RemoteVaultService(context, "", "");
    private MasterPasswordViewModel model;

    @Before
    public void openVaultAndScreen() {
        assertEquals(ResultCode.Success, open("Correct horse 1"));
        EventTracker tracker = (EventTracker) Proxy.newProxyInstance(EventTracker.class.getClassLoader(),
                new Class<?>[]{EventTracker.class}, (proxy, method, args) -> null);
        model = new MasterPasswordViewModel(new KeyAliasUseCase(vault, Dispatchers.getUnconfined()), new KeyCipherAction(vault),
                new BiometricChecker(new ContextLazyHolder(context)), new KeyManagerAction(vault), new CipherProvider(vault),
                new CipherKeyResolver(vault), tracker);
        model.getOldPassword().setValue("Correct horse 1");
    }

    private Object open(String password) {
        return ((Result.Success<?>) new DigestAdapter(vault).executeSync(password)).data;
    }

    private void type(String password, String again) {
        model.setNewPassword(password);
        model.setRepeatedPassword(again);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theMasterPasswordIsChanged() {
        type("Battery staple 2 & more", "Battery staple 2 & more");
        assertTrue(model.getCanSubmit().getValue());

        model.passwordChangeRequested();
        assertTrue(model.getPasswordChanged().getValue());

        vault.lock(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ResultCode.InvalidPassword, open("Correct horse 1"));
        assertEquals(ResultCode.Success, open("Battery staple 2 & more"));
    }

    @Test
    public void theOldPasswordAgainOrAMismatchCannotBeConfirmed() {
        type("Correct horse 1", "Correct horse 1");
        assertTrue(model.isSameAsOld().getValue());
        assertFalse(model.getCanSubmit().getValue());

        type("Battery staple 2 & more", "Battery staple 3 & more");
        assertFalse(model.isSameAsOld().getValue());
        assertFalse(model.getPasswordsMatch().getValue());
        assertFalse(model.getCanSubmit().getValue());
    }
}
