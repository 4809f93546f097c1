/*
 * Supplies country flag drawables for VPN sites, trying three sources in order: a bitmap from an
 * in-memory LruCache or fetched through FSVpn.getSiteFlag, then a drawable resource named
 * resourcePrefix plus the lowercased country, then the circle_light_gray drawable. The LruCache is
 * read, filled and resized only while holding lock, so resize and lookups never overlap. The
 * static block fills the tables decode reads before any flag is requested. The resource and
 * fallback steps each run only while their boolean switch is on.
 */
package app.di;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.LruCache;
import android.media.AudioTrack;
import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.vpn.sdk.FSVpn;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SiteFlagCache {
    private static int counterA = 1;
    /**
     * Set only by initTables: decode adds offsetBase to its last argument to index the tables,
     * adds offsetAdd to the length and to length entries, and adds keyBase to the first char.
     */
    private static int offsetBase;
    private static int offsetAdd;
    private static int keyBase;
    private static byte[] byteData;
    private static short[] shortData;
    private static int counterB;
    private final Context context;
    private final FSVpn vpn;

    /**
     * LruCache counts entries by default, so at most 6 bitmaps are held until resize changes the
     * bound; the least recently used one is evicted first.
     */
    private final LruCache<String, Bitmap> cache;
    /**
     * Both switches are set true in the constructor and never reassigned in this class.
     */
    private boolean useResourceFlags;
    private boolean useFallbackIcon;
    /**
     * Prefix for drawable names, so a country "US" resolves to a resource named "flag_us".
     */
    private String resourcePrefix;
    private final Object lock;

    static {
        initTables();
        try {
            int i = counterA + 125;
            counterB = i % 128;
            int i1 = i % 2;
        } catch (Exception e) {
            throw e;
        }
    }

    public SiteFlagCache(final Context context, FSVpn vpn) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.vpn = vpn;

        this.cache = new LruCache<>(6);
        this.useResourceFlags = true;
        this.useFallbackIcon = true;
        this.resourcePrefix = "flag_";
        this.lock = new Object();
    }

    public final void resize(int maxSize) {
        synchronized(lock) {
            // Shrinking evicts least recently used bitmaps at once, and holding lock keeps that
            // from interleaving with a get or put in loadFlagBitmap.
            cache.resize(maxSize);
            Unit unit = Unit.INSTANCE;
        }
    }

    /**
     * Returns null only when the bitmap source, the named resource and the fallback all fail, or a
     * switch turns a step off.
     */
    public final Drawable getFlag(String country) {
        int next = counterA + 5;
        counterB = next % 128;
        int parity = next % 2;
        Intrinsics.checkNotNullParameter(country, "country");
        byte b = (byte) (TextUtils.indexOf("", '0') + 1) ;
        float minVolume = AudioTrack.getMinVolume();
        // The decoded string is interned and discarded; nothing from it feeds the lookups below.
        decode(b, (int) (-113 - (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1))), ((int) (ViewConfiguration.getLongPressTimeout() >> 16)) - 1013956342, (short) (ViewConfiguration.getEdgeSlop() >> 16), 154731211 - ((int) ExpandableListView.getPackedPositionChild(0L))).intern();

        // The cache or VPN source is always tried first, before any resource lookup.
        Drawable drawable = loadFlagBitmap(country);
        // 35 marks a null drawable, so the resource step runs only after the bitmap step fails and
        // only when useResourceFlags is set; both arms of the parity test call
        // loadFlagFromResources.
        if ((drawable == null ? (char) 35 : (char) 84) == 35) {
            int next2 = counterB + 117;
            counterA = next2 % 128;
            int parity2 = next2 % 2;
            if (this.useResourceFlags) {
                int next3 = counterA + 77;
                counterB = next3 % 128;
                if ((next3 % 2 != 0 ? ' ' : '.') != '.') {
                    drawable = loadFlagFromResources(country);
                    try {
                        ((SiteFlagCache) null).hashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    drawable = loadFlagFromResources(country);
                }
            }
        }

        // 'Z' is chosen when useFallbackIcon is true, so the fallback runs only when no drawable
        // has been found yet and the switch is on.
        if (drawable == null && (this.useFallbackIcon ? 'Z' : 'R') != 'R') {
            try {
                // The name is looked up among this package's drawables; a missing resource gives
                // identifier 0, which makes getDrawable throw Resources.NotFoundException, caught
                // below so the method returns null.
                int identifier = this.context.getResources().getIdentifier("circle_light_gray", "drawable", this.context.getPackageName());
                Resources resources = this.context.getResources();
                drawable = resources.getDrawable(identifier, null);
            } catch (Resources.NotFoundException e) {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                // Failure is absorbed: the decoded string is discarded and drawable stays null.
                decode((byte) ((packedPositionForChild < 0L ? -1 : (packedPositionForChild == 0L ? 0 : 1)) + 1), (int) (-113 - View.resolveSize(0, 0)), (int) (-1013956342 - ((Process.getThreadPriority(0) + 20) >> 6)), (short) KeyEvent.keyCodeFromString(""), 154731212 + View.resolveSize(0, 0)).intern();
            }
        }

        return drawable;
    }

    /**
     * On a hit the cached bitmap is wrapped in a new BitmapDrawable. On a miss the bitmap is
     * requested from vpn, or taken as null when vpn is null. A non-null bitmap is cached before it
     * is wrapped. A null result is not cached, so the same country is fetched again on every later
     * call.
     */
    private Drawable loadFlagBitmap(String str) {
        // The whole get, fetch and put runs under lock, so two threads missing the same key never
        // both fetch it, but a slow getSiteFlag call also holds up every other lookup and resize.
        synchronized(lock) {
            Bitmap bitmap = this.cache.get(str);
            if (bitmap == null) {

                FSVpn source = this.vpn;
                Bitmap siteFlag;
                if (source != null) {
                    siteFlag = source.getSiteFlag(this.context, str);
                } else {
                    siteFlag = null;
                }

                if (siteFlag != null) {
                    this.cache.put(str, siteFlag);
                    Resources resources = this.context.getResources();
                    return new BitmapDrawable(resources, siteFlag);
                }
                return null;
            } else {
                Resources resource = this.context.getResources();
                return new BitmapDrawable(resource, bitmap);
            }
        }
    }

    private Drawable loadFlagFromResources(String str) {
        int identifier;
        StringBuilder append;
        int i;
        Drawable drawable;
        // Builds the resource name from resourcePrefix and the lowercased country, e.g. "DE"
        // becomes "flag_de", and returns null when no drawable of that name exists.
        StringBuilder sb = new StringBuilder();

        try {
            append = sb.append(this.resourcePrefix);
            // Locale.US makes the lowercasing independent of the device locale; under a Turkish
            // locale "I" would otherwise become a dotless "ı" and the name would not match.
            Locale locale = Locale.US;
            Intrinsics.checkNotNullExpressionValue(locale, "");
            String lower = str.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lower, "this as java.lang.String).toLowerCase(locale)");

            String str2 = append.append(lower).toString();

            int identifier2 = this.context.getResources().getIdentifier(str2, "drawable", this.context.getPackageName());
            if (identifier2 != 0) {
                // i serves as a found marker: 4 means getIdentifier returned a real id, 55 means
                // it returned 0 and no drawable is loaded.
                i = 4;
                identifier = identifier2;
            } else {
                i = 55;
                identifier = 0;
            }
        } catch (Exception e) {
            throw e;
        }


        if (i != 4) {
            drawable = null;
        } else {
            drawable = this.context.getResources().getDrawable(identifier, null);
            int next = counterB + 85;
            counterA = next % 128;
            int parity = next % 2;
        }

        int next2 = counterA + 5;
        counterB = next2 % 128;
        if ((next2 % 2 != 0 ? (char) 1 : (char) 0) == 1) {
            try {
                int length = ((Object[]) null).length;
                return drawable;
            } catch (Throwable th) {
                throw th;
            }
        }

        return drawable;
    }

    // Rebuilds a string from the encoded tables.
    private static String decode(byte b, int i, int i2, short s, int i3) {
        synchronized(DecodeState3.lock) {
            StringBuilder sb = new StringBuilder();
            // i plus offsetAdd gives the output length; a sum of -1 means the length is read
            // instead from the table entry at offsetBase plus i3, with offsetAdd added.
            int i4 = i + offsetAdd;
            int i5 = 0;
            char c = i4 == -1 ? (char) 1 : (char) 0;
            if (c != 0) {
                if (byteData != null) {
                    i4 = (int) ((byte) (byteData[offsetBase + i3] + offsetAdd));
                } else {
                    i4 = (int) ((short) (shortData[offsetBase + i3] + offsetAdd));
                }
            }

            // A length of zero or less skips the loop and returns an empty string.
            if (i4 > 0) {
                // position starts at the last table entry needed and moves down one per char, so
                // the table is read back to front.
                DecodeState3.position = (i3 + i4) - 2 + offsetBase + (c != 0 ? (char) 1 : (char) 0);
                DecodeState3.key = b;
                // The first char comes straight from i2 plus keyBase; each later one is the
                // previous char plus key XOR (entry plus s), so every char depends on all the
                // chars before it.
                DecodeState3.current = (char) (i2 + keyBase);
                sb.append(DecodeState3.current);
                DecodeState3.previous = DecodeState3.current;
                DecodeState3.index = 1;
                while (DecodeState3.index < i4) {
                    if (byteData != null) {
                        byte b2 = byteData[DecodeState3.position--];

                        DecodeState3.current = (char) (DecodeState3.previous + (DecodeState3.key ^ ((byte) (b2 + s))));
                    } else {
                        short s2 = shortData[DecodeState3.position--];

                        DecodeState3.current = (char) (DecodeState3.previous + (DecodeState3.key ^ ((short) (s2 + s))));
                    }

                    sb.append(DecodeState3.current);
                    DecodeState3.previous = DecodeState3.current;
                    DecodeState3.index++;
                }
            }

            return sb.toString();
        }
    }

    static void initTables() {
        // Once byteData is allocated with 8 entries it is non-null, so decode always reads
        // byteData and never reaches shortData.
        offsetBase = -154731212;
        offsetAdd = 122;
        keyBase = 1013956412;
        byteData = new byte[8];
    }
}
