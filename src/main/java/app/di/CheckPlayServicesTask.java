package app.di;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

/** Checks the availability of Play Services asynchronously. */
public final class CheckPlayServicesTask extends AsyncTask<Void, Void, Integer> {

  /** Context used to check availability and build error resolution intents. */
  final Context context;

  /** Callback for invoking SUCCESS or FAILURE listeners. */
  final PlayServicesHelper.Callback callback;

  /**
   * Instantiates a new {@code CheckPlayServicesTask}.
   *
   * @param context Context used to check availability and build error resolution intents.
   * @param callback Callback for invoking SUCCESS or FAILURE listeners.
   */
  public CheckPlayServicesTask(Context context, PlayServicesHelper.Callback callback) {
    this.context = context;
    this.callback = callback;
  }

  @Override
  protected final Integer doInBackground(Void... voids) {
    try {
      PlayServicesHelper.ensureAvailable(context);
    } catch (GooglePlayServicesRepairableException exception) {
      return exception.getConnectionStatusCode();
    } catch (GooglePlayServicesNotAvailableException exception) {
      return exception.errorCode;
    }

    return ConnectionResult.SUCCESS;
  }

  @Override
  protected final void onPostExecute(Integer statusCode) {
    // Runs on the main thread, so the callbacks may touch UI.
    if (statusCode == ConnectionResult.SUCCESS) {
      callback.onSuccess();
      return;
    }

    // A resolution intent is built for any non-success code and passed to onFailure alongside it.
    Intent resolutionIntent = PlayServicesHelper.getInstance()
        .getErrorResolutionIntent(context, statusCode, "pi");
    callback.onFailure(statusCode, resolutionIntent);
  }
}
