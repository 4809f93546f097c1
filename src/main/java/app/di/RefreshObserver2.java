package app.di;

import androidx.lifecycle.Observer;

public final class RefreshObserver2 implements Observer {
    private ChannelListSource source;

    public RefreshObserver2(final ChannelListSource source) {
        this.source = source;
    }

    @Override
    public final void onChanged(Object obj) {
        ChannelListSource.refresh(this.source);
    }
}
