package app.di;

public final class KeySyncObserver implements DataObserver {
    private KeySyncController controller;

    public KeySyncObserver(KeySyncController controller) {
        this.controller = controller;
    }

    @Override
    public final void onChanged(Object value) {
        KeySyncController.onKeyChanged(controller);
    }
}
