package app.di;

import androidx.lifecycle.Observer;

public final class ServiceStartObserver implements Observer {
    private ServiceController serviceController;

    public ServiceStartObserver(ServiceController serviceController) {
        this.serviceController = serviceController;
    }

    @Override
    public final void onChanged(Object obj) {
        ServiceController.startForeground(this.serviceController);
    }
}
