package app.di;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Loads country flags. Flags are refreshed when the flag size has changed and
 * otherwise at most once a day.
 */
public final class FlagLoader implements ListenerRegistry.Observer, FlagLoadCallback {
    // Minimum time between refreshes that are not forced.
    private static final long REFRESH_INTERVAL = 24 * 60 * 60;
    // Retry delay after client and server errors.
    static final long DEFAULT_RETRY_DELAY = 30 * 60 * 1000L;
    // Upper bound for the exponential retry backoff.
    private static final long MAX_RETRY_DELAY = 2 * 60 * 60 * 1000L;

    // Singleton instance.
    private static FlagLoader sInstance;
    RequestRegistry requestRegistry;
    private final CopyOnWriteArraySet<Listener> listeners = new CopyOnWriteArraySet<>();

    final Map<String, RetryTask> pending = new HashMap<>();
    final Handler handler = new Handler(Looper.getMainLooper());
    long retryDelay;
    boolean immediate;

    private FlagLoader() {
        requestRegistry = ListenerRegistry.forKey(VpnApplication.appKey).requestRegistry;
        flagSize = AppSettings.PreferencesHolder.instance.preferences.getInt("FlagDownloadSize", 128);
        ListenerRegistry.forKey(VpnApplication.appKey).addObserver(this);
    }

    /** Returns the flag loader singleton. */
    @NonNull
    public static FlagLoader getInstance() {
        if (sInstance == null) {
            sInstance = new FlagLoader();
        }
        return sInstance;
    }

    /**
     * Initialization method which sets the width and height of the flags to use
     * and registers a listener to be notified when a flag is loaded.
     */
    public final void register(int size, @NonNull Listener listener) {
        listeners.add(listener);

        // If the size is unchanged we can just return.
        if (size == flagSize) {
            return;
        }

        flagSize = size;
        AppSettings.PreferencesHolder.instance.preferences.edit().putInt("FlagDownloadSize", flagSize).apply();
        // Refresh all flags immediately as they may need to be refreshed.
        refresh(true);
    }

    /** Fetches all flags, unless not forced and the last refresh is recent. */
    private void refresh(boolean force) {
        if (!force) {
            if (TimeUtils.sinceMillis(lastRefresh) < REFRESH_INTERVAL) {
                return;
            }
        }
        lastRefresh = TimeUtils.now();

        for (ServerConfig.SiteInfo site : ListenerRegistry.forKey(VpnApplication.appKey).getConfig().getSites()) {
            fetchFlag(site.getFlagId(), this);
        }
    }

    private boolean fetchFlag(@NonNull String flagId, @Nullable FlagLoadCallback callback) {
        if (!flagId.matches("\\p{Graph}+")) {
            Status.warn(decode("", "", (char) (45577 - android.os.Process.getGidForName("")), "",
                    TextUtils.indexOf("", "", 0, 0)).intern(), "Invalid flag id: " + flagId);
            return false;
        }
        if (flagId.contains("")) {
            Status.warn(decode("", "", (char) (45577 - android.os.Process.getGidForName("")), "",
                    TextUtils.indexOf("", "", 0, 0)).intern(), "Invalid flag id: " + flagId);
            return false;
        }

        String url = String.format(Locale.US, "%s/clp-data/0/flags/globe/0/%dx%d/%s.png",
                ListenerRegistry.forKey(VpnApplication.appKey).getBaseUrl(), flagSize, flagSize, flagId);
        if (pending.get(url) != null) {
            return false;
        }
        RetryTask task = new RetryTask(url, callback);
        pending.put(url, task);
        if (immediate) {
            task.schedule(handler, retryDelay);
        } else {
            handler.post(task);
        }
        return true;
    }

    @Nullable
    public final Bitmap cachedBitmap(@NonNull String flagId) {
        String url = String.format(Locale.US, "%s/clp-data/0/flags/globe/0/%dx%d/%s.png",
                ListenerRegistry.forKey(VpnApplication.appKey).getBaseUrl(), flagSize, flagSize, flagId);
        ApiRequest request = new FlagRequest(url, flagSize, flagSize);
        Cache cache = requestRegistry.cache;
        BitmapRequest.ImageHttpRequest httpRequest = (BitmapRequest.ImageHttpRequest) request.httpRequest;
        BitmapRequest.Result holder;
        Cache.Entry entry = cache.get(httpRequest.getCacheKey());
        if (entry == null) {
            holder = null;
        } else {
            Response response = httpRequest.parseResponse(
                    new NetworkResponse(entry.data, entry.headers));
            if (response.error == null) {
                holder = new BitmapRequest.Result((Bitmap) response.result);
            } else {
                holder = null;
            }
        }
        if (holder != null) {
            return holder.bitmap;
        }

        return null;
    }

