/*
 * Completes the start-install task with the integer result after the base callback has handled the
 * same result and bundle.
 */
package app.di;

import com.google.android.gms.tasks.TaskCompletionSource;
import android.os.Bundle;

final class StartInstallCallback extends SessionStartCallback<Integer> {

  @Override
  public final void onResult(int result, Bundle bundle) {
    super.onResult(result, bundle);
    completionCallback.setResult(result);

  }

  StartInstallCallback(ForegroundTimer.Session session, TaskCompletionSource completionCallback) {
    super(session, completionCallback);
  }
}
