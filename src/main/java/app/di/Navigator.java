/*
 * Contract that pairs a navigate request with a LiveData stream of NavigationEvent values. Nested
 * types name the dialog, trigger and restriction kinds and carry the data of one navigation event.
 */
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
     * Value record of one navigation. The target and trigger mode are required, while params may
     * be null.
     */
    final class NavigationEvent {

        public final Navigator.Destination target;
        public final Navigator.TriggerMode type;
        public final Bundle params;

        /**
         * Rejects a null target or type with an exception from checkNotNullParameter. Params is
         * stored as given, including null.
         */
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

        /**
         * Combines target and type with the 31 multiplier, then adds the bundle's hash, or 0 when
         * params is null.
         */
        public int hashCode() {
            int hashCode = (((this.target.hashCode() * 31) + this.type.hashCode()) * 31);
            Bundle bundle = this.params;
            return hashCode + (bundle == null ? 0 : bundle.hashCode());
        }

        public String toString() {
            return "NavigationEvent(target=" + this.target + ", type=" + this.type + ", params=" + this.params + ')';
        }
    }

    /**
     * Marker interface with no members; a type becomes a destination just by implementing it.
     */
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
}
