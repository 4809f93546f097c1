/*
 * Returns the full list of privacy sites from PrivacySettings as a task result. execute casts its
 * argument to Unit and passes it to loadSites. loadSites null-checks it, runs unscramble on fixed
 * inputs and interns the result without using it, then returns privacySettings.allSites(). Each
 * call rewrites the static counters slotA and slotC with arithmetic modulo 128. unscramble keeps
 * its loop index and state in the shared KeyStreamState class, so it holds that class's lock while
 * it works.
 */
package app.di;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewConfiguration;

import com.google.android.play.core.splitinstall.SplitInstallException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyInstallManager extends TaskUseCase {
    private final PrivacySettings privacySettings;

    public PrivacyInstallManager(PrivacySettings privacy) {
        Intrinsics.checkNotNullParameter(privacy, "privacy");
        this.privacySettings = privacy;
    }

    private List<PrivacySite> loadSites(Unit unit) {
        int i = slotC + 13;
        slotA = i % 128;
        int i1 = i % 2;
        Intrinsics.checkNotNullParameter(unit, "parameters");
        // The interned string is discarded, so it has no effect on the list that is returned.
        unscramble(1109518482 - TextUtils.getOffsetBefore("", 0), new char[4], new char[4], (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 63957), new char[0]).intern();
        List<PrivacySite> sites = this.privacySettings.allSites();
        int i2 = slotC + 75;
        slotA = i2 % 128;
        int i3 = i2 % 2;
        return sites;
    }

    /**
     * Produces one output char per input char. Under the shared lock, mask and offset alter copies
     * of keys and seeds. Each step then derives a new 16-bit state from a key and a seed, stores
     * it back into the key array, and XORs it with the input char and the static keyLong, slotB
     * and keyChar values.
     */
    private static String unscramble(int offset, char[] keys, char[] seeds, char mask, char[] input) {
        String result;
        synchronized (KeyStreamState.lock) {
            // The arrays are cloned so that the mixing below does not change the caller's arrays.
            char[] keyCopy = (char[]) keys.clone();
            char[] seedCopy = (char[]) seeds.clone();
            keyCopy[0] = (char) (mask ^ keyCopy[0]);
            seedCopy[2] += (char) offset;
            int length = input.length;
            char[] output = new char[length];
            KeyStreamState.index = 0;
            while (KeyStreamState.index < length) {
                // At index 0 this gives next 2 and slot 3, and at index 1 it gives next 3 and slot
                // 0, so the four key and seed entries are used in rotation.
                int next = (KeyStreamState.index + 2) % 4;
                int slot = (KeyStreamState.index + 3) % 4;
                KeyStreamState.state = (char) ((keyCopy[KeyStreamState.index % 4] * 32718 + seedCopy[next]) % 65535);
                seedCopy[slot] = (char) ((keyCopy[slot] * 32718 + seedCopy[next]) / 65535);
                keyCopy[slot] = KeyStreamState.state;
                int position = KeyStreamState.index;
                char c = input[KeyStreamState.index];
                output[position] = (char) (int) (keyCopy[slot] ^ c ^ keyLong ^ slotB ^ keyChar);
                KeyStreamState.index++;
            }
            result = new String(output);
        }
        return result;
    }

    private static long keyLong = 0;
    private static char keyChar = 13742;
    private static int slotA = 0;
    private static int slotB = 0;
    private static int slotC = 1;
    static {
        initConstants();
        // The field initialisers above run first, so slotA is 0 here and slotC becomes 93.
        int i = (slotA + 93) % 128;
        slotC = i;
        int i2 = i % 2;
    }

    static void initConstants() {
        keyLong = 0;
        keyChar = 13742;
        slotB = 0;
    }

    @Override
    public final Object execute(Object obj) {
        // With slotC at 93, i is 156, slotA becomes 28 and z is false.
        int i = slotC + 63;
        slotA = i % 128;
        boolean z = i % 2 != 0;
        List<PrivacySite> loadSites = loadSites((Unit) obj);
        if (z) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return loadSites;
    }

}
