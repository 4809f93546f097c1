/*
 * Binder interface for receiving logged events and reporting an integer id.
 */
package app.di;

import android.os.Bundle;
import android.os.IInterface;

public interface EventLogger
extends IInterface {
    void onEvent(String origin, String name, Bundle params, long timestamp);

    int getId();
}
