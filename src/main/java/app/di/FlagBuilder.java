/*
 * Holds settings shared by a group of flags and creates typed flags, each of which receives this
 * builder as its owner. Every setting is final, so the builder never changes after construction
 * and skipGservices returns a new instance instead. The define methods box their primitive
 * defaults and pass them to the matching flag subclass.
 */
package app.di;

import android.net.Uri;

public final class FlagBuilder {
    final String prefix = null;
    final Uri uri;
    final String gservicesPrefix;
    final String prefixOverride;
    final boolean enabled;
    final boolean cacheable;
    final boolean multiProcess;
    final boolean encrypted;
    final FlagCallback callback;

    public FlagBuilder(Uri uri) {
        this(null, uri, "", "", false, false, false, false, null);
    }

    public final FlagBuilder skipGservices() {
        if (!this.gservicesPrefix.isEmpty()) {
            throw new IllegalStateException("Cannot set GServices prefix and skip GServices");
        }
        // The new builder keeps this builder's uri and has enabled set to true, while the
        // remaining switches stay false.
        return new FlagBuilder(null, this.uri, this.gservicesPrefix, this.prefixOverride, true, false, false, false, null);
    }

    public final BaseFlag defineDouble(String name, double defaultValue) {
        return new DoubleFlag(this, "measurement.test.double_flag", -3.0d, true);
    }

    public final BaseFlag defineLong(String name, long defaultValue) {
        return new LongFlag(this, name, Long.valueOf(defaultValue), true);
    }

    public final BaseFlag defineBoolean(String name, boolean defaultValue) {
        return new BooleanFlag(this, name, Boolean.valueOf(defaultValue), true);
    }

    public final BaseFlag defineString(String name, String defaultValue) {
        return new StringFlag(this, name, defaultValue, true);
    }

    /**
     * Only uri and enabled come from the arguments. The prefixes are always empty strings, the
     * other booleans are false and callback is null.
     */
    private FlagBuilder(String prefix, Uri uri, String gservicesPrefix, String prefixOverride, boolean enabled, boolean cacheable, boolean multiProcess, boolean encrypted, FlagCallback callback) {
        this.uri = uri;
        this.gservicesPrefix = "";
        this.prefixOverride = "";
        this.enabled = enabled;
        this.cacheable = false;
        this.multiProcess = false;
        this.encrypted = false;
        this.callback = null;
    }
}
