/*
 * Builds, once at class initialization, a table from JSON property names to integer field indexes,
 * and answers lookups from it through readIndex. The static block copies a 1553-byte table into
 * data, sets BASE, then calls decode once per entry. Each call produces one key string from a
 * start value, a length and an offset into that table, and the key is stored with its index in a
 * HashMap. readIndex consumes the next property name from a Gson JsonReader and returns the mapped
 * index, or -1 for a name not in the map. Any failure during initialization is rethrown unchanged
 * through rethrow.
 */
package app.di;

import com.google.gson.stream.JsonReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The class holds no instance state, so every instance answers readIndex from the same static map.
 */
public final class TransactionCodes implements FieldIndexReader {
    /**
     * Assigned 40 inside the static block. Many decode arguments are derived from it, for example
     * BASE - 1 = 39, BASE | 21 = 61, BASE | 23 = 63 and BASE << 1 = 80.
     */
    public static final int BASE;
    /**
     * The table decode reads its deltas from. It is assigned before the first decode call and not
     * reassigned anywhere in this class.
     */
    private static byte[] data;
    /**
     * Filled once in the static block and read only by readIndex. A name with no entry makes
     * readIndex return -1.
     */
    private static final Map<String, Integer> codes;

    static {
        // The whole initialization sits in one try so that any Throwable reaches rethrow. That
        // includes the checked exception getBytes declares for an unknown charset, which cannot
        // occur for the standard ISO-8859-1 charset.
        try {
            byte[] buf = new byte[1553];
            // ISO-8859-1 encodes each char as exactly one byte, so the 1553-char string yields
            // 1553 bytes and the copy fills buf completely.
            System.arraycopy(new String(new char[1553]).getBytes("ISO-8859-1"), 0, buf, 0, 1553);
            data = buf;
            // data and BASE are both set before the first put, because the decode arguments below
            // read them.
            BASE = 40;
            // Maps each decoded key to its field index.
            Map<String, Integer> m = new HashMap<>();
            // Each entry decodes one key from table bytes and small constants and pairs it with an
            // index. Arguments are narrowed with casts, so a value such as -data[104] wraps into
            // the byte range before decode uses it. If two calls decode to the same string, the
            // later put replaces the earlier index.
            m.put(decode((short) 84, (byte) data[639], (short) data[20]), 112);
            m.put(decode((short) 82, (byte) (data[1367] - 1), (short) data[5]), 53);
            m.put(decode((short) 79, (byte) -data[104], (short) data[2]), 46);
            // Worked case: key2 = BASE - 1 = 39 and key3 = BASE + 2 = 42. decode builds an 8-byte
            // key (47 - 39) and reads its seven deltas from data[46] through data[52].
            m.put(decode((short) 83, (byte) (BASE - 1), (short) (BASE + 2)), 106);
            m.put(decode((byte) (BASE | 21), (byte) (BASE - 2), (short) 49), 111);
            m.put(decode((byte) (BASE | 21), (byte) BASE, (short) (BASE | 17)), 98);
            // Here key1 is BASE | 23 = 63 and key2 is 63 & 228 = 36, giving an 11-byte key. key3
            // is 36 | 27 = 63, so reading starts at data[67].
            m.put(decode((byte) (BASE | 23), (byte) ((BASE | 23) & 228), (short) (((BASE | 23) & 228) | 27)), 28);
            m.put(decode((byte) data[1160], (byte) data[97], (short) 73), 115);
            m.put(decode((byte) -data[1235], (byte) data[419], (short) (data[419] | 72)), 3);
            m.put(decode((short) 78, (byte) (BASE - 4), (short) ((BASE - 4) | 82)), 121);
            m.put(decode((short) 78, (byte) 39, (short) -data[1]), 27);
            m.put(decode((short) 72, (byte) data[299], (short) 135), 50);
            m.put(decode((byte) data[1054], (byte) BASE, (short) 154), 77);
            m.put(decode((short) 81, (byte) data[639], (short) (BASE << 2)), 124);
            m.put(decode((byte) (data[753] + 1), (byte) (BASE + 2), (short) 165), 71);
            m.put(decode((byte) data[753], (byte) -data[300], (short) (BASE | 129)), 125);
            m.put(decode((short) 79, (byte) (data[1367] - 1), (short) 178), 122);
            m.put(decode((byte) -data[1166], (byte) BASE, (short) 195), 94);
            m.put(decode((byte) (BASE | 21), (byte) (data[608] - 1), (short) 201), 38);
            m.put(decode((byte) (data[1165] + 1), (byte) (BASE + 5), (short) 213), 19);
            m.put(decode((short) 79, (byte) (BASE + 2), (short) 214), 105);
            m.put(decode((byte) (BASE | 23), (byte) -data[300], (short) 218), 6);
            m.put(decode((byte) (data[1160] + 1), (byte) -data[316], (short) 227), 59);
            m.put(decode((byte) data[1160], (byte) data[409], (short) (data[409] | 225)), 102);
            m.put(decode((byte) (BASE << 1), (byte) data[419], (short) 271), 120);
            m.put(decode((short) 81, (byte) -data[300], (short) 284), 10);
            m.put(decode((short) 82, (byte) (data[608] - 1), (short) 293), 64);
            m.put(decode((byte) -data[1161], (byte) data[20], (short) (data[20] | 305)), 153);
            m.put(decode((byte) data[753], (byte) data[639], (short) 351), 60);
            m.put(decode((byte) data[753], (byte) data[1080], (short) 356), 81);
            m.put(decode((short) 79, (byte) data[639], (short) 359), 9);
            m.put(decode((byte) (BASE | 23), (byte) data[760], (short) (data[760] | 332)), 58);
            m.put(decode((byte) data[753], (byte) data[1367], (short) (BASE | 338)), 76);
            m.put(decode((byte) data[1160], (byte) data[639], (short) 394), 146);
            m.put(decode((short) 73, (byte) 36, (short) 399), 61);
            m.put(decode((byte) (BASE | 23), (byte) data[419], (short) 409), 109);
            m.put(decode((short) 78, (byte) data[608], (short) 422), 89);
            m.put(decode((byte) data[1160], (byte) data[639], (short) 433), 90);
            // The same table byte sets both the length and, OR-ed into 404, the offset. decode
            // needs a non-negative offset, which holds only while that byte is non-negative; a
            // negative byte sign-extends and makes the whole OR negative.
            m.put(decode((byte) data[753], (byte) (data[608] - 1), (short) ((byte) (data[608] - 1) | 404)), 117);
            m.put(decode((short) 73, (byte) 36, (short) 450), 136);
            m.put(decode((short) 79, (byte) data[639], (short) 460), 47);
            m.put(decode((byte) data[753], (byte) (BASE - 4), (short) 465), 62);
            m.put(decode((byte) (BASE << 1), (byte) (BASE - 2), (short) 475), 103);
            m.put(decode((byte) (data[1165] + 1), (byte) -data[316], (short) 483), 5);
            m.put(decode((short) 79, (byte) 39, (short) 501), 135);
            m.put(decode((byte) -data[1161], (byte) data[1080], (short) (BASE | 468)), 80);
            m.put(
                decode((byte) -data[1161], (byte) (data[608] - 1), (short) ((byte) (data[608] - 1) | 477)),
                100
            );
            m.put(decode((byte) (data[1160] + 1), (byte) data[119], (short) 523), 23);
            m.put(decode((short) 73, (byte) data[608], (short) 545), 78);
            m.put(decode((byte) data[753], (byte) -data[316], (short) (BASE | 516)), 113);
            m.put(
                decode((byte) data[1160], (byte) (BASE - 4), (short) ((BASE - 4) | 538)),
                39
            );
            m.put(decode((short) 79, (byte) -data[300], (short) 584), 14);
            m.put(decode((short) 78, (byte) (BASE + 2), (short) 593), 108);
            m.put(decode((short) 78, (byte) -data[104], (short) 597), 137);
            m.put(decode((byte) data[1160], (byte) (BASE - 2), (short) (BASE | 577)), 129);
            m.put(decode((byte) data[1160], (byte) data[1080], (short) 625), 65);
            m.put(decode((byte) (BASE | 21), (byte) data[760], (short) (data[760] | 596)), 139);
            m.put(decode((byte) (data[1160] + 1), (byte) BASE, (short) 642), 12);
            m.put(decode((byte) -data[1161], (byte) data[1080], (short) 648), 104);
            m.put(decode((short) 83, (byte) (BASE - 2), (short) 651), 2);
            m.put(decode((short) 73, (byte) data[730], (short) 659), 83);
            m.put(decode((short) 73, (byte) data[639], (short) 661), 92);
            m.put(decode((byte) (BASE << 1), (byte) (BASE - 2), (short) 666), 133);
            m.put(decode((byte) (data[1160] + 1), (byte) (BASE - 2), (short) 674), 13);
            m.put(decode((byte) data[753], (byte) data[608], (short) (BASE | 642)), 16);
            m.put(decode((byte) data[753], (byte) data[419], (short) (data[419] | 660)), 15);
            m.put(decode((byte) (data[1160] + 1), (byte) (BASE - 4), (short) 706), 42);
            m.put(decode((byte) data[20], (byte) -data[316], (short) 716), 4);
            m.put(decode((byte) (BASE << 1), (byte) (BASE - 1), (short) 734), 49);
            m.put(decode((byte) (BASE | 23), (byte) data[639], (short) 741), 74);
            m.put(decode((byte) (BASE << 1), (byte) data[639], (short) (BASE | 706)), 37);
            m.put(decode((short) 81, (byte) data[730], (short) (data[730] | 707)), 84);
            m.put(decode((short) 79, (byte) data[299], (short) 753), 30);
            m.put(decode((byte) (BASE << 1), (byte) data[639], (short) 772), 138);
            m.put(decode((byte) (BASE << 1), (byte) data[639], (short) 777), 24);
            m.put(decode((byte) (BASE << 1), (byte) data[639], (short) 782), 119);
            m.put(decode((byte) (BASE << 1), (byte) data[639], (short) 787), 87);
            m.put(decode((byte) -data[1166], (byte) data[1367], (short) 792), 34);
            m.put(
                decode((byte) (BASE | 23), (byte) ((BASE | 23) & 230), (short) (BASE | 768)),
                107
            );
            m.put(decode((byte) (BASE << 1), (byte) data[639], (short) 816), 51);
            m.put(decode((byte) (BASE << 1), (byte) data[639], (short) 821), 66);
            m.put(decode((short) 79, (byte) data[2], (short) (BASE | 786)), 35);
            m.put(decode((short) 78, (byte) 39, (short) 850), 45);
            m.put(decode((byte) (BASE | 23), (byte) BASE, (short) 857), 79);
            m.put(decode((byte) data[1160], (byte) data[1080], (short) 863), 93);
            m.put(decode((byte) (BASE << 1), (byte) data[608], (short) 866), 68);
            m.put(decode((short) 79, (byte) (BASE + 2), (short) (BASE | 837)), 40);
            m.put(decode((byte) data[1160], (byte) data[608], (short) 881), 127);
            m.put(decode((byte) (BASE | 21), (byte) (BASE - 2), (short) (BASE | 852)), 151);
            m.put(decode((short) 79, (byte) (data[608] - 1), (short) 900), 26);
            m.put(decode((byte) -data[1161], (byte) (BASE - 1), (short) 912), 48);
            m.put(decode((byte) (data[1160] + 1), (byte) data[1431], (short) 919), 86);
            m.put(decode((short) 81, (byte) (BASE - 2), (short) (BASE | 900)), 25);
            m.put(decode((short) 79, (byte) (data[1367] - 1), (short) 948), 143);
            m.put(decode((short) 72, (byte) (BASE + 2), (short) 965), 20);
            m.put(decode((byte) -data[1161], (byte) data[1080], (short) 969), 101);
            m.put(decode((byte) data[753], (byte) data[608], (short) 972), 130);
            m.put(decode((byte) data[1165], (byte) (BASE - 4), (short) 983), 148);
            m.put(decode((short) 81, (byte) data[1054], (short) 993), 128);
            m.put(decode((short) 78, (byte) data[26], (short) 1008), 132);
            m.put(
                decode((byte) (BASE | 21), (byte) data[608], (short) 1046),
                56
            );
            m.put(decode((byte) (data[1165] - 1), (byte) (BASE + 2), (short) 1057), 140);
            m.put(decode((byte) data[753], (byte) BASE, (short) 1061), 118);
            m.put(decode((byte) (BASE | 23), (byte) data[639], (short) (data[639] | 1026)), 75);
            m.put(decode((byte) data[1165], (byte) data[608], (short) 1072), 29);
            m.put(decode((byte) data[753], (byte) data[760], (short) (data[760] | 1051)), 126);
            m.put(decode((short) 72, (byte) data[1080], (short) 1097), 142);
            m.put(decode((short) 82, (byte) BASE, (short) 1100), 110);
            m.put(decode((short) 72, (byte) BASE, (short) 1106), 96);
            m.put(decode((short) 74, (byte) data[1080], (short) 1112), 17);
            m.put(decode((short) 72, (byte) -data[316], (short) 1115), 70);
            m.put(decode((short) 79, (byte) data[1367], (short) (BASE | 1093)), 91);
            m.put(decode((short) 78, (byte) data[639], (short) (data[639] | 1108)), 123);
            m.put(decode((byte) (BASE | 21), (byte) data[760], (short) 1154), 97);
            m.put(decode((byte) (data[1160] + 1), (byte) BASE, (short) 1168), 52);
            m.put(decode((byte) (BASE | 23), (byte) data[1080], (short) 1174), 7);
            m.put(decode((short) 78, (byte) data[639], (short) 1177), 69);
            m.put(
                decode((byte) (BASE | 23), (byte) ((BASE | 23) & 228), (short) 1182),
                44
            );
            m.put(decode((byte) (BASE | 21), (byte) BASE, (short) (BASE | 1152)), 18);
            m.put(
                decode((short) 79, (byte) -data[316], (short) (BASE | 1158)),
                36
            );
            m.put(decode((byte) (data[1160] + 1), (byte) (BASE + 2), (short) 1216), 0);
            m.put(decode((byte) (BASE | 23), (byte) data[639], (short) 1220), 88);
            m.put(decode((byte) (BASE | 23), (byte) BASE, (short) 1225), 114);
            m.put(decode((byte) data[1054], (byte) (BASE - 2), (short) 1231), 55);
            m.put(decode((byte) data[1160], (byte) (BASE - 1), (short) 1239), 33);
            m.put(decode((byte) (BASE | 21), (byte) data[608], (short) 1246), 149);
            m.put(
                decode(
                    (byte) data[1160],
                    (byte) (data[608] - 1),
                    (short) (BASE | 1217)
                ),
                145
            );
            m.put(decode((byte) (BASE | 23), (byte) data[639], (short) 1269), 150);
            m.put(
                decode(
                    (byte) data[753],
                    (byte) (data[608] - 1),
                    (short) ((byte) (data[608] - 1) | 1240)
                ),
                32
            );
            m.put(decode((short) 79, (byte) -data[300], (short) 1286), 144);
            m.put(
                decode(
                    (byte) data[631],
                    (byte) (data[1367] - 1),
                    (short) 1295
                ),
                95
            );
            m.put(decode((byte) -data[1161], (byte) data[639], (short) 1312), 43);
            m.put(
                decode(
                    (byte) (data[1160] + 1),
                    (byte) (data[608] - 1),
                    (short) 1317
                ),
                22
            );
            m.put(
                decode((byte) (BASE | 23), (byte) ((BASE | 23) & 231), (short) 1329),
                1
            );
            m.put(decode((byte) data[1165], (byte) BASE, (short) (BASE | 1296)), 41);
            m.put(
                decode((short) 81, (byte) -data[300], (short) (BASE | 1302)),
                152
            );
            m.put(decode((byte) (BASE | 23), (byte) BASE, (short) 1351), 99);
            m.put(decode((byte) (BASE | 21), (byte) data[1367], (short) 1357), 31);
            m.put(decode((short) 73, (byte) BASE, (short) 1373), 116);
            m.put(decode((short) 78, (byte) data[4], (short) 1379), 11);
            m.put(decode((byte) (BASE << 1), (byte) data[730], (short) 1413), 63);
            m.put(decode((byte) (BASE << 1), (byte) BASE, (short) 1415), 73);
            m.put(decode((short) 73, (byte) data[1054], (short) 1421), 131);
            m.put(decode((byte) data[753], (byte) data[1367], (short) 1436), 8);
            m.put(decode((short) 82, (byte) data[730], (short) (data[730] | 1408)), 85);
            m.put(decode((short) 79, (byte) BASE, (short) (BASE | 1414)), 72);
            m.put(decode((byte) (data[1160] + 1), (byte) data[760], (short) (data[760] | 1428)), 67);
            m.put(decode((short) 73, (byte) data[1367], (short) 1474), 54);
            m.put(decode((short) 81, (byte) (BASE + 2), (short) 1490), 57);
            m.put(decode((byte) (BASE << 1), (byte) data[1080], (short) 1494), 141);
            m.put(decode((byte) (BASE << 1), (byte) (data[1367] - 1), (short) 1497), 21);
            m.put(decode((short) 73, (byte) data[1054], (short) (BASE | 1474)), 147);
            m.put(decode((byte) data[753], (byte) -data[300], (short) (BASE | 1489)), 134);
            m.put(decode((byte) (BASE | 21), (byte) data[608], (short) 1538), 82);
            // codes is assigned only after every put, and class initialization finishes before any
            // instance method can run, so readIndex always sees the complete map.
            codes = m;
        } catch (Throwable e) {
            // rethrow always throws, so this throw is never reached at runtime. It lets the
            // compiler see that the catch cannot complete normally without assigning the final
            // fields. A non-Error thrown from a static initializer reaches callers as
            // ExceptionInInitializerError.
            throw rethrow(e);
        }
    }

