package app.di;

import app.di.bfv;

public final class ChangeForwarder implements bfv {

    private ScanController controller;
    private MutableLiveData2 liveData;

    public ChangeForwarder(ScanController controller, MutableLiveData2 liveData) {
        super();
        this.controller = controller;
        this.liveData = liveData;
    }

    @Override
    public final void onChanged(Object value) {
        StateLiveDataFactory.observe(this.controller, this.liveData);
    }
}
