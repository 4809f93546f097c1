package app.di;
import com.google.android.datatransport.runtime.dagger.Lazy;
import com.google.android.gms.tasks.Task;
import android.os.ParcelFileDescriptor;
import android.view.ViewConfiguration;
import androidx.lifecycle.LiveData;
import com.telteno.ucf.pedestal.interfaces.frea.FreaGroupData;
import java.io.InputStream;
import java.util.concurrent.ExecutionException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MediatorLiveData;

public final class ChunkOpener {
private Lazy<ClientConfig> provider;

private ChunkOpener() {}

public ChunkOpener(Lazy<ClientConfig> provider) {
    this.provider = provider;
}

public final InputStream openChunk(int sessionId, String packName, String sliceId, int chunkNumber) {
    Task task = provider.get().openChunkFile(sessionId, packName, sliceId, chunkNumber);
    try {
        ParcelFileDescriptor pfd = await(task);
        return new ParcelFileDescriptor.AutoCloseInputStream(pfd);
    } catch (ExecutionException e) {
        throw new ScanException(
            String.format("Error opening chunk file, session %s packName %s sliceId %s, chunkNumber %s", sessionId, packName, sliceId, chunkNumber),
            e, sessionId
        );
    } catch (InterruptedException e) {
        throw new ScanException("Extractor was interrupted while waiting for chunk file.", e, sessionId);
    }
}

private static ParcelFileDescriptor await(Task task) throws ExecutionException, InterruptedException {
    if (task == null) throw new NullPointerException("Task must not be null");
    if (task.isComplete()) {
        if (task.isSuccessful()) return (ParcelFileDescriptor) task.getResult();
    } else {
        AppMenu menu = new AppMenu();
        task.addOnSuccessListener(androidx.biometric.R.TaskExecutors.EXECUTOR, menu);
        task.addOnFailureListener(androidx.biometric.R.TaskExecutors.EXECUTOR, menu);
        menu.latch.await();
        if (task.isSuccessful()) return (ParcelFileDescriptor) task.getResult();
    }
    Exception e = task.getException();
    throw new ExecutionException(e);
}
}
