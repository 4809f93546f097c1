package app.di;

import androidx.lifecycle.Observer;

public final class StopServiceObserver implements Observer {
    private ServiceController serviceController;

    public StopServiceObserver(ServiceController serviceController) {
        this.serviceController = serviceController;
    }

    @Override
    public final void onChanged(Object obj) {
        this.serviceController.stopService();
    }
}
