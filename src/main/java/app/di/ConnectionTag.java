/*
 * Tags Volley requests by a connection name, and also serves as the queue filter that selects all
 * requests sharing that name. Equality and hashing use only the name, so two tags made separately
 * match each other and a plain String of the same name. Each instance also gets a process-wide
 * increasing id and may carry a debug flag.
 */
package app.di;

import com.android.volley.Request;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConnectionTag implements com.android.volley.RequestQueue.RequestFilter {
    /**
     * Shared by all instances, so ids are unique within the process and start at 1.
     */
    private final static AtomicInteger counter = new AtomicInteger();

    private final String tag;
    private final boolean debug;
    private final int id;

    String detail;

    ConnectionTag(final String tag) {
        this(tag, false);
    }

    ConnectionTag(final String tag, final boolean debug) {
        this.tag = tag;
        this.debug = debug;
        this.id = counter.incrementAndGet();
    }

    static boolean isDebug(final Object tag) {
        // Returns false for null and for tags of any other type.
        return tag instanceof ConnectionTag && ((ConnectionTag) tag).debug;
    }

    @Override
    public final String toString() {
        return String.format(Locale.US, "",
                tag, id, detail == null ? "" : (" (" + detail + ")"));
    }

    @Override
    public final boolean apply(final Request<?> request) {
        final Object tag = request.getTag();
        if (tag instanceof ConnectionTag) {
            // The match goes by name only: requests tagged with other instances of the same name
            // are selected too.
            return ((ConnectionTag) tag).tag.equals(this.tag);
        }
        return false;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj instanceof String) {
            return tag.equals(obj);
        }
        if (obj instanceof ConnectionTag) {
            return tag.equals(((ConnectionTag) obj).tag);
        }
        return super.equals(obj);
    }

    @Override
    public final int hashCode() {
        // Hashes the name alone, which keeps it consistent with equals for ConnectionTag pairs.
        return tag.hashCode();
    }
}
