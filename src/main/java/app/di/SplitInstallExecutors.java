package app.di;

import android.util.Base64;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A SHA-256 digest helper and the split-install background executor (Play Core internals the shrinker had merged
 * into ScanResultsSummary; moved out as they stood).
 */
public final class SplitInstallExecutors {
    private static ThreadPoolExecutor executor;

    /**
     * Returns an empty string if SHA-256 is unavailable, so callers cannot tell that apart from a
     * real digest only by type. Flag 11 is Base64 NO_PADDING | NO_WRAP | URL_SAFE.
     */
    public static String sha256Base64(byte[] data) {
        MessageDigest sha256Instance;
        try {
            sha256Instance = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
        sha256Instance.update(data);
        byte[] digest = sha256Instance.digest();
        return Base64.encodeToString(digest, 11);
    }

    /**
     * Lazily creates a single-thread executor with an unbounded queue. The core thread may time
     * out after 10 s idle. The null check is not synchronized, so concurrent first calls could
     * each create a pool.
     */
    public static Executor executor() {
        if (executor == null) {
            executor = new ThreadPoolExecutor(1, 1, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new SplitCompatThreadFactory());
            executor.allowCoreThreadTimeOut(true);
        }
        return executor;
    }
}
