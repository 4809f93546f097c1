package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import java.lang.reflect.Proxy;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The vault's unlock screen model (UnlockViewModel, built as ViewModelDefinition2 builds it) over
 * the vault service and its native key library's stand-in: a wrong master password is refused with
 * the code's message until the right one is given (the right one from the start: VaultFromStartTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VaultUnlockTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final RemoteVaultService vault = new RemoteVaultService(context, "", "");

    private UnlockViewModel unlockViewModel() {
        CoroutineDispatcher io = Dispatchers.getUnconfined();
        EventTracker tracker = (EventTracker) Proxy.newProxyInstance(EventTracker.class.getClassLoader(),
                new Class<?>[]{EventTracker.class}, (proxy, method, args) -> null);
        NotificationIconFactory icons = new NotificationIconFactory(context);
        AutofillResponseFactory responses = new AutofillResponseFactory(new AutofillViewBuilder(icons, context), icons,
                new NodeParserHolder(new NodeParser(new AutofillClassifier())), new EmailNormalizer(), context);
        return new UnlockViewModel(new DigestAdapter(vault), new CipherAdapter(vault), new CipherKeyWrapper(vault),
                new BiometricChecker(new ContextLazyHolder(context)), new KeyManagerAction(vault), new CipherKeyResolver(vault),
                new SessionWatcher(vault), new CipherProvider(vault), new SessionSchedulerListener(vault, io),
                new KeyedCountFlow(vault, io), new VaultNavigationUseCase(new DestinationResolver(), vault, io), tracker,
                new SessionSchedulerHandler(vault, io), responses, new KeyRefreshHandler(vault), new KeyManagerBinder(vault));
    }

    private void createAndLock(String password) {
        assertEquals(ResultCode.Success, ((Result.Success<?>) new DigestAdapter(vault).executeSync(password)).data);
        vault.lock(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(vault.checkState());
    }

    @Test
    public void aWrongMasterPasswordIsRefusedUntilTheRightOneIsGiven() {
        createAndLock("Correct horse 1");
        UnlockViewModel model = unlockViewModel();

        model.onPasswordChanged("correct horse 1");
        model.onUnlockClicked();
        assertFalse(model.passwordValid().getValue());
        assertFalse(model.unlockEnabled().getValue());
        assertFalse(model.unlocked().getValue());
        assertNull(model.dialog().getValue());
        assertFalse(vault.checkState());

        // Typing again clears the refusal and enables the button again.
        model.onPasswordChanged("Correct horse 1");
        assertNull(model.passwordValid().getValue());
        model.onUnlockClicked();
        assertTrue(model.unlocked().getValue());
    }
}
