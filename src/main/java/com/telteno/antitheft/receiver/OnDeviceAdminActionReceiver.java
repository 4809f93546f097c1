package com.telteno.antitheft.receiver;

import android.app.admin.DeviceAdminReceiver;

/**
 * The app's device administrator component: DeviceAdminHelper names it when it asks for, checks
 * and removes the device admin rights (the PIN lock of the finder).
 */
public final class OnDeviceAdminActionReceiver extends DeviceAdminReceiver {
}