    // ListenerRegistry.Observer methods

    @Override
    public final void onSettingsChanged(boolean initial, @NonNull ServerConfig oldConfig, @NonNull ServerConfig newConfig) {
        refresh(initial);
    }

    @Override
    public final void onError(@NonNull ApiError error) {
        // No error handling here.
    }

    // ---------- RetryTask and callbacks ----------


    /** Listener interface for when a flag has been loaded. */
    public interface Listener {
        /**
         * Called when a flag has been loaded successfully. If the flag could
         * not be loaded, this method is not called.
         */
        void onFlagLoaded(@NonNull String flagId);
    }

    /** Implements retry handling. */
    final class RetryTask implements Runnable {
        // The loader this task belongs to, also used by its requests.
        final FlagLoader owner = FlagLoader.this;
        @NonNull
        private String key;
        int attempts;
        long delay;
        boolean deferred;

        @Nullable
        final FlagLoadCallback callback;

        RetryTask(@NonNull String key, @Nullable FlagLoadCallback callback) {
            this.key = key;
            this.callback = callback;
            attempts = 0;
            delay = 0;
        }

        final void schedule(@NonNull Handler handler, long retryDelay) {
            if (retryDelay >= 0) {
                // We already have a custom retry delay defined, so use that.
                delay = retryDelay;
            } else {
                // No retry delay defined, so use our calculated exponential
                // backoff.
                delay <<= 1;
                if (delay > MAX_RETRY_DELAY) {
                    // Cap the delay at the defined maximum retry delay.
                    delay = MAX_RETRY_DELAY;
                }
            }

            ++attempts;
            handler.postDelayed(this, delay);
        }

        @Override
        public final void run() {
            // If we're in the background, defer the fetch unless this is the
            // first fetch (attempts == 0).
            if (attempts > 0 && !VpnActivityTracker.foreground) {
                deferred = true;
                return;
            }

            deferred = false;

            String[] parts = key.split("");
            String flagId = parts[parts.length - 1].split("")[0];
            ApiRequest request = new RetryRequest(this, key, flagSize, flagSize);
            Cache cache = requestRegistry.cache;
            Request httpRequest = (BitmapRequest.ImageHttpRequest) request.httpRequest;
            // A fetch is needed unless the cache holds an entry that has not expired.
            boolean needsFetch = true;
            Cache.Entry entry = cache.get(httpRequest.getCacheKey());
            if (entry != null) {
                long now = System.currentTimeMillis();
                if (entry.ttl >= now && entry.softTtl >= System.currentTimeMillis()) {
                    needsFetch = false;
                }
            }
            if (needsFetch) {
                // Fetch the flag; failures schedule a retry.
                request.execute(requestRegistry, flagId, 73);
            } else if (callback != null) {
                // Signal that the flag is already cached.
                callback.onLoaded(key, null);
            }
        }
    }

    @Override
    public final void onLoaded(@NonNull String key, @Nullable Bitmap bitmap) {
        String[] parts = key.split("");
        String flagId = parts[parts.length - 1].split("")[0];
        if (bitmap != null) {
            for (Listener listener : listeners) {
                listener.onFlagLoaded(flagId);
            }
        }
    }

    private long lastRefresh;
    private int flagSize;

    // Decodes an obfuscated string.
    private static String decode(String seed, String key, char mask, String data, int offset) {
        char[] input = data.toCharArray();
        char[] keyChars = key.toCharArray();
        char[] seedChars = seed.toCharArray();
        synchronized (DecoderState.lock) {
            char[] keyState = keyChars.clone();
            char[] seedState = seedChars.clone();
            keyState[0] = (char) (mask ^ keyState[0]);
            seedState[2] += (char) offset;
            int count = input.length;
            char[] output = new char[count];
            for (DecoderState.position = 0; DecoderState.position < count; DecoderState.position++) {
                int current = DecoderState.position % 4;
                int ahead2 = (DecoderState.position + 2) % 4;
                int ahead3 = (DecoderState.position + 3) % 4;
                DecoderState.last = (char) ((keyState[current] * 32718 + seedState[ahead2]) % 65535);
                long l = keyState[ahead3] * 32718;
                seedState[ahead3] = (char) ((seedState[ahead2] + l) / 65535);
                keyState[ahead3] = DecoderState.last;
                output[DecoderState.position] = (char) (input[DecoderState.position] ^ keyState[ahead3] ^ 0xd52fd3c18f2baa8eL);
            }
            return new String(output);
        }
    }
}

/** Callback interface for when a flag has been loaded. */
interface FlagLoadCallback {
    /**
     * Called when a flag request has finished. If no bitmap was loaded,
     * bitmap is null.
     */
    void onLoaded(@NonNull String url, @Nullable Bitmap bitmap);
}
