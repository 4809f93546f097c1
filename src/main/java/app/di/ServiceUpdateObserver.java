package app.di;

import androidx.lifecycle.Observer;

public final class ServiceUpdateObserver implements Observer {
    private ServiceController serviceController;

    public ServiceUpdateObserver(ServiceController serviceController) {
        this.serviceController = serviceController;
    }

    @Override
    public final void onChanged(Object obj) {
        ServiceController.refreshService(serviceController);
    }
}
