/*
 * Scan job of type 7 that wraps a list of envelopes with a priority and a Wi-Fi-only flag.
 */
package app.di;

import com.telteno.browser.R;

import java.util.List;

public final class FailedSyncRequest extends CompositeScanJob {

    public FailedSyncRequest(long priority, boolean wifiOnly, List<R.Envelope> requests) {
        super(priority, wifiOnly, requests, (byte) 0);
    }

    @Override
    public final int getType() {
        return 7;
    }
}
