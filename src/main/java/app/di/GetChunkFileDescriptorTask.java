/*
 * Asks the remote service, over the helper's current connection, for a file descriptor of one
 * module chunk in a session. The answer arrives through a ChunkFileDescriptorCallback that
 * completes completionCallback. A RemoteException is logged instead and fails that same source.
 */
package app.di;

import com.google.android.gms.tasks.TaskCompletionSource;
import android.os.RemoteException;
import android.util.Log;

public final class GetChunkFileDescriptorTask extends RemoteTask {
    private Sessions.ServiceHelper serviceHelper;
    private int sessionId;
    private String packageName;
    private String moduleName;
    private int chunkId;
    private TaskCompletionSource completionCallback;

    public GetChunkFileDescriptorTask(Sessions.ServiceHelper service, TaskCompletionSource task, int sessionId, String packageName,
                               String moduleName, int chunkId, TaskCompletionSource completionCallback) {
        // The task source goes to the RemoteTask base. completionCallback is the source that this
        // task and its callback complete.
        super(task);
        this.serviceHelper = service;
        this.sessionId = sessionId;
        this.packageName = packageName;
        this.moduleName = moduleName;
        this.chunkId = chunkId;
        this.completionCallback = completionCallback;
    }

    @Override
    public final void execute() {
        try {
            ((RemoteService) Sessions.ServiceHelper.getConnection(this.serviceHelper).service).getChunkFileDescriptor(Sessions.ServiceHelper.getPackageName(this.serviceHelper), Sessions.ServiceHelper.createChunkBundle(this.sessionId, this.packageName, this.moduleName, this.chunkId), Sessions.ServiceHelper.createOptionsBundle(), new ChunkFileDescriptorCallback(this.serviceHelper, this.completionCallback));
        } catch (RemoteException e) {
            ApiLevelCheck.DiagnosticLog logger = Sessions.ServiceHelper.getLogger();
            Object[] args = new Object[]{this.packageName, this.moduleName, Integer.valueOf(this.chunkId), Integer.valueOf(this.sessionId)};
            // Level 6 is Log.ERROR, so the message is formatted only when the PlayCore tag is
            // loggable at error level.
            if (Log.isLoggable("PlayCore", 6)) {
                ApiLevelCheck.DiagnosticLog.format(logger.message, "getChunkFileDescriptor(%s, %s, %d, session=%d)", args);
            }
            // Wrapping the RemoteException in a RuntimeException fails the task, so whoever waits
            // on completionCallback sees the error.
            this.completionCallback.setException(new RuntimeException(e));
        }
    }
}
