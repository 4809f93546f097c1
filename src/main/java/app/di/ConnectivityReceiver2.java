/*
 * Watches the device's connectivity broadcasts and tells each registered listener when the active
 * network type changes. The receiver registers itself when constructed, remembers the last
 * reported type, and ignores broadcasts that leave that type unchanged. On a change it passes the
 * connected state, a subtype label and the telephony operator name to every listener while holding
 * the listener list's lock.
 */
package app.di;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

final class ConnectivityReceiver2 extends BroadcastReceiver {

    final ConnectivityManager connectivityManager;
    final List<ConnectivityListener> listeners;
    private final TelephonyManager telephonyManager;
    /**
     * Last active network type; -1 stands for no connected network, so a first broadcast while
     * offline is not reported.
     */
    private int lastType;

    interface ConnectivityListener {
        void onConnectivityChanged(boolean isConnected, String connectionSubtype, String networkOperatorName);
    }

    public ConnectivityReceiver2(Context context) {
        this.lastType = -1;
        // A synchronized list lets listeners be added from other threads, but iteration still
        // needs the explicit lock taken in onReceive.
        this.listeners = Collections.synchronizedList(new LinkedList());
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Registration happens here, so broadcasts can arrive as soon as the constructor returns.
        context.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int activeType = -1;
        boolean changed = false;
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            NetworkInfo activeNetwork = this.connectivityManager.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
            if (isConnected) {
                activeType = activeNetwork.getType();
            }
            // Example: a switch from Wi-Fi (type 1) to mobile (type 0) is reported, while a second
            // broadcast that still shows Wi-Fi is dropped.
            if (activeType != this.lastType) {
                changed = true;
            }

            this.lastType = activeType;
            if (changed) {
                synchronized (this.listeners) {
                    Iterator it = this.listeners.iterator();
                    while (it.hasNext()) {
                        ConnectivityListener listener = (ConnectivityListener) it.next();
                        String subtype = null;
                        // The subtype comes from a fresh query that also accepts a network that is
                        // still connecting, so a listener can get a subtype while isConnected is
                        // false.
                        NetworkInfo activeNetworkInfo = this.connectivityManager.getActiveNetworkInfo();
                        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
                            // Types 1 and 0 are ConnectivityManager's Wi-Fi and mobile types; for
                            // any other type the subtype stays null.
                            if (activeNetworkInfo.getType() == 1) {
                                subtype = "WIFI";
                            } else if (activeNetworkInfo.getType() == 0) {
                                subtype = activeNetworkInfo.getSubtypeName();
                            }
                        }
                        listener.onConnectivityChanged(isConnected, subtype, this.telephonyManager.getNetworkOperatorName());
                    }
                    return;
                }
            }
        }
    }
}
