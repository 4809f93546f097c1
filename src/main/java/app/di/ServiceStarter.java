package app.di;

import android.content.Intent;

import com.google.firebase.messaging.EnhancedIntentService;

import app.di.gsx;
import app.di.gte;

public final class ServiceStarter implements gsx {

    private EnhancedIntentService service;
    private Intent intent;

    private ServiceStarter() {
    }

    public ServiceStarter(EnhancedIntentService service, Intent intent) {
        this.service = service;
        this.intent = intent;
    }

    @Override
    public final void cancel(gte task) {
        this.service.setServiceForeground(this.intent);
    }
}
