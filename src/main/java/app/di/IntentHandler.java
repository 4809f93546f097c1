/*
 * Callback for handling a received Intent together with its Context.
 */
package app.di;

import android.content.Context;
import android.content.Intent;

public interface IntentHandler {
    void onReceive(Context context, Intent intent);
}
