// Stand-in for the device key material that the native crypto library keeps (32 bytes: key and IV
// of the info store's codec). The native library can't be had here: there is none.
package com.telteno.ucf.provisioning.subscription;

import android.content.Context;

public final class SubscriptionInfoHelper {
    private SubscriptionInfoHelper() {
    }

    public static byte[] getKeyMaterial(Context context) {
        return null;
    }
}
