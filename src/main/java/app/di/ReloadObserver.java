package app.di;

import androidx.lifecycle.Observer;

public final class ReloadObserver implements Observer {
    private ChannelListSource source;

    public ReloadObserver(final ChannelListSource source) {
        this.source = source;
    }

    @Override
    public final void onChanged(Object obj) {
        ChannelListSource.reload(this.source);
    }
}
