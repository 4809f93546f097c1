/*
 * Keeps a persisted queue of package data waiting to be sent. It is stored through SettingsStore
 * under a single key whose value is one DisDataToSend. The constructor seeds that key with an
 * empty DisDataToSend. addPackageData appends to its package list by reading the stored object,
 * changing it and writing it back.
 */
package app.di;

import android.content.Context;

import com.telteno.ucf.services.dis.DisDataToSend;
import com.telteno.ucf.services.dis.DisPackageData;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class PendingDataQueue extends SettingsStore<PendingDataQueue.Key> {
    public PendingDataQueue(Context context) {
        super(context, "", initialValues(context));
    }

    private static Map<Key, Object> initialValues(Context context) {
        Intrinsics.checkNotNullParameter((Object) context, "context");

        Map<Key, Object> initialValues = new HashMap<>();
        initialValues.put(Key.PENDING_DATA_TO_SEND, new DisDataToSend());

        return initialValues;
    }

    /**
     * Reading, appending and writing back all happen under the instance lock, so two concurrent
     * callers cannot both read the same list and lose one addition on write-back.
     */
    public final void addPackageData(DisPackageData packageData) {
        synchronized (this) {
            Intrinsics.checkNotNullParameter((Object) packageData, "packageData");
            Object value = getValue(Key.PENDING_DATA_TO_SEND, DisDataToSend.class);
            Intrinsics.checkNotNullExpressionValue(value, "getValue(Key.PENDING_DAT\u2026isDataToSend::class.java)");
            DisDataToSend disDataToSend = (DisDataToSend) value;
            disDataToSend.getPackageData().add(packageData);
            setValue(Key.PENDING_DATA_TO_SEND, disDataToSend, DisDataToSend.class);
        }
    }


    public enum Key implements Identifiable {
        PENDING_DATA_TO_SEND;

        private final int defaultId;

        Key() {
            this.defaultId = 1;
        }

        @Override
        public final int getId() {
            return defaultId;
        }
    }
}
