/*
 * Hands each received intent and its context to the registry that created it; it does no filtering
 * of its own.
 */
package app.di;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class StateReceiver extends BroadcastReceiver {
  private SplitStateRegistry registry;
  
  StateReceiver(SplitStateRegistry registry1) {
    registry = registry1;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    registry.onReceive(context, intent);
  }
}
