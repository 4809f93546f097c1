/*
 * Builds a snapshot of asset pack states from a service bundle. It holds one state per name in
 * pack_names, a placeholder state for each extra name in the list, and the overall byte total.
 */
package app.di;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class PackStates {
    public abstract Map<String, SessionState> packStates();

    public abstract long totalBytes();

    public static PackStates create(Bundle bundle, RunningStats runningStats, List<String> list, IntTransform intTransform) {
        // The bundle must hold pack_names; getStringArrayList returns null otherwise, and size()
        // would then throw.
        ArrayList stringArrayList = bundle.getStringArrayList("pack_names");
        HashMap hashMap = new HashMap();
        int size = stringArrayList.size();
        int i = 0;
        int i2 = 0;
        while (i2 < size) {
            int i3 = i2 + 1;
            String str = (String) stringArrayList.get(i2);
            hashMap.put(str, SessionState.create(bundle, str, runningStats, intTransform));
            i2 = i3;
        }
        int size2 = list.size();
        // Extra names get status 4 with zero bytes and zero progress; a name already read from the
        // bundle is overwritten by put.
        while (i < size2) {
            int i4 = i + 1;
            String str2 = (String) list.get(i);
            hashMap.put(str2, new AssetPackState(str2, 4, 0, 0L, 0L, (int) Math.rint(0.0d)));
            i = i4;
        }
        return new AssetPackStates(bundle.getLong("total_bytes_to_download"), hashMap);
    }
}
