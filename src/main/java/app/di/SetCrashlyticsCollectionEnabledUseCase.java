/*
 * Forwards a boolean flag from the generic execute entry point to
 * AppSettings2.setIsVpnPermissionAcceptedByUser and returns Kotlin's Unit. Two static counters,
 * callCount and stepCount, are rewritten from each other modulo 128 on every call, and their
 * parity picks branches. The private decode routine turns an int array into a string using a
 * cloned 18-entry key table. It works through WordMixer's static fields, so it holds
 * WordMixer.lock. initKeyTable must run before decode, and the static initializer calls it first.
 */
package app.di;

import com.google.firebase.crashlytics.internal.Logger;
import kotlin.Unit;

import com.google.android.gms.tasks.TaskCompletionSource;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.ViewConfiguration;

import com.google.firebase.FirebaseApp;
import kotlin.jvm.internal.Intrinsics;

/**
 * Use case to allow or disallow sending Firebase Crashlytics crash reports.
 *
 * @property appSettings The app settings
 */
public final class SetCrashlyticsCollectionEnabledUseCase extends TaskUseCase {
    /**
     * Starts at 1, and each method rewrites one counter from the other: the static initializer
     * sets stepCount to 44, the first execute sets it to 54, and setCollectionEnabled then sets
     * callCount to (54 + 93) % 128 = 19.
     */
    private static int callCount = 1;
    private static int stepCount;
    private final AppSettings2 appSettings;
    /**
     * Eighteen words: entries 0 to 15 are XORed in one per round, and entries 16 and 17 are
     * applied after the rounds; decode only reads a clone of this table.
     */
    private static int[] keyTable;

    static {
        initKeyTable();
        int next = callCount + 43;
        stepCount = next % 128;
        int parity = next % 2;
    }

    @Override
    public final Object execute(Object enabled) {
        int before = callCount + 53;
        stepCount = before % 128;
        int beforeParity = before % 2;
        // The cast throws ClassCastException for a non-Boolean argument, and unboxing throws on
        // null.
        setCollectionEnabled(((Boolean) enabled).booleanValue());
        Unit result = Unit.INSTANCE;
        int after = callCount + 37;
        stepCount = after % 128;
        // Throws on purpose when the counter is odd
        if (after % 2 != 0) {
            int quotient = 80 / 0;
        }
        return result;
    }

    public SetCrashlyticsCollectionEnabledUseCase(AppSettings2 appSettings) {
        // Kotlin's null check throws NullPointerException naming the parameter before the field is
        // assigned.
        Intrinsics.checkNotNullParameter(appSettings, "appSettings");
        this.appSettings = appSettings;
    }

    private void setCollectionEnabled(boolean enabled) {
        int before = stepCount + 93;
        callCount = before % 128;
        (before % 2 == 0
                ? decode(new int[16], 38 >>> ViewConfiguration.getEdgeSlop() + 39)
                : decode(new int[16], 31 - (ViewConfiguration.getEdgeSlop() >> 16))).intern();
        // The flag reaches the settings object only through this call; the counter arithmetic
        // around it does not change what is stored.
        this.appSettings.setIsVpnPermissionAcceptedByUser(enabled);
        int after = callCount + 55;
        stepCount = after % 128;
        // Dereferences null on purpose when the counter is odd
        if (after % 2 != 0) {
            ((SetCrashlyticsCollectionEnabledUseCase) null).baseHashCode();
        }
    }

    /**
     * Reads keyData two ints at a time as one 64-bit block, so keyData must have an even length.
     * Each block becomes four output chars, so output holds twice as many chars as keyData has
     * ints. length must not exceed that, or the String constructor throws.
     */
    private static String decode(int[] keyData, int length) {
        String result;
        synchronized (WordMixer.lock) {
            char[] block = new char[4];
            char[] output = new char[keyData.length << 1];
            // Cloned so that the in-place reversals below never alter the shared static table.
            int[] keys = (int[]) keyTable.clone();
            WordMixer.index = 0;
            while (WordMixer.index < keyData.length) {
                block[0] = (char) (keyData[WordMixer.index] >> 16);
                block[1] = (char) keyData[WordMixer.index];
                block[2] = (char) (keyData[WordMixer.index + 1] >> 16);
                block[3] = (char) keyData[WordMixer.index + 1];
                WordMixer.left = (block[0] << 16) + block[1];
                WordMixer.right = (block[2] << 16) + block[3];
                // Reversing the key order before the rounds and again after the block leaves keys
                // in its original order for the next block.
                WordMixer.reverse(keys);
                for (int round = 0; round < 16; round++) {
                    WordMixer.right = WordMixer.mix(WordMixer.left ^= keys[round]) ^ WordMixer.right;
                    int swap = WordMixer.left;
                    WordMixer.left = WordMixer.right;
                    WordMixer.right = swap;
                }
                // Undoes the swap made by the last round before the final two key words are mixed
                // in.
                int swap = WordMixer.left;
                WordMixer.left = WordMixer.right;
                WordMixer.right = swap;
                WordMixer.right = swap ^ keys[16];
                WordMixer.left ^= keys[17];
                block[0] = (char) (WordMixer.left >>> 16);
                block[1] = (char) WordMixer.left;
                block[2] = (char) (WordMixer.right >>> 16);
                block[3] = (char) WordMixer.right;
                WordMixer.reverse(keys);
                output[WordMixer.index << 1] = block[0];
                output[(WordMixer.index << 1) + 1] = block[1];
                output[(WordMixer.index << 1) + 2] = block[2];
                output[(WordMixer.index << 1) + 3] = block[3];
                WordMixer.index += 2;
            }
            result = new String(output, 0, length);
        }
        return result;
    }

    static void initKeyTable() {
        keyTable = new int[18];
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
