package app.di;
import com.google.android.datatransport.runtime.dagger.Lazy;
import android.os.SystemClock;
import java.util.concurrent.Executor;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class Dependencies {
    public AssetPacks.AssetPackFiles assetPackFiles;
    public Lazy<ClientConfig> clientConfigProvider;
    public Sessions.SessionSnapshot sessionSnapshot;
    public Lazy<Executor> executorProvider;
    public Stats.RunningStats runningStats;

    private Dependencies() {
    }

    public Dependencies(AssetPacks.AssetPackFiles assetPackFiles, Lazy<ClientConfig> clientConfigProvider, Sessions.SessionSnapshot sessionSnapshot, Lazy<Executor> executorProvider, Stats.RunningStats runningStats) {
        this.assetPackFiles = assetPackFiles;
        this.clientConfigProvider = clientConfigProvider;
        this.sessionSnapshot = sessionSnapshot;
        this.executorProvider = executorProvider;
        this.runningStats = runningStats;
    }
}
