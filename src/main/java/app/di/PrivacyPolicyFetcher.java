/*
 * Looks up one privacy site by its id. execute casts its parameter to a String and passes it to
 * findSite. findSite null-checks it, runs decodeString on a blank four-char array and discards the
 * interned result, then returns privacySettings.siteById(siteId). decodeString keeps its index and
 * temp values in the shared XorCipherState class, so it holds that class's lock while it decodes.
 */
package app.di;

import android.os.Bundle;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicyFetcher extends TaskUseCase {
    private final PrivacySettings privacySettings;

    public PrivacyPolicyFetcher(PrivacySettings privacy) {
        Intrinsics.checkNotNullParameter(privacy, "privacy");
        this.privacySettings = privacy;
    }

    private PrivacySite findSite(String siteId) {
        int i = slotB + 99;
        slotA = i % 128;
        int i1 = i % 2;
        Intrinsics.checkNotNullParameter(siteId, "parameters");
        decodeString(new char[4], ViewConfiguration.getPressedStateDuration() >> 16).intern();
        PrivacySite site = this.privacySettings.siteById(siteId);
        int i2 = slotB + 83;
        slotA = i2 % 128;
        // An even i2 maps to 93 and an odd one to 81, and only odd values return from here.
        if ((i2 % 2 == 0 ? 93 : 81) != 93) {
            return site;
        }
        try {
            int length = ((Object[]) null).length;
            return site;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Uses the first four chars from CharPartitioner.partition as a key. Each later char at index
     * n is XORed with key[n % 4] and with (n - 4) * keyLong, and the char cast keeps only the low
     * 16 bits. The string is built from the chars after the key. For n = 5 the mask is key[1] ^
     * keyLong.
     */
    private static String decodeString(char[] cArr, int cipherIterations) {
        String str;
        synchronized (XorCipherState.lock) {
            char[] cArr2 = cArr;
            char[] partition = CharPartitioner.partition(keyLong, cArr2, cipherIterations);
            XorCipherState.index = 4;
            while (XorCipherState.index < partition.length) {
                XorCipherState.temp = XorCipherState.index - 4;
                partition[XorCipherState.index] = (char) (partition[XorCipherState.index] ^ (partition[XorCipherState.index % 4] ^ (XorCipherState.temp * keyLong)));
                XorCipherState.index++;
            }
            str = new String(partition, 4, partition.length - 4);
        }
        return str;
    }

    private static long keyLong = -5431359100882760548L;
    private static int slotA = 1;
    private static int slotB;

    static void initKey() {
        keyLong = -5431359100882760548L;
    }

    static {
        initKey();
        // slotA is 1 at this point, so slotB becomes 98.
        int i = (slotA + 97) % 128;
        slotB = i;
        int i2 = i % 2;
    }

    @Override
    public final Object execute(Object parameters) {
        int i = (slotA + 61) % 128;
        slotB = i;
        int i2 = i % 2;
        PrivacySite findSite = findSite((String) parameters);
        int i3 = (slotB + 121) % 128;
        slotA = i3;
        int i4 = i3 % 2;
        return findSite;
    }

}
