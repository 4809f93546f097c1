/*
 * Android service that gives its SpApiBinder to clients binding with the IOrsp action. It forwards
 * the start intent's user agent product, URL, user and password extras to that binder. onCreate
 * builds the binder, and both other methods rely on it.
 */
package com.telteno.spapi;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.di.SpApiBinder;

/**
 * Creates the binder that onBind() returns for IOrsp clients.
 */
public class SpApiService extends Service {

    private SpApiBinder binder;

    @Override
    public void onCreate() {
        super.onCreate();
        binder = new SpApiBinder(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart can deliver a null intent, and then the binder is left as it was.
        if (intent != null){
            String product= intent.getStringExtra("INTENT_EXTRA_USER_AGENT_PRODUCT");
            binder.setUserAgentProduct(product);

            String url = intent.getStringExtra("INTENT_EXTRA_DOORMAN_URL");
            String user = intent.getStringExtra("INTENT_EXTRA_USER");
            String passwd = intent.getStringExtra("INTENT_EXTRA_PASSWD");
            binder.configure(url,user,passwd);
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        intent.getAction();
        // Any other action, or none, gets null, so the bind is refused.
        if (IOrsp.class.getName().equals(intent.getAction())) {
            return binder;
        }
        intent.getAction();
        return null;
    }
}
