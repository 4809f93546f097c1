/*
 * Turns system broadcasts into start requests for a foreground service, passing an
 * extra_data_starttype code plus the package name or mount path taken from the intent data. USB
 * attach, media mount, package add and boot are each gated by a boolean setting read from
 * SettingsManager2, while media unmount and package removal always forward. On SDK 30 and later a
 * USB attach instead polls StorageManager until the volume list grows, then starts the service for
 * each mounted removable volume's directory.
 */
package app.di;

import androidx.core.content.ContextCompat;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import com.telteno.ufo.UltralightService;

import java.io.File;
import java.util.List;

public class StorageEventReceiver extends BroadcastReceiver {
    /**
     * Main-looper handler created on each SDK 30+ USB attach; scanVolumes posts its retries to it,
     * so it must be set before that call.
     */
    private Handler handler;

    @Override
    public void onReceive(Context context, Intent intent) {
        String encodedSchemeSpecificPart;
        // A null context or intent is ignored. The Uri data carries the mount path for media
        // actions and, as its scheme-specific part, the package name for package actions.
        if (context != null && intent != null) {
            String action = intent.getAction();
            Uri data2 = intent.getData();
            if ("android.hardware.usb.action.USB_DEVICE_ATTACHED".equals(action)) {
                UsbDevice usbDevice = (UsbDevice) intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                // Settings come from the existing singleton when ScanManager has a context,
                // otherwise the singleton is created from this receiver's context; the same choice
                // repeats for each gated action.
                if ((ScanManager.getContext() == null ? SettingsManager2.getInstance(context).getBoolean("ULSETT_a24") : SettingsManager2.getInstance().getBoolean("ULSETT_a24")) && usbDevice != null) {
                    // The number of volumes present now is the baseline: scanVolumes starts with j
                    // 0 and j2 10000 and acts only once the list grows past this count.
                    if (Build.VERSION.SDK_INT >= 30) {
                        StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
                        this.handler = new Handler(Looper.getMainLooper());
                        scanVolumes(storageManager, context, storageManager.getStorageVolumes().size(), 0, 10000);
                        return;
                    }
                    // Below SDK 30 USB permission is requested instead, with the result delivered
                    // as a broadcast carrying the given action.
                    PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, new Intent("com.android.usb.USB_PERMISSION"), 0);
                    ((UsbManager) context.getSystemService(Context.USB_SERVICE)).requestPermission(usbDevice, broadcast);
                }
            } else if ("android.intent.action.MEDIA_MOUNTED".equals(action)) {
                if (data2 != null) {
                    String path = data2.getPath();
                    // A missing or empty path skips the event.
                    if (path != null && !"".equals(path)) {
                        boolean expression = ScanManager.getContext() == null ? SettingsManager2.getInstance(context).getBoolean("ULSETT_a2") : SettingsManager2.getInstance().getBoolean("ULSETT_a2");
                        if (expression) {
                            Intent intent3 = new Intent(context, UltralightService.class);
                            intent3.putExtra("extra_data_starttype", 3);
                            intent3.putExtra("extra_data_mountpoint", path);
                            // On SDK 31 and later a refused foreground start can throw
                            // IllegalStateException, which is logged and reported through
                            // Diagnostics instead of escaping onReceive; at 30 and below the call
                            // is not wrapped. The same pattern repeats for every action below.
                            int i = Build.VERSION.SDK_INT;
                            if (i <= 30) {
                                ContextCompat.startForegroundService(context, intent3);
                            } else {
                                try {
                                    ContextCompat.startForegroundService(context, intent3);
                                } catch (IllegalStateException e) {
                                    ErrorLogger.log(e);
                                    Diagnostics.onServiceStartFailed(context);
                                }
                            }
                        }
                    }
                }
            } else if (action.equals("android.intent.action.PACKAGE_ADDED")) {
                // The REPLACING extra is forwarded as extra_data_is_update, so updates and fresh
                // installs both start the service with type 2.
                boolean booleanExtra = intent.getBooleanExtra("android.intent.extra.REPLACING", false);
                if (!(data2 == null || (encodedSchemeSpecificPart = data2.getEncodedSchemeSpecificPart()) == null || "".equals(encodedSchemeSpecificPart))) {
                    boolean expression2 = ScanManager.getContext() == null ? SettingsManager2.getInstance(context).getBoolean("ULSETT_a1") : SettingsManager2.getInstance().getBoolean("ULSETT_a1");
                    if (expression2) {
                        Intent intent4 = new Intent(context, UltralightService.class);
                        intent4.putExtra("extra_data_starttype", 2);
                        intent4.putExtra("extra_data_pkgname", encodedSchemeSpecificPart);
                        intent4.putExtra("extra_data_is_update", booleanExtra);
                        int i2 = Build.VERSION.SDK_INT;
                        if (i2 <= 30) {
                            ContextCompat.startForegroundService(context, intent4);
                        } else {
                            try {
                                ContextCompat.startForegroundService(context, intent4);
                            } catch (IllegalStateException e2) {
                                ErrorLogger.log(e2);
                                Diagnostics.onServiceStartFailed(context);
                            }
                        }
                    }
                }
            } else if ("android.intent.action.MEDIA_UNMOUNTED".equals(action)) {
                // Unmount skips the settings check and always forwards the path with type -4.
                if (data2 != null) {
                    String path2 = data2.getPath();
                    if (path2 != null && !"".equals(path2)) {
                        Intent intent5 = new Intent(context, UltralightService.class);
                        intent5.putExtra("extra_data_starttype", -4);
                        intent5.putExtra("extra_data_mountpoint", path2);
                        int i3 = Build.VERSION.SDK_INT;
                        if (i3 <= 30) {
                            ContextCompat.startForegroundService(context, intent5);
                        } else {
                            try {
                                ContextCompat.startForegroundService(context, intent5);
                            } catch (IllegalStateException e3) {
                                ErrorLogger.log(e3);
                                Diagnostics.onServiceStartFailed(context);
                            }
                        }
                    }
                }
            } else if ("android.intent.action.PACKAGE_REMOVED".equals(action) || "android.intent.action.PACKAGE_FULLY_REMOVED".equals(action)) {
                // Removals that are part of a replace are ignored, since the matching add arrives
                // as PACKAGE_ADDED with REPLACING set; both removal actions map to type -3.
                if (!intent.getBooleanExtra("android.intent.extra.REPLACING", false) && data2 != null) {
                    String encodedSchemeSpecificPart2 = data2.getEncodedSchemeSpecificPart();
                    if (encodedSchemeSpecificPart2 == null || "".equals(encodedSchemeSpecificPart2)) {
                        return;
                    }
                    Intent intent6 = new Intent(context, UltralightService.class);
                    intent6.putExtra("extra_data_starttype", -3);
                    intent6.putExtra("extra_data_pkgname", encodedSchemeSpecificPart2);
                    int i4 = Build.VERSION.SDK_INT;
                    if (i4 <= 30) {
                        ContextCompat.startForegroundService(context, intent6);
                    } else {
                        try {
                            ContextCompat.startForegroundService(context, intent6);
                        } catch (IllegalStateException e4) {
                            ErrorLogger.log(e4);
                            Diagnostics.onServiceStartFailed(context);
                        }
                    }
                }
            } else if (action.equals("android.intent.action.BOOT_COMPLETED") && (ScanManager.getContext() == null ? SettingsManager2.getInstance(context).getBoolean("ULSETT_a11") : SettingsManager2.getInstance().getBoolean("ULSETT_a11"))) {
                Intent intent7 = new Intent(context, UltralightService.class);
                intent7.putExtra("extra_data_starttype", -10);
                int i5 = Build.VERSION.SDK_INT;
                if (i5 <= 30) {
                    ContextCompat.startForegroundService(context, intent7);
                } else {
                    try {
                        ContextCompat.startForegroundService(context, intent7);
                    } catch (IllegalStateException e5) {
                        ErrorLogger.log(e5);
                        Diagnostics.onServiceStartFailed(context);
                    }
                }
            }
        }
    }

    // Waits for a new storage volume to appear, then starts a scan of each mounted removable one
    public final void scanVolumes(StorageManager storageManager, Context context, int i, long j, long j2) {
        final StorageEventReceiver storageEventReceiver = this;
        int i2 = i;
        List<StorageVolume> storageVolumes = storageManager.getStorageVolumes();
        // While the list has not grown past i, e.g. i is 2 and there are still 2 volumes, a
        // StorageRetryTask is posted for one second later as long as j is below j2, and the method
        // returns; once j reaches j2 nothing more is posted.
        if (storageVolumes.size() <= i2) {
            long j3 = j2;
            if (j < j3) {
                storageEventReceiver.handler.postDelayed(new StorageRetryTask(storageEventReceiver, storageManager, context, storageVolumes, j, j2), 1000);
            }
            return;
        }
        Context context2 = context;
        // Every mounted removable volume is started, not only the new one, each with its own
        // service start of type 4.
        for (StorageVolume next : storageVolumes) {
            if (next.isRemovable()) {
                if (next.getState().equals("mounted")) {
                    if (Build.VERSION.SDK_INT >= 30) {
                        // getDirectory is available from SDK 30, and a volume whose directory does
                        // not exist is skipped.
                        File directory = next.getDirectory();
                        if (directory.exists()) {
                            Intent intent = new Intent(context, UltralightService.class);
                            intent.putExtra("extra_data_starttype", 4);
                            intent.putExtra("extra_usb_folder", directory.getAbsolutePath());
                            ContextCompat.startForegroundService(context2, intent);
                        }
                    }
                }
            }
        }
    }
}
