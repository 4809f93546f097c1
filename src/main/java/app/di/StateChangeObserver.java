package app.di;

import app.di.bfv;

public final class StateChangeObserver implements bfv {

    private ForegroundFeatures foregroundFeatures;

    public StateChangeObserver(ForegroundFeatures foregroundFeatures) {
        this.foregroundFeatures = foregroundFeatures;
    }

    @Override
    public final void onChanged(Object obj) {
        ForegroundFeatures.handleChange(this.foregroundFeatures);
    }
}
