package app.di;

public final class StartChangeListener implements ValueObserver {
    private ProtectionStatusSource source;

    @Override
    public final void onChanged(Object value) {
        ProtectionStatusSource.start(source);
    }

    public StartChangeListener(ProtectionStatusSource protectionStatusSourceImpl) {
        source = protectionStatusSourceImpl;
    }
}
