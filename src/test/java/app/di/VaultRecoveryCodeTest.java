package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.telteno.ucf.key.interfaces.KeyException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The recovery code's rules (its recovery from the start: VaultFromStartTest): a code whose save fails is not recorded,
 * and a code sealed for another vault is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VaultRecoveryCodeTest {
    private final RemoteVaultService vault = new RemoteVaultService(RuntimeEnvironment.getApplication(), "", "");
    private final CancelKeyTask recoverMasterPasswordUseCase = new CancelKeyTask(vault, Dispatchers.getUnconfined());

    private void create(String password) {
        assertEquals(ResultCode.Success, ((Result.Success<?>) new DigestAdapter(vault).executeSync(password)).data);
    }

    /** The code is recorded as made once it was kept: a save that fails (the collector throws) leaves none recorded. */
    @Test
    public void aCodeNotSavedIsNotRecorded() throws Exception {
        create("Correct horse 1");
        assertThrows(IllegalStateException.class, () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> vault.names().collect((code, saved) -> { throw new IllegalStateException("not saved"); }, continuation)));
        assertFalse(vault.hasRecoveryCode());
    }

    @Test
    public void aCodeOfAnotherVaultIsRefused() throws Exception {
        create("Correct horse 1");
        String code = VaultMasterPasswordTest.first(vault.names());
        new KeyClearAction(vault).executeSync(kotlin.Unit.INSTANCE);
        create("Battery staple 2");
        VaultMasterPasswordTest.first(vault.names());

        Result<?> recovered = VaultMasterPasswordTest.first(recoverMasterPasswordUseCase.invoke(code));
        assertTrue(String.valueOf(recovered), recovered instanceof Result.Failure);
        assertTrue(((Result.Failure) recovered).exception.getCause() instanceof KeyException);
    }
}
