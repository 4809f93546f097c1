package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import java.time.Duration;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The vault's master password through the vault's use cases and the vault service over KeyWrapper
 * (its native key library replaced by the stand-in): the auto-lock after leaving the vault (create, lock and unlock
 * from the start: VaultFromStartTest; a wrong master password: VaultUnlockTest; change: VaultChangeMasterPasswordTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VaultMasterPasswordTest {
    private final RemoteVaultService vault = new RemoteVaultService(RuntimeEnvironment.getApplication(), "", "");
    private final DigestAdapter openStorageUseCase = new DigestAdapter(vault);
    private final KeyStatusFlow resetAutoLockTimerUseCase = new KeyStatusFlow(vault, Dispatchers.getUnconfined());

    static <T> T first(Flow<T> flow) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.first(flow, continuation));
    }

    private Object open(String password) {
        return ((Result.Success<?>) openStorageUseCase.executeSync(password)).data;
    }

    private boolean isOpen() throws InterruptedException {
        return first(vault.observeUnlockState());
    }

    @Test
    public void theVaultLocksOnceTheLockTimeHasPassedAfterLeavingIt() throws Exception {
        assertEquals(ResultCode.Success, open("Correct horse 1"));
        new StringDecoder2(vault).executeSync(300);
        first(resetAutoLockTimerUseCase.invoke(false));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(299));
        assertTrue(isOpen());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(isOpen());
    }

    @Test
    public void comingBackBeforeTheLockTimeKeepsTheVaultOpen() throws Exception {
        assertEquals(ResultCode.Success, open("Correct horse 1"));
        new StringDecoder2(vault).executeSync(60);
        first(resetAutoLockTimerUseCase.invoke(false));
        first(new CancelAutoLockTimerUseCase(vault, Dispatchers.getUnconfined()).invoke(Unit.INSTANCE));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertTrue(isOpen());
    }
}
