/*
 * Returns the privacy settings' default site when executed with a Unit argument. execute casts the
 * argument and delegates to loadSite. loadSite checks it is non-null, decodes and interns a string
 * from the static table, then calls defaultSite. LibraryEntry is a plain holder pairing a ZipEntry
 * with a library name. The static index and counter fields are advanced modulo 128 around each
 * call and are shared by all instances.
 */
package app.di;

import kotlin.Unit;
import android.text.TextUtils;
import android.view.MotionEvent;

import java.util.zip.ZipEntry;
import kotlin.jvm.internal.Intrinsics;

public final class ResultTask extends TaskUseCase {
    private static int index = 1;
    private static long key;
    private static char[] table;
    private static int counter = 0;
    private final PrivacySettings privacySettings;

    @Override
    public final Object execute(Object obj) {
        int i = counter + 95;
        index = i % 128;
        int parity = i % 2;
        PrivacySite site = loadSite((Unit) obj);
        int j = counter + 57;
        index = j % 128;
        if (j % 2 != 0) {
            return site;
        }
        Object obj2 = null;
        obj2.hashCode();
        return site;
    }

    public ResultTask(PrivacySettings privacySettings) {
        Intrinsics.checkNotNull(privacySettings, "privacy");
        this.privacySettings = privacySettings;
    }

    private PrivacySite loadSite(Unit parameters) {
        int i = counter + 115;
        index = i % 128;
        int parity = i % 2;
        Intrinsics.checkNotNull(parameters, "parameters");
        // The same bound applies here: table reads at position + offset must stay below the
        // table's 21 entries.
        decodeString((char) (MotionEvent.axisFromString("") + 703), -1 - TextUtils.indexOf("", '0', 0, 0), 21 - TextUtils.indexOf("", "", 0)).intern();
        // Only the defaultSite value is returned; the interned string does not affect it.
        PrivacySite site = this.privacySettings.defaultSite();
        int j = index + 75;
        counter = j % 128;
        if (j % 2 == 0) {
            return site;
        }
        Object obj = null;
        obj.hashCode();
        return site;
    }

    /**
     * A mutable pair of a zip entry and its library name; built through the private no-argument
     * constructor, both public fields stay null.
     */
    public static final class LibraryEntry {
        public ZipEntry zipEntry;
        public String libraryName;

        private LibraryEntry() {
        }

        LibraryEntry(ZipEntry zipEntry, String libraryName) {
            this.zipEntry = zipEntry;
            this.libraryName = libraryName;
        }
    }

    // Decodes a string from the character table; the result is only interned.
    private static String decodeString(char seed, int offset, int length) {
        String str;
        synchronized (SharedCounterHolder.lock) {
            char[] chars = new char[length];
            SharedCounterHolder.position = 0;
            while (SharedCounterHolder.position < length) {
                // At position 1 the char is table[1 + offset] XORed with key and the seed, with
                // only the low 16 bits kept.
                chars[SharedCounterHolder.position] = (char) (((SharedCounterHolder.position * key) ^ table[SharedCounterHolder.position + offset]) ^ seed);
                SharedCounterHolder.position++;
            }
            str = new String(chars);
        }
        return str;
    }

    static {
        initStatics();
        int i = index + 81;
        counter = i % 128;
        if (i % 2 != 0) {
            ((ResultTask) null).hashCode();
        }
    }

    static void initStatics() {
        // Sets table and key before the static block updates counter.
        table = new char[21];
        key = -2675225954200013540L;
    }
}
