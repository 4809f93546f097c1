@file:JvmName("StoragePermissionRequests")

package app.di

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * Asks for the storage permission that removing detections needs: the all-files access settings
 * screen on API level 30 and higher, the storage runtime permission below it; answers through
 * onGranted or onDenied. The screens that remove detections (scan details, infection details) use it
 * when the engine refused a removal for want of it.
 */
fun requestPermission(fragment: Fragment, onGranted: () -> Unit, onDenied: () -> Unit) {
    val activity = fragment.requireActivity()
    val key = "storage_permission_" + System.identityHashCode(fragment)
    if (Build.VERSION.SDK_INT >= 30) {
        var launcher: ActivityResultLauncher<Intent>? = null
        launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.StartActivityForResult()) {
            launcher?.unregister()
            if (Environment.isExternalStorageManager()) onGranted() else onDenied()
        }
        launcher.launch(Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + activity.packageName)))
    } else {
        var launcher: ActivityResultLauncher<String>? = null
        launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.RequestPermission()) { granted ->
            launcher?.unregister()
            if (granted) onGranted() else onDenied()
        }
        launcher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
}
