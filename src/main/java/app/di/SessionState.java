/*
 * Abstract view of one pack's download state, with a factory that reads per-pack keys from a
 * bundle.
 */
package app.di;

import android.os.Bundle;

public abstract class SessionState {
    public abstract long bytesDownloaded();

    public abstract int errorCode();

    public abstract String name();

    public abstract int transferProgressPercentage();

    public abstract int status();

    public abstract long totalBytesToDownload();

    static SessionState create(Bundle bundle, String str, RunningStats runningStats, IntTransform intTransform) {
        int convert = intTransform.convert(bundle.getInt(ContextHelper.key("status", str)));
        // Progress is a fraction scaled to a percent and rounded half-to-even by rint: 0.125 gives
        // 12.5, which rounds to 12.
        return new AssetPackState(str, convert, bundle.getInt(ContextHelper.key("error_code", str)), bundle.getLong(ContextHelper.key("bytes_downloaded", str)), bundle.getLong(ContextHelper.key("total_bytes_to_download", str)), (int) Math.rint(runningStats.getProgress(str) * 100.0d));
    }
}
