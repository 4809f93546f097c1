package app.di;

import android.util.Log;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ExtractionLoop {
    public static final ApiLevelCheck.DiagnosticLog LOGGER = new ApiLevelCheck.DiagnosticLog("ExtractorLooper");
    private SessionRegistry.Executor sessions;
    public LazyRef<ServiceClient> clientRef;
    public ChunkStage.Handler chunkHandler;
    public MergeStage.Handler mergeHandler;
    public PatchStage.Handler patchHandler;
    public VerifyStage.Handler verifyHandler;
    public CopyStage.Handler copyHandler;
    public CleanupStage.Handler cleanupHandler;
    public AtomicBoolean active;

    private ExtractionLoop() {}

    public ExtractionLoop(SessionRegistry.Executor sessions, LazyRef<ServiceClient> clientRef, ChunkStage.Handler chunkHandler,
            MergeStage.Handler mergeHandler, PatchStage.Handler patchHandler, VerifyStage.Handler verifyHandler,
            CopyStage.Handler copyHandler, CleanupStage.Handler cleanupHandler) {
        this.sessions = sessions;
        this.clientRef = clientRef;
        this.chunkHandler = chunkHandler;
        this.mergeHandler = mergeHandler;
        this.patchHandler = patchHandler;
        this.verifyHandler = verifyHandler;
        this.copyHandler = copyHandler;
        this.cleanupHandler = cleanupHandler;
        active = new AtomicBoolean(false);
    }

    public void handleError(int taskId, Exception error) {
        try {
            SessionRegistry.Executor executor = sessions;
            executor.submit(new SessionFailure.Job(executor, taskId));
            SessionRegistry.Executor executor2 = sessions;
            executor2.submit(new SessionRelease.Job(executor2, taskId));
        } catch (ExtractionException e) {
            ApiLevelCheck.DiagnosticLog logger = LOGGER;
            Object[] args = {error.getMessage()};
            if (Log.isLoggable("PlayCore", 6)) {
                ApiLevelCheck.DiagnosticLog.format(logger.message, "Error during error handling: %s", args);
            }
        }
    }
}
