/*
 * Returns the privacy settings' current site when executed with a Unit argument. execute casts the
 * argument and delegates to loadSite. loadSite checks it is non-null, decodes and interns a string
 * from the static table, then calls currentSite. The static index and counter fields are advanced
 * by fixed amounts modulo 128 on each call and are shared by all instances. The table and key are
 * set by initStatics from the static initializer.
 */
package app.di;

import kotlin.Unit;
import android.os.Build;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import kotlin.jvm.internal.Intrinsics;

public final class NativeLibraryCleaner extends TaskUseCase {
    private static long key;
    private static int index = 0;
    private static char[] table;
    private static int counter = 1;
    private final PrivacySettings privacySettings;

    @Override
    public final Object execute(Object obj) {
        int i = index + 47;
        counter = i % 128;
        int parity = i % 2;
        Object obj2 = loadSite((Unit) obj);
        int j = counter + 3;
        index = j % 128;
        int nextParity = j % 2;
        return obj2;
    }

    public NativeLibraryCleaner(PrivacySettings privacySettings) {
        Intrinsics.checkNotNull(privacySettings, "privacy");
        this.privacySettings = privacySettings;
    }

    private PrivacySite loadSite(Unit parameters) {
        PrivacySite site;
        int i = index + 121;
        counter = i % 128;
        int parity = i % 2;
        Intrinsics.checkNotNull(parameters, "parameters");
        // decodeString reads table[position + offset] for every position below length, so offset
        // plus length must not exceed the table's 21 entries.
        decodeString((char) View.resolveSizeAndState(0, 0, 0), ViewConfiguration.getPressedStateDuration() >> 16,
                21 - (ViewConfiguration.getTouchSlop() >> 8)).intern();
        // The decoded string is discarded after interning; the returned site depends only on
        // currentSite.
        site = this.privacySettings.currentSite();
        int j = index + 101;
        counter = j % 128;
        if (j % 2 == 0) {
            int failure = 58 / 0;
            return site;
        }
        return site;
    }

    // Decodes a string from the character table; the result is only interned.
    private static String decodeString(char seed, int offset, int length) {
        String str;
        synchronized (SharedCounterHolder.lock) {
            char[] chars = new char[length];
            // position is a field of SharedCounterHolder, so it is reset and advanced only while
            // that class's lock is held.
            SharedCounterHolder.position = 0;
            while (SharedCounterHolder.position < length) {
                // Each char is a table entry XORed with the seed and with position times key, cut
                // to 16 bits; at position 0 the key term is zero, so the char is just
                // table[offset] ^ seed.
                chars[SharedCounterHolder.position] = (char) (((SharedCounterHolder.position * key) ^ table[SharedCounterHolder.position + offset]) ^ seed);
                SharedCounterHolder.position++;
            }
            str = new String(chars);
        }
        return str;
    }

    static {
        initStatics();
        int i = index + 19;
        counter = i % 128;
        int parity = i % 2;
    }

    static void initStatics() {
        // A new 21-entry array with every entry zero; it bounds every read in decodeString.
        table = new char[21];
        key = -2975003266963228376L;
    }
}
