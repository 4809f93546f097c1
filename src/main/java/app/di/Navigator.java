package app.di;

import android.os.Bundle;
import androidx.lifecycle.LiveData;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public interface Navigator {

    LiveData<Navigator.NavigationEvent> events();

    void navigate(Navigator.Destination to, Navigator.TriggerMode type, Bundle parameters);

    public static enum DialogType {
        IN_APP_PUSH_MESSAGE_DIALOG
    }

    /**
     * Event emitted for each navigate call; target and type are required, params may be null.
     */
    final class NavigationEvent {

        public final Navigator.Destination target;
        public final Navigator.TriggerMode type;
        public final Bundle params;

        public NavigationEvent(Navigator.Destination target, Navigator.TriggerMode type, Bundle params) {
            Intrinsics.checkNotNullParameter(target, "target");
            Intrinsics.checkNotNullParameter(type, "type");
            this.target = target;
            this.type = type;
            this.params = params;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Navigator.NavigationEvent)) {
                return false;
            }
            Navigator.NavigationEvent navigationEvent = (Navigator.NavigationEvent) object;
            if (!Intrinsics.areEqual(this.target, navigationEvent.target)) {
                return false;
            }
            if (this.type != navigationEvent.type) {
                return false;
            }
            if (!Intrinsics.areEqual(this.params, navigationEvent.params)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int hashCode = (((this.target.hashCode() * 31) + this.type.hashCode()) * 31);
            Bundle bundle = this.params;
            return hashCode + (bundle == null ? 0 : bundle.hashCode());
        }

        public String toString() {
            return "NavigationEvent(target=" + this.target + ", type=" + this.type + ", params=" + this.params + ')';
        }
    }

    interface Destination {

    }

    public static enum TriggerMode {
        MANUAL,
        AUTOMATIC,
        LAUNCH_FLOW
    }

    public static enum RestrictionType {
        BED_TIME,
        TIME_LIMIT,
        BLOCKED_APP
    }

    /**
     * Per-app progress values between 0 and 1; every access synchronizes on this instance.
     */
    final class RunningStats {

        public final Map<String, Double> values = new HashMap();

        /**
         * Any activity that is not a FileSegment counts as complete, 1.0. A FileSegment with index
         * 0 of total 4 stores 0.25.
         */
        public final double record(String appName, Object activity) {
            Throwable error;
            double progress;
            synchronized (this) {
                try {
                    boolean isSuccess = activity instanceof FileSegment;
                    progress = 1.0d;
                    if (isSuccess) {
                        FileSegment segment = (FileSegment) activity;
                        // index + 1 makes the last segment (index total-1) reach exactly 1.0. A
                        // total of 0 gives Infinity or NaN rather than an exception.
                        progress = (((double) segment.chunkIndex) + 1.0d) / ((double) segment.size);
                    }
                } catch (Throwable caught) {
                    error = caught;
                    throw new IllegalMonitorStateException();
                }
                this.values.put(appName, Double.valueOf(progress));
                try {
                    return progress;
                } catch (Throwable caught) {
                    error = caught;
                }
            }
            throw new IllegalMonitorStateException();
        }

        public final void reset(String appName) {
            synchronized (this) {
                // Reset stores 0 instead of removing the key, so get returns the same value either
                // way.
                this.values.put(appName, Double.valueOf(0.0d));
            }
        }

        public final double get(String appName) {
            double doubleValue;
            synchronized (this) {
                Double stored = (Double) this.values.get(appName);
                // An app that was never recorded reads as 0.
                if (stored == null) {
                    return 0.0d;
                }
                doubleValue = stored.doubleValue();
            }
            return doubleValue;
        }
    }
}
