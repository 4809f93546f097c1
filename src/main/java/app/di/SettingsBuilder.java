package app.di;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SettingsBuilder extends ProtoBuilder {
    SettingsBuilder(DefaultConstructorMarker syntheticConstructorTag) {
        super(SettingsMessage.DEFAULT_INSTANCE);
    }

    private SettingsBuilder() {
        super(SettingsMessage.DEFAULT_INSTANCE);
    }
}
