/*
 * Callback that receives two strings and a Bundle for each event.
 */
package app.di;

import android.os.Bundle;

interface EventListener2 {
    void onEvent(final String p0, final String p1, final Bundle p2);
}
