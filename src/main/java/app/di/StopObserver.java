package app.di;

import androidx.lifecycle.Observer;

public final class StopObserver implements Observer {
    private ChannelListSource source;

    public StopObserver(final ChannelListSource source) {
        this.source = source;
    }

    @Override
    public final void onChanged(Object obj) {
        ChannelListSource.stop(this.source);
    }
}
