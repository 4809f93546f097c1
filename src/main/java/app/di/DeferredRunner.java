package app.di;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.widget.ExpandableListView;
import androidx.lifecycle.MediatorLiveData;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredRunner implements Runnable {
    private DownloadManager downloadManager;
    private SessionState sessionState;

    private DeferredRunner() {
    }

    public DeferredRunner(DownloadManager downloadManager2, SessionState sessionState2) {
        this.downloadManager = downloadManager2;
        this.sessionState = sessionState2;
    }

    @Override
    public final void run() {
        this.downloadManager.setSessionState(this.sessionState);
    }
}
