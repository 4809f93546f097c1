package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentUris;
import android.provider.MediaStore;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The recovery code's rules (its recovery from the start: VaultFromStartTest): a code whose save fails is not recorded,
 * the saved image's stream is closed, and a code sealed for another vault is refused.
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

    /** The code's image is written whole: the stream to its new MediaStore entry is closed once the image is in. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the image is drawn and read back as on a device
    public void theSavedImageIsClosed() throws Exception {
        create("Correct horse 1");
        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        AtomicBoolean closed = new AtomicBoolean();
        // The stream the media store hands out for its first new entry.
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1),
                new ByteArrayOutputStream() { @Override public void close() { closed.set(true); } });
        Result<?> saved = VaultMasterPasswordTest.first(new QrKeyFlow(vault,
                new RecoveryCodeSaver(RuntimeEnvironment.getApplication().getContentResolver()), Dispatchers.getUnconfined()).invoke(kotlin.Unit.INSTANCE));
        assertTrue(String.valueOf(saved), saved instanceof Result.Success);
        assertTrue(closed.get());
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
