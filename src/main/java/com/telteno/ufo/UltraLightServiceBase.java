/*
 * Android Service base that records whether it asked to run in the foreground and lets subclasses
 * decide when to stop through stopIfIdle.
 */
package com.telteno.ufo;

import android.app.Notification;
import android.app.Service;

import app.di.NotificationHandler;
import app.di.ScanManager;

public abstract class UltraLightServiceBase extends Service implements NotificationHandler {
  private boolean foreground;
  
  @Override
  public final void showForeground(int id, Notification notification) {
    // When ScanManager.skipForeground is set, the platform call is skipped but the flag is still
    // set. isForeground then reports the request, not the platform state.
    if (!ScanManager.skipForeground)
      super.startForeground(id, notification); 
    this.foreground = true;
  }
  
  protected final boolean isForeground() {
    return this.foreground;
  }
  
  @Override
  public final void hideForeground() {
    if (!ScanManager.skipForeground)
      super.stopForeground(true); 
    this.foreground = false;
    // Runs after the flag is cleared, so stopIfIdle sees isForeground as false.
    stopIfIdle();
  }
  
  @Override
  public void onCreate() {
    super.onCreate();
  }
  
  @Override
  public void cancel() {}
  
  protected abstract void stopIfIdle();
}
