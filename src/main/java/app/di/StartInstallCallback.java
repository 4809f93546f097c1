package app.di;

import android.os.Bundle;

final class StartInstallCallback extends SessionStartCallback<Integer> {

  @Override
  public final void onResult(int result, Bundle bundle) {
    super.onResult(result, bundle);
    // Completes the pending task with the session id after the base class handles the result.
    completionCallback.task.setResult(result);

  }

  StartInstallCallback(ForegroundTimer.Session session, CompletionCallback completionCallback) {
    super(session, completionCallback);
  }
}
