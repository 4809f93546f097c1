/*
 * Empty protobuf-lite builder for SettingsMessage; it only inherits the base Builder behavior and
 * starts from the default instance.
 */
package app.di;

import com.google.protobuf.GeneratedMessageLite;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SettingsBuilder extends GeneratedMessageLite.Builder {
    SettingsBuilder(DefaultConstructorMarker syntheticConstructorTag) {
        super(SettingsMessage.DEFAULT_INSTANCE);
    }

    private SettingsBuilder() {
        super(SettingsMessage.DEFAULT_INSTANCE);
    }
}
