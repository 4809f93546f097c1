/*
 * Reads the phone's current cellular network type from the telephony service and groups it into
 * one of four generations. A single static method, detect, does all the work and keeps no state.
 * It returns UNKNOWN when the service is absent, when the type is not listed, or when any
 * exception is thrown.
 */
package app.di;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Maps the current cellular network type to a generalized network generation.
 */
public final class NetworkTypeDetector {
    public static NetworkGeneration detect(Context ctx) {
        try {
            TelephonyManager mTelephonyManager = (TelephonyManager) ctx
                    .getSystemService(Context.TELEPHONY_SERVICE);
            // A null service, for example on a device without telephony, is reported as UNKNOWN.
            if (mTelephonyManager != null) {
                // Any type constant not named below, such as NETWORK_TYPE_NR, falls to the default
                // branch and yields UNKNOWN.
                switch (mTelephonyManager.getNetworkType()) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        return NetworkGeneration._2G;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                        return NetworkGeneration._3G;
                    // This group returns _3G, the same result as the group above.
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                        return NetworkGeneration._3G;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        return NetworkGeneration._4G;
                    case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                    default:
                        return NetworkGeneration.UNKNOWN;
                }
            } else {
                return NetworkGeneration.UNKNOWN;
            }
        } catch (Exception e) {
            return NetworkGeneration.UNKNOWN;
        }
    }

    /** Generalized network generations. */
    enum NetworkGeneration {UNKNOWN, _2G, _3G, _4G}
}
