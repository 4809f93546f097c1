package app.di;

public final class ChangeObserver implements Observer {
    public static final ChangeObserver INSTANCE = new ChangeObserver();

    @Override
    public final void onChanged(Object obj) {
        ConfigSetup.refresh();
    }

    private ChangeObserver() {
    }
}
