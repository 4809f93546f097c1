/*
 * Callback contract for handling push tokens, incoming message bundles and state updates.
 */
package app.di;

import android.os.Bundle;

public interface PushMessageHandler {
    void update(String value, boolean primaryFlag, boolean secondaryFlag);

    int getState();

    void handleToken(String token);

    void onMessage(Bundle bundle);
}
