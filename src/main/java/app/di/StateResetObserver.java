package app.di;

public final class StateResetObserver implements bfv {
    public static final StateResetObserver INSTANCE = new StateResetObserver();

    private StateResetObserver() {
    }

    @Override
    public final void onChanged(Object obj) {
        StateResetter.reset();
    }
}
