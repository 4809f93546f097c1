package com.telteno.ucf.utils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import org.koin.java.KoinJavaComponent;

import app.di.NotificationChannels;

/**
 * Base of the app's foreground services (FinderForegroundService, AppControlForegroundService): each
 * start puts the service in the foreground with the app's persistent notification, which
 * NotificationChannels builds for the current foreground type (ForegroundFeatures sets it) and posts
 * under id 2, the id its own location notification uses.
 */
public abstract class BaseForegroundService extends Service {
    private static final int FOREGROUND_NOTIFICATION_ID = 2;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationChannels notifications = KoinJavaComponent.get(NotificationChannels.class);
        startForeground(FOREGROUND_NOTIFICATION_ID, notifications.foregroundNotification());
        return START_STICKY;
    }
}
