/*
 * On each broadcast, starts the upload service when stored defect records exist and the network
 * allows it. It exits if the network monitor is disabled, refreshes the network status, and
 * requires an unrestricted network plus the ULSETT_a21 setting. It then starts UltralightService
 * in the foreground with start type -11, but only if the defect query returns rows and
 * findPendingJobId returns a negative id.
 */
package app.di;

import androidx.core.content.ContextCompat;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.telteno.ufo.UltralightService;

public class UploadRetryReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context pContext, Intent pIntent) {
        NetworkStatusMonitor network = NetworkStatusMonitor.getInstance();
        if(!network.isEnabled()) {
            return;
        }
        network.updateStatus(pContext);
        boolean isOnline = network.isUnrestricted(pContext) && SettingsManager2.getInstance().getBoolean("ULSETT_a21");
        if(!isOnline){
            return;
        }
        boolean isEmptyQueue = true;
        try {
            Cursor cursor = ScanRecordStore.getInstance(pContext).selectAllDefects();
            if (cursor != null) {
                // A null cursor counts as an empty queue, so nothing is started.
                isEmptyQueue = cursor.getCount() == 0;
                cursor.close();
            }
            if (!isEmptyQueue) {
                long last_row_id = ScanRecordStore.getInstance(pContext).findPendingJobId();
                if(last_row_id < 0) {
                    Intent intent = new Intent(pContext, UltralightService.class);
                    intent.putExtra("extra_data_starttype", -11);
                    ContextCompat.startForegroundService(pContext, intent);
                }
            }
        }catch(UnsupportedOperationException pE){
            pE.getMessage();
        }
    }
}
