/*
 * Front end for URL safety lookups through a bound remote service. fetch binds lazily while
 * stopped and hands each observer and URL to a RequestQueue. unbind marks the client stopped,
 * shuts the queue down and releases the service binding. The client and its queue share one
 * ProtectionSettings.Config. collectCategories turns the content-blocking flag and settings into
 * the category list that refresh pushes to the queue's worker and that ServiceSession reads when
 * it connects.
 */
package app.di;

import io.reactivex.rxjava3.observers.DisposableObserver;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.ucf.interfaces.browser.RequestResponse;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

public final class SafeBrowsingClient {
    private static long encodeKey = 0L;
    private static char[] encodedChars = null;
    /**
     * Built from the same config instance the client holds, so changes made through config reach
     * the queue.
     */
    private final RequestQueue queue;
    private boolean contentBlockingEnabled;
    private boolean stopped;
    private boolean boundSuccessfully;
    private final ServiceSession session;
    private final ProtectionSettings.Config config;
    private final ContentBlockingSettings settings;

    static {
        initEncodedChars();
    }

    public SafeBrowsingClient(
            Context context,
            Clock2 fClock,
            EventTracker tracking,
            ContentBlockingSettings contentBlockingSettings,
            String[] doormanCredentials,
            String doormanUrl,
            String userAgentProduct,
            BankingProtection bankingProtection,
            boolean contentBlockingEnabled,
            boolean autoStop
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fClock, "fClock");
        Intrinsics.checkNotNullParameter(tracking, "tracking");
        Intrinsics.checkNotNullParameter(contentBlockingSettings, "contentBlockingSettings");
        Intrinsics.checkNotNullParameter(doormanCredentials, "doormanCredentials");
        Intrinsics.checkNotNullParameter(doormanUrl, "doormanUrl");
        Intrinsics.checkNotNullParameter(userAgentProduct, "userAgentProduct");
        Intrinsics.checkNotNullParameter(bankingProtection, "bankingProtection");

        settings = contentBlockingSettings;
        this.contentBlockingEnabled = contentBlockingEnabled;
        config = new ProtectionSettings.Config(bankingProtection, contentBlockingEnabled, autoStop);
        queue = new RequestQueue(config);
        // Starts stopped, so the first fetch triggers a bind.
        stopped = true;
        session = new ServiceSession(doormanCredentials, doormanUrl, userAgentProduct, this, context);
    }

    /**
     * Static accessor that ServiceSession uses to reach this client's queue.
     */
    public static final RequestQueue getRequestQueue(SafeBrowsingClient safeBrowsingClient) {
        return safeBrowsingClient.queue;
    }

    /**
     * Keeps the local flag, which collectCategories reads, in step with the shared config before
     * applySettings runs.
     */
    public final void setContentBlockingEnabled(boolean value) {
        contentBlockingEnabled = value;
        config.contentBlockingEnabled = value;
        config.applySettings();
    }

    private void bindIfNeeded() {
        decode((char) (Color.rgb(0, 0, 0) + 16777216), View.getDefaultSize(0, 0),
                View.getDefaultSize(0, 0) + 17).intern();
        // Cleared before connecting. A successful connect returns here and leaves the client
        // running, while a failed one falls through to unbind, which sets stopped again and shuts
        // the queue down.
        stopped = false;

        if (!boundSuccessfully) {
            if (boundSuccessfully = session.connect()) {
                return;
            }
            char mask = (char) View.resolveSizeAndState(0, 0, 0);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            decode(mask, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1,
                    17 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern();
        }
        unbind();
    }

    public final void unbind() {
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        decode((char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                Color.red(0), Color.alpha(0) + 17).intern();
        // Set first so that the next fetch binds again.
        stopped = true;
        queue.shutdown();

        // Only a session that connected is unbound, and the flag is reset so that a later bind
        // reconnects. The unbind runs under the session lock that onConnected and onDisconnected
        // also hold.
        if (boundSuccessfully) {
            synchronized (session) {
                session.context.unbindService(session.connection);
            }
            boundSuccessfully = false;
        }
    }

    public final void fetch(DisposableObserver<Result<RequestResponse>> observer, String url, boolean locationlessCoordinates) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        Intrinsics.checkNotNullParameter(url, "url");
        decode((char) KeyEvent.getDeadChar(0, 0), Color.argb(0, 0, 0, 0),
                17 - (android.os.Process.myTid() >> 22)).intern();

        // The request is enqueued whether or not this bind succeeded.
        if (stopped) {
            bindIfNeeded();
        }
        queue.enqueue(observer, url, locationlessCoordinates);
    }

    public final void refresh(boolean proxyOnly) {
        decode((char) (TextUtils.indexOf("", '0') + 1), -1 - ImageFormat.getBitsPerPixel(0),
                ExpandableListView.getPackedPositionGroup(0L) + 17).intern();
        // Unless proxyOnly is set, an unchanged category set makes refresh a no-op. proxyOnly
        // forces the worker to rebind with the current set.
        Collection<String> categories = collectCategories();
        if (!proxyOnly && config.hasSameCategories(categories)) {
            return;
        }
        // Read under the queue lock, the same lock onConnected holds while installing the worker.
        // With no worker yet, nothing is sent, and onConnected collects fresh categories when it
        // builds one.
        synchronized (queue) {
            RequestQueue.QueueWorker worker = queue.worker;
            if (worker != null) {
                worker.bind(categories);
            }
        }
    }

    public final void setStopOnExit(boolean stopOnExit) {
        config.stopOnExit = stopOnExit;
    }

    public final Collection<String> collectCategories() {
        // With content blocking off, the list holds only the safe-browsing code. With it on, it
        // holds the safe-browsing name followed by every disallowed category from settings.
        Collection<String> categories = new ArrayList<>();

        if (!contentBlockingEnabled) {
            decode((char) TextUtils.indexOf("", "", 0, 0), TextUtils.getOffsetBefore("", 0),
                    17 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern();
            categories.add(ServiceCategory.SAFEBROWSING.code);
        } else {
            decode((char) View.getDefaultSize(0, 0), ViewConfiguration.getFadingEdgeLength() >> 16,
                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 17).intern();
            categories.add(ServiceCategory.SAFEBROWSING.getName());
            categories.addAll(settings.disallowedCategories());
        }

        return categories;
    }

    // Decodes an obfuscated string constant from encodedChars.
    private static String decode(char mask, int offset, int length) {
        // Each output char i is encodedChars[offset + i] XORed with the low 16 bits of i *
        // encodeKey and with mask, so offset + length must stay within the 17-entry table. The
        // loop counter is shared static state, so the whole pass holds its lock.
        synchronized (SharedCounterHolder.lock) {
            char[] chars = new char[length];
            SharedCounterHolder.index = 0;
            while (SharedCounterHolder.index < length) {
                chars[SharedCounterHolder.index] = (char) (encodedChars[SharedCounterHolder.index + offset]
                        ^ SharedCounterHolder.index * encodeKey ^ mask);
                SharedCounterHolder.index++;
            }
            return new String(chars);
        }
    }

    /**
     * Run from the static initializer, so the table and key are set before any decode call.
     */
    static void initEncodedChars() {
        encodedChars = new char[]{'R', '\ue954', '\ud212', '\ubbe6', '\ua4b0', '\u8d94', '\u7752',
                '\u603e', '\u49e7', '\u32d7', '\u1ba2', '\u057a', '\uee22', '\ud719', '\uc0c2', '\ua9ba', '\u9362'};
        encodeKey = -2331994163439081167L;
    }
}
