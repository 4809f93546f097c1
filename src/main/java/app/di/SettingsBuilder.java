package app.di;

public final class SettingsBuilder extends ProtoBuilder {
    SettingsBuilder(SyntheticConstructorTag syntheticConstructorTag) {
        super(SettingsMessage.DEFAULT_INSTANCE);
    }

    private SettingsBuilder() {
        super(SettingsMessage.DEFAULT_INSTANCE);
    }
}
