/*
 * Tracks one URL lookup from creation to its reply. The constructor starts it at state 0 and
 * status -1. The callback onNrsResponse turns the reply flags into a new state, records the status
 * and matching categories, and then passes the request to its RequestListener. The copy
 * constructor makes a fresh lookup for the same URL, observer and listener.
 */
package app.di;

import io.reactivex.rxjava3.observers.DisposableObserver;
import com.telteno.ucf.interfaces.browser.RequestResponse;

import java.util.HashSet;

public final class PendingRequest extends NrsCallbackHandler {
    public final boolean secure;
    String message;
    public int state;
    public int status;
    public HashSet<String> categories;
    final DisposableObserver<Result<RequestResponse>> observer;
    private final ProtectionSettings.Config config;
    private final RequestListener listener;
    /**
     * Volatile so that a cancel set on another thread is seen by onNrsResponse, which then drops
     * the reply without notifying the listener.
     */
    volatile boolean cancelled = false;
    public String url;

    /**
     * Copies only the listener, observer, url, config and secure; state, status, message,
     * categories and cancelled start over as in a new request.
     */
    PendingRequest(PendingRequest pendingRequest) {
        this(pendingRequest.listener, pendingRequest.observer, pendingRequest.url, pendingRequest.config, pendingRequest.secure);
    }

    PendingRequest(RequestListener requestListener, DisposableObserver<Result<RequestResponse>> subscriberBase, String url, ProtectionSettings.Config config, boolean secure) {
        this.listener = requestListener;
        this.observer = subscriberBase;
        this.url = url;
        this.state = 0;
        this.status = -1;
        this.message = null;
        this.config = config;
        this.secure = secure;
    }

    @Override
    public final void onNrsResponse(int flags, int status, SpApiConnector.CategoryInfo[] categoryResponses, String message) {
        // Set before the cancel check, so a cancelled request still ends at state 1 with its
        // status and message untouched.
        this.state = 1;
        if (this.cancelled) {
            return;
        }
        this.message = message;
        // Flags of 0 give state 3. Otherwise the state starts at 3, bit 8 clear gives 0, bit 32
        // gives 4 and bit 16 gives 7, and later tests override earlier ones. For example, flags 40
        // give 4 and flags 48 give 7.
        int newState = 3;
        if (flags != 0) {
            if ((flags & 8) == 0) {
                newState = 0;
            }
            if ((flags & 32) != 0) {
                newState = 4;
            }
            if ((flags & 16) != 0) {
                newState = 7;
            }
        }
        this.state = newState;
        if (newState == 0) {
            this.status = status;
            // Categories are gathered only for a status other than 1 or 2, with category checking
            // on and a non-null array. Only entries whose value is exactly 100 are kept.
            if (status != 2 && status != 1 && this.config.isCategoryCheckEnabled() && categoryResponses != null) {
                this.categories = new HashSet<>();
                for (int index = 0; index < categoryResponses.length; index++) {
                    if (categoryResponses[index].value == 100) {
                        this.categories.add(categoryResponses[index].name);
                    }
                }
            }
        }
        // Reached for every state, not only 0, so the listener hears about each reply that was not
        // cancelled.
        RequestListener requestListener = this.listener;
        if (requestListener != null) {
            requestListener.onUpdate(this);
        }
    }

    interface RequestListener {
        void onUpdate(PendingRequest pendingRequest);
    }
}
