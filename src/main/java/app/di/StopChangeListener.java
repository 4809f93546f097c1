package app.di;

public final class StopChangeListener implements ValueObserver {
    private ProtectionStatusSource source;

    @Override
    public final void onChanged(Object value) {
        ProtectionStatusSource.stop(source);
    }

    public StopChangeListener(ProtectionStatusSource protectionStatusSourceImpl) {
        source = protectionStatusSourceImpl;
    }
}
