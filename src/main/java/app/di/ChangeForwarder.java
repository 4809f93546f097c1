/*
 * Observer that, on each change, ignores the new value and passes its stored ScanController and
 * MediatorLiveData to StateLiveDataFactory.observe.
 */
package app.di;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class ChangeForwarder implements Observer {

    private ScanController controller;
    private MediatorLiveData liveData;

    public ChangeForwarder(ScanController controller, MediatorLiveData liveData) {
        super();
        this.controller = controller;
        this.liveData = liveData;
    }

    @Override
    public final void onChanged(Object value) {
        StateLiveDataFactory.observe(this.controller, this.liveData);
    }
}
