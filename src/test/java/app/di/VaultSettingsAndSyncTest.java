package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The vault settings' lock time kept in the vault and "lock now"; device sync as far as the app
 * goes without the sync service (the library answers NoConnection).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VaultSettingsAndSyncTest {
    private final RemoteVaultService vault = new RemoteVaultService(RuntimeEnvironment.getApplication(), "", "");

    @Before
    public void createVault() {
        assertEquals(ResultCode.Success, ((Result.Success<?>) new DigestAdapter(vault).executeSync("Correct horse 1")).data);
    }

    @Test
    public void theLockTimeIsKeptInTheVaultAndLockNowLocksIt() throws Exception {
        new StringDecoder2(vault).executeSync(RefreshInterval.Minutes15.seconds);
        new AutofillIntegrationComponent(vault).executeSync(Unit.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(VaultMasterPasswordTest.first(vault.observeUnlockState()));

        // Another vault service over the same storage reads the lock time from the vault once open.
        RemoteVaultService reopened = new RemoteVaultService(RuntimeEnvironment.getApplication(), "", "");
        assertEquals(ResultCode.Success, ((Result.Success<?>) new DigestAdapter(reopened).executeSync("Correct horse 1")).data);
        Result<?> lockTime = new VaultServiceComponent(reopened).executeSync(Unit.INSTANCE);
        assertEquals(RefreshInterval.Minutes15.seconds, ((Result.Success<?>) lockTime).data);
    }

    @Test
    public void syncingAndSyncCodesReportNoConnection() throws Exception {
        Result<?> code = VaultMasterPasswordTest.first(new CipherFlowUseCase(vault, Dispatchers.getUnconfined()).invoke(Unit.INSTANCE));
        assertEquals(ResultCode.NoConnection, ((KeySyncCodeCallback) ((Result.Success<?>) code).data).result);

        Result<?> entered = VaultMasterPasswordTest.first(new KeyEntryFlowProvider(vault, Dispatchers.getUnconfined()).invoke("123456"));
        assertEquals(ResultCode.NoConnection, ((Result.Success<?>) entered).data);

        Result<?> synced = VaultMasterPasswordTest.first(new KeyValidationTask(vault, Dispatchers.getUnconfined()).invoke(Unit.INSTANCE));
        assertTrue(synced instanceof Result.Failure);
        assertEquals(ResultCode.NoConnection, vault.currentResult());
    }
}