    // Decodes a lookup key from the packed byte table.
    private static String decode(short key1, int key2, short key3) {
        // pos indexes the first delta byte. Each later output byte consumes one table byte, so a
        // call reads data[key3 + 4] through data[key3 + 4 + length - 2].
        int pos = key3 + 4;
        byte[] source = data;
        // length must be at least 1. With key2 = 47 the array is empty and the first store throws;
        // with key2 above 47 the array size is negative. Callers pass bytes, so key2 = -128 gives
        // the longest possible key, 175 bytes.
        int length = 47 - key2;
        // The first output byte comes straight from key1 and uses no table byte.
        int value = key1 + 36;
        byte[] out = new byte[length];
        int last = length - 1;
        int count = 0;
        if (source == null) {
            value = (value - last) - 3;
            pos++;
        }
        // The loop stores first and checks second. It writes value at out[count], returns once the
        // last slot is filled, and otherwise derives the next value, so the table is read length -
        // 1 times.
        while (true) {
            out[count] = (byte) value;
            int next = count + 1;
            if (count == last) {
                // The deprecated hibyte constructor makes each char the byte's unsigned value with
                // a zero high byte. This is the same mapping as ISO-8859-1 and does not depend on
                // the platform charset.
                return new String(out, 0);
            }
            // Each next byte is the previous value minus the table byte minus 3. The sum is
            // computed in int and narrowed by the byte cast at the store, so results outside the
            // byte range wrap modulo 256.
            value = (value - source[pos]) - 3;
            count = next;
            pos++;
        }
    }

    @Override
    public final int readIndex(JsonReader reader) throws IOException {
        // nextName consumes the property name, so whatever this method returns, the reader is left
        // at that property's value. If the next token is not a name, Gson throws
        // IllegalStateException.
        String sb = reader.nextName();
        Integer num = codes.get(sb);
        // An unknown name maps to -1, and its value is left unread for the caller to handle.
        if (num == null) {
            return -1;
        }
        // Every index stored in the map is non-negative, so -1 never collides with a real entry.
        return num;
    }

    /**
     * Throws any Throwable without wrapping it by casting it to the type variable T. T is inferred
     * as an unchecked type at the call site, so the compiler's checked-exception rule does not
     * apply. The RuntimeException return type only lets callers write throw rethrow(e); the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails, whatever the exception's class.
        throw (T) thrown;
    }
}
