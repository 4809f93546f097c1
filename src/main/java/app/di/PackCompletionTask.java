package app.di;

import android.util.Log;
import java.util.Arrays;
import java.util.Map;

/** Play Core asset-pack copy (a session-completion task of the extractor), moved out of ShareRepository, where the shrinker nested it. */
public final class PackCompletionTask implements ValueSupplier3 {
    private SessionStore.SessionSnapshot sessionStore;
    private String packName;
    private int version;
    private long timestamp;

    private PackCompletionTask() {
    }

    public PackCompletionTask(SessionStore.SessionSnapshot sessionSnapshot, String str, int i, long j) {
        this.sessionStore = sessionSnapshot;
        this.packName = str;
        this.version = i;
        this.timestamp = j;
    }

    @Override
    public final Object get() {
        ApiLevelCheck.DiagnosticLog diagnosticLog;
        SessionStore.SessionSnapshot sessionSnapshot = this.sessionStore;
        String str = this.packName;
        int i = this.version;
        long j = this.timestamp;
        Map map = (Map) sessionSnapshot.query(new LatestSessionsAction.LatestSessionsCollector(sessionSnapshot, Arrays.asList(str)));
        PackSettingAction.SessionEntry sessionEntry = (PackSettingAction.SessionEntry) map.get(str);
        if (sessionEntry == null || sessionEntry.state.status == 5 || sessionEntry.state.status == 6 || sessionEntry.state.status == 4) {
            diagnosticLog = SessionStore.SessionSnapshot.logger;
            String message = String.format("Could not find pack %s while trying to complete it", str);
            Object[] args = new Object[0];
            if (Log.isLoggable("PlayCore", 6)) {
                ApiLevelCheck.DiagnosticLog.format(diagnosticLog.message, message, args);
            }
        }
        AssetPackEvents.AssetPackFiles assetPackFiles = sessionSnapshot.assetPackFiles;
        if (assetPackFiles.find(str, i, j).exists()) {
            AssetPackEvents.AssetPackFiles.consume(assetPackFiles.find(str, i, j));
        }
        sessionEntry.state.status = 4;
        return null;
    }
}
