/*
 * Handles the resolution step for one failed connection result, which is held together with its
 * client index, and acts only while the ErrorResolver is still resolving. A PendingIntent carried
 * by the result is started for a result with request code 1. Otherwise, the resolver's
 * availability helper is consulted for an error dialog, code 18 gets a dialog plus a
 * DialogDismisser, and every other error goes back through showError.
 */
package app.di;

import com.google.android.gms.common.internal.Preconditions;
import android.app.Dialog;
import android.app.PendingIntent;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiActivity;

/**
 * Resolves a failed connection result.
 */
final class ResolutionRunnable implements Runnable {

  final ErrorResolver resolver;

  private final ConnectionResultHolder holder;

  /**
   * Constructor.
   */
  ResolutionRunnable(
      ErrorResolver errorResolver,
      ConnectionResultHolder connectionResultHolder) {
    this.resolver = errorResolver;
    this.holder = connectionResultHolder;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void run() {
    // If the resolver has stopped resolving by the time this runs, no intent, dialog or error
    // report is issued.
    if (!resolver.resolving) {
      return;
    }
    
    ConnectionResult result = this.holder.getConnectionResult();
    if (result.hasResolution()) {
      PendingIntent pendingIntent = result.getResolution();
      // Start the resolution
      resolver.activity.startActivityForResult(
          GoogleApiActivity.cancel(
              resolver.getActivity(),
              Preconditions.checkNotNull(pendingIntent),
              holder.getClientIndex(),
              false),
          1);
      
      return;
    }
    
    if (resolver.availability.cancel(
        resolver.getActivity(), result.getErrorCode(), null) != null) {
      // User-resolvable error: show the error dialog
      resolver.availability.INotificationSideChannel(
          resolver.getActivity(),
          resolver.activity,
          result.getErrorCode(),
          2,
          resolver);
    } else if (result.getErrorCode() == 18) {
      // Play services is updating
      Dialog dialog = resolver.availability.stopServiceToken(
          resolver.getActivity(), resolver);
      // The dialog obtained in the previous call is handed to a DialogDismisser; when that runs,
      // it notifies the resolver and dismisses the dialog if it is still showing.
      resolver.availability.stopServiceToken(
          resolver.getActivity().getApplicationContext(),
          new DialogDismisser(this, dialog));
    } else {
      // Not resolvable; report the error.
      resolver.showError(result, holder.getClientIndex());
    }
  }
}
