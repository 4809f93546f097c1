/*
 * Sends a start-install request to the remote service held by the session and completes a task
 * source with the outcome. A successful call's result arrives later through StartInstallCallback,
 * while a RemoteException fails the source at once.
 */
package app.di;

import com.google.android.gms.tasks.TaskCompletionSource;
import android.os.RemoteException;
import android.util.Log;

import java.util.Collection;
import java.util.List;

/**
 * Task that starts an install.
 */
final class StartInstallTask extends RemoteTask {

  @Override
  public final void execute() {
    // The remote call takes one flat argument list: module names first, then the strings
    // localeTags produces for the languages, in that order.
    List<String> args = ForegroundTimer.Session.copyToList(moduleNames);

    args.addAll(ForegroundTimer.Session.localeTags(languages));
    try {
      session.service.remoteService.startInstall(ForegroundTimer.Session.packageName(session), args,
              ForegroundTimer.Session.libraryVersion(), new StartInstallCallback(session, completionCallback));
    } catch (RemoteException remoteException) {
      ApiLevelCheck.DiagnosticLog logger = ForegroundTimer.Session.getLogger();
      // Level 6 is Log.ERROR, so the request is only formatted when the "PlayCore" tag is loggable
      // at error level.
      if (Log.isLoggable("PlayCore", 6)) {
        ApiLevelCheck.DiagnosticLog.format(logger.message, "startInstall(%s,%s)",
                moduleNames, languages);
      }
      completionCallback.setException(new RuntimeException(remoteException));
    }
  }

  private ForegroundTimer.Session session;
  
  private Collection moduleNames;
  
  private Collection languages;

  private TaskCompletionSource completionCallback;

  public StartInstallTask(ForegroundTimer.Session session, TaskCompletionSource parentCallback,
          Collection moduleNames, Collection languages, TaskCompletionSource completionCallback) {
    super(parentCallback);
    this.session = session;
    this.moduleNames = moduleNames;
    this.languages = languages;
    this.completionCallback = completionCallback;
  }
}
