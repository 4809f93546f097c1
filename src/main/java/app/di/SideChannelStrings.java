/*
 * Builds a fixed table of 154 strings once, when the class loads, and `writeName` writes one of
 * them as a JSON property name through Gson's `JsonWriter`. The static block first fills the
 * shared byte table `tokens` and sets `key`, because each later `decode` call reads `tokens`, and
 * many of its arguments are derived from `tokens` or `key`. Each `decode` call rebuilds one string
 * from a starting value, a length and a run of table bytes, and stores it at a fixed slot in
 * `strings`. After loading, callers only pick entries by index.
 */
package app.di;

import com.google.gson.stream.JsonWriter;
import java.io.IOException;
/**
 * Implements `NameWriter` by mapping an integer to a prebuilt name, so callers pass indices rather
 * than literal names.
 */
public final class SideChannelStrings implements NameWriter {

    /**
     * Read by every `decode` call. It must be assigned before the first `decode` call in the
     * static block, which is why the assignment comes first.
     */
    private static byte[] tokens;
    /**
     * A blank final that the static block assigns, so it is set exactly once. Arguments derived
     * from it, such as `0x2 + key`, are worked out when the block runs.
     */
    public static final int key;
    /**
     * Holds the decoded names. The index passed to `writeName` selects a slot here, so valid
     * indices run from 0 to 153.
     */
    private static final String[] strings;

    static {
        byte[] t = new byte[1553];
        // Turns 1553 chars into 1553 bytes with ISO-8859-1, which maps each char to exactly one
        // byte, so the copy below fills the whole array.
        byte[] src = new String(new char[1553]).getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
        System.arraycopy(src, 0, t, 0, 1553);
        tokens = t;
        // Set before the decode calls, since several offsets, lengths and `xk` values are computed
        // from it. For example, the offset `0x204 | key` is 766, `0x2 + key` is 252, and `key >>>
        // 1` is 125.
        key = 250;
        // Each of the following lines fills one slot with a chosen index, so the order of the
        // calls does not match the order of the slots.
        String[] s = new String[154];
        s[11] = decode((short) 1538, (short) 84, (byte) -tokens[639]);
        s[98] = decode((short) 1533, (byte) (key & 0x157), (byte) (tokens[628] - 1));
        s[19] = decode((short) 1516, (byte) (tokens[0] - 1), tokens[104]);
        s[39] = decode((short) 1496, (short) 83, (byte) (tokens[731] - 1));
        s[116] = decode((short) 1489, (short) 61, (byte) (tokens[300] + 1));
        s[103] = decode((short) 1481, (short) 61, tokens[731]);
        s[58] = decode((short) 1475, (byte) (tokens[720] - 1), (byte) ((tokens[720] - 1) & 0xE4));
        s[107] = decode((short) 1465, tokens[720], tokens[61]);
        s[62] = decode((short) 1433, tokens[1235], tokens[1368]);
        s[33] = decode((short) 1420, (short) 78, (byte) (tokens[300] - 1));
        // With `xk` 0x27 (39), `decode` makes an 8-byte result and reads `tokens[132]` through
        // `tokens[138]`, because it starts at index 1541 - 1410 = 131 and pre-increments.
        s[54] = decode((short) 1410, (short) 78, (byte) 0x27);
        s[104] = decode((short) 1403, (short) 72, tokens[121]);
        s[119] = decode((short) 1384, (byte) -tokens[1054], tokens[731]);
        s[86] = decode((short) 1378, (byte) (tokens[0] + 1), (byte) -tokens[639]);
        s[44] = decode((short) 1373, (short) 77, (byte) (key & 0x2F));
        s[55] = decode((short) 1369, (byte) -tokens[753], tokens[300]);
        s[65] = decode((short) 1360, (byte) (tokens[0] - 1), (byte) (tokens[628] - 1));
        s[0] = decode((short) 1343, tokens[1166], tokens[731]);
        s[91] = decode((short) 1337, (short) 61, (byte) (key & 0x27));
        s[144] = decode((short) 1325, (short) 69, (byte) (tokens[1081] + 1));
        s[148] = decode((short) 1324, (byte) (tokens[0] - 1), (byte) (key & 0x2F));
        s[15] = decode((short) 1320, (byte) (tokens[720] - 1), tokens[300]);
        s[89] = decode((short) 1311, (byte) (tokens[1161] - 1), tokens[316]);
        s[6] = decode((short) 1293, tokens[720], tokens[18]);
        s[108] = decode((short) 1267, tokens[0], tokens[1368]);
        s[82] = decode((short) 1254, (byte) (tokens[0] + 1), tokens[300]);
        s[118] = decode((short) 1245, (byte) (key & 0x157), (byte) (key & 0x27));
        s[24] = decode((short) 1233, tokens[1161], tokens[20]);
        s[18] = decode((short) 1187, (byte) -tokens[753], (byte) -tokens[639]);
        s[49] = decode((short) 1182, (byte) -tokens[753], (byte) -tokens[1080]);
        s[2] = decode((short) 1179, (byte) (tokens[0] - 1), (byte) -tokens[639]);
        s[4] = decode((short) 1174, (byte) (tokens[720] - 1), tokens[595]);
        s[138] = decode((short) 1160, (byte) -tokens[753], tokens[628]);
        s[133] = decode((short) 1144, tokens[720], (byte) -tokens[639]);
        s[151] = decode((short) 1139, (byte) -tokens[2], (byte) ((byte) -tokens[2] >>> 1));
        s[106] = decode((short) 1129, (byte) (tokens[720] - 1), tokens[1368]);
        s[31] = decode((short) 1116, (short) 78, (byte) -tokens[608]);
        s[90] = decode((short) 1105, tokens[720], (byte) -tokens[639]);
        s[51] = decode((short) 1100, (byte) -tokens[753], (byte) (key & 0x27));
        s[101] = decode((short) 1088, (byte) -tokens[2], (byte) ((byte) -tokens[2] >>> 1));
        s[72] = decode((short) 1078, (byte) (tokens[0] - 1), (byte) -tokens[639]);
        s[96] = decode((short) 1073, (byte) -tokens[753], (byte) (tokens[300] - 1));
        s[124] = decode((short) 1063, tokens[0], (byte) (tokens[300] + 1));
        s[77] = decode((short) 1055, (short) 69, tokens[316]);
        s[34] = decode((short) 1037, (byte) (tokens[0] - 1), (byte) ((byte) (tokens[0] - 1) >>> 1));
        s[110] = decode((short) 1030, tokens[1161], (byte) -tokens[1080]);
        s[41] = decode((short) 1027, tokens[1161], (byte) (key & 0x27));
        s[36] = decode((short) 1015, (short) 65, tokens[394]);
        s[149] = decode((short) 993, (byte) -tokens[2], (byte) -tokens[608]);
        s[17] = decode((short) 982, (byte) -tokens[753], tokens[316]);
        s[78] = decode((short) 964, tokens[720], (byte) (tokens[300] - 1));
        s[42] = decode((short) 954, (byte) (tokens[0] - 1), tokens[300]);
        s[137] = decode((short) 945, (short) 78, (byte) (key & 0x2F));
        s[136] = decode((short) 941, (short) 78, tokens[104]);
        s[3] = decode((short) 921, tokens[720], (byte) (tokens[300] + 1));
        s[5] = decode((short) 913, tokens[720], (byte) -tokens[1080]);
        s[146] = decode((short) 910, (short) 61, tokens[595]);
        s[63] = decode((short) 896, (byte) (tokens[1161] - 1), tokens[731]);
        s[111] = decode((short) 890, tokens[1161], (byte) -tokens[1080]);
        s[94] = decode((short) 887, (short) 83, (byte) (tokens[300] + 1));
        s[153] = decode((short) 879, (byte) -tokens[2], tokens[1081]);
        s[32] = decode((short) 877, (byte) -tokens[2], (byte) -tokens[639]);
        s[61] = decode((short) 872, tokens[0], (byte) (tokens[300] + 1));
        s[93] = decode((short) 864, (byte) (tokens[1161] - 1), (byte) (tokens[300] + 1));
        s[132] = decode((short) 856, (byte) -tokens[753], (byte) -tokens[608]);
        s[10] = decode((short) 845, (byte) -tokens[753], tokens[1368]);
        s[79] = decode((short) 832, (byte) (tokens[1161] - 1), (byte) (tokens[300] - 1));
        s[14] = decode((short) 822, tokens[20], tokens[316]);
        s[9] = decode((short) 804, tokens[0], (byte) (tokens[731] - 1));
        s[87] = decode((short) 797, (byte) (tokens[720] - 1), (byte) -tokens[639]);
        s[75] = decode((short) 792, tokens[0], (byte) -tokens[639]);
        s[109] = decode((short) 787, (byte) (tokens[0] + 1), tokens[1081]);
        s[117] = decode((short) 785, (byte) (tokens[0] - 1), tokens[121]);
        // `0x204 | key` is 0x2FE, which is 766, so this offset fits between its neighbours 785 and
        // 761.
        s[27] = decode((short) (0x204 | key), tokens[0], (byte) -tokens[639]);
        s[30] = decode((short) 761, tokens[0], (byte) -tokens[639]);
        s[134] = decode((short) 756, tokens[0], (byte) -tokens[639]);
        s[122] = decode((short) 751, tokens[0], (byte) -tokens[639]);
        s[141] = decode((short) 746, tokens[1166], tokens[628]);
        s[29] = decode((short) 730, (byte) (tokens[720] - 1), (byte) ((tokens[720] - 1) & 0xE6));
        s[25] = decode((short) 722, tokens[0], (byte) -tokens[639]);
        s[28] = decode((short) 717, tokens[0], (byte) -tokens[639]);
        s[129] = decode((short) 712, (byte) (tokens[0] - 1), tokens[161]);
        s[88] = decode((short) 688, (short) 78, (byte) 0x27);
        s[81] = decode((short) 681, (byte) (tokens[720] - 1), tokens[731]);
        s[16] = decode((short) 675, tokens[720], (byte) -tokens[1080]);
        s[85] = decode((short) 672, tokens[0], (byte) -tokens[608]);
        s[1] = decode((short) 661, (byte) (tokens[0] - 1), (byte) (key & 0x2F));
        s[35] = decode((short) 657, tokens[720], (byte) -tokens[608]);
        s[20] = decode((short) 646, (short) 61, (byte) (tokens[300] + 1));
        s[74] = decode((short) 638, (byte) (tokens[0] - 1), (byte) (key & 0x27));
        s[13] = decode((short) 626, tokens[1161], (byte) (tokens[731] - 1));
        s[115] = decode((short) 619, (short) 65, tokens[45]);
        s[21] = decode((short) 598, (byte) (tokens[0] + 1), (byte) (tokens[300] + 1));
        s[57] = decode((short) 590, (byte) (tokens[0] - 1), (byte) (tokens[628] - 1));
        s[113] = decode((short) 573, (byte) (key & 0x14C), (byte) (key & 0x2F));
        s[147] = decode((short) 569, tokens[1161], (byte) -tokens[1080]);
        s[67] = decode((short) 566, (byte) -tokens[753], (byte) -tokens[608]);
        s[97] = decode((short) 555, (byte) -tokens[1165], (byte) (tokens[300] - 1));
        s[69] = decode((short) 545, (byte) (tokens[0] + 1), (byte) -tokens[1054]);
        s[45] = decode((short) 530, (short) 78, tokens[13]);
        s[64] = decode((short) 492, (short) 61, (byte) -tokens[608]);
        s[48] = decode((short) 481, tokens[3], (byte) (key & 0x2F));
        s[139] = decode((short) 477, (byte) -tokens[753], tokens[731]);
        s[112] = decode((short) 471, (byte) (tokens[720] - 1), (byte) -tokens[639]);
        s[43] = decode((short) 466, (byte) -tokens[1165], (byte) -tokens[608]);
        s[143] = decode((short) 455, (byte) -tokens[753], tokens[595]);
        s[37] = decode((short) 441, (byte) (key & 0x14C), (byte) -tokens[1080]);
        s[26] = decode((short) 438, (byte) (key & 0x157), tokens[731]);
        s[47] = decode((short) 432, (byte) (key & 0x14C), tokens[731]);
        s[50] = decode((short) 426, (byte) (key & 0x14F), (byte) -tokens[1080]);
        s[131] = decode((short) 423, (byte) (key & 0x14C), tokens[316]);
        s[73] = decode((short) 405, (byte) (tokens[0] - 1), tokens[628]);
        s[130] = decode((short) 389, (short) 78, (byte) -tokens[639]);
        s[84] = decode((short) 384, (short) 61, tokens[595]);
        s[127] = decode((short) 370, (byte) (tokens[1161] - 1), tokens[731]);
        s[23] = decode((short) 364, (byte) (tokens[720] - 1), (byte) -tokens[1080]);
        s[83] = decode((short) 361, (short) 78, (byte) -tokens[639]);
        s[135] = decode((short) 356, (byte) (tokens[720] - 1), (byte) ((tokens[720] - 1) & 0xE4));
        s[92] = decode((short) 346, (short) 61, tokens[731]);
        s[7] = decode((short) 340, (byte) (tokens[0] - 1), tokens[316]);
        s[126] = decode((short) 322, (byte) (tokens[1161] - 1), (byte) (key & 0x2F));
        s[46] = decode((short) 318, (byte) (tokens[720] - 1), (byte) -tokens[639]);
        s[68] = decode((short) 313, (byte) (tokens[720] - 1), tokens[731]);
        s[8] = decode((short) 307, (byte) -tokens[1054], (byte) (tokens[300] + 1));
        s[145] = decode((short) 299, tokens[720], (byte) (tokens[731] - 1));
        s[150] = decode((short) 292, (short) 61, (byte) -tokens[608]);
        s[71] = decode((short) 281, tokens[720], (byte) (key & 0x27));
        s[56] = decode((short) 269, (byte) (tokens[720] - 1), (byte) -tokens[639]);
        s[53] = decode((short) 264, (byte) -tokens[753], (byte) (key & 0x27));
        s[22] = decode((short) (0x2 + key), (byte) (tokens[0] - 1), tokens[300]);
        s[152] = decode((short) 243, (byte) -tokens[631], (byte) (tokens[628] - 1));
        // `0x3E7 & key` is 0xE2, which is 226, and `0x3CF & key` on a later line is 0xCA, which is
        // 202. Both are plain offsets worked out from `key`.
        s[105] = decode((short) (0x3E7 & key), tokens[1161], (byte) -tokens[639]);
        s[60] = decode((short) 221, (short) 65, (byte) (key & 0x27));
        s[80] = decode((short) 209, (byte) (tokens[720] - 1), (byte) ((tokens[720] - 1) & 0xE7));
        s[121] = decode((short) (0x3CF & key), (byte) -tokens[1165], tokens[731]);
        s[95] = decode((short) 196, (byte) (tokens[0] + 1), tokens[300]);
        s[123] = decode((short) 187, (byte) (tokens[720] - 1), tokens[731]);
        s[40] = decode((short) 181, (short) 61, tokens[628]);
        s[100] = decode((short) 165, (byte) -tokens[2], tokens[731]);
        s[76] = decode((short) 159, (short) 78, tokens[50]);
        s[102] = decode((short) (key >>> 1), tokens[0], tokens[1081]);
        s[52] = decode((short) 123, tokens[0], tokens[731]);
        s[142] = decode((short) 117, (byte) -tokens[2], (byte) -tokens[1054]);
        s[66] = decode((short) 102, (byte) -tokens[753], tokens[628]);
        s[120] = decode((short) 86, (short) 82, tokens[1081]);
        s[99] = decode((short) 84, (short) 79, tokens[731]);
        s[70] = decode((short) 78, (byte) (tokens[1161] - 1), tokens[595]);
        s[12] = decode((short) tokens[720], (byte) -tokens[2], tokens[628]);
        // `key & 0x34` gives an offset of 48. The next lines take their offsets straight from
        // table bytes.
        s[140] = decode((short) (key & 0x34), (byte) (tokens[0] + 1), (byte) (key & 0x2F));
        s[59] = decode((short) tokens[1081], tokens[0], (byte) -tokens[1080]);
        s[125] = decode((short) -tokens[639], tokens[0], (byte) (tokens[628] - 1));
        s[114] = decode((short) tokens[394], (byte) -tokens[2], (byte) -tokens[1054]);
        s[128] = decode((short) tokens[48], (byte) -tokens[753], tokens[300]);
        s[38] = decode((short) tokens[20], (byte) (tokens[20] | 0x3D), (byte) -tokens[608]);
        // Published only after all slots are assigned, so `writeName` sees the finished table.
        strings = s;
    }

    /**
     * Looks up the prebuilt string and hands it to `JsonWriter.name`. An index outside 0 to 153
     * throws `ArrayIndexOutOfBoundsException` before anything is written. `IOException` comes only
     * from the writer.
     */
    @Override
    public final void writeName(JsonWriter jsonWriter, int i) throws IOException {
        jsonWriter.name(strings[i]);
    }

    /**
     * Rebuilds one string as a running sum. `len` sets the first byte, `off` picks where in
     * `tokens` the run starts, and `xk` sets the output length as 47 - xk. The length must be at
     * least 1, because the first byte is stored before the length is checked. An `xk` above 47
     * fails with `NegativeArraySizeException`.
     */
    private static String decode(short off, short len, int xk) {
        // The first output byte is `len + 36`, narrowed to a byte. For example, `len` 78 starts at
        // 114.
        int n = len + 36;
        byte[] tmp = tokens;
        // The `xk` values passed in are bytes, so a negative `xk` gives a length above 47.
        byte[] b = new byte[47 - xk];
        // `i` sits one before the first table byte read, because the loop pre-increments it. With
        // `off` 1538 the reads start at `tokens[4]`.
        int i = 1541 - off, j = 0;
        // without a table the start value is shifted by the output length
        if (tmp == null) { n += b.length - 3; }
        // each byte is the previous one plus the next table byte minus 3
        while (true) {
            // The `(byte)` cast keeps only the low 8 bits, so `n` may grow beyond a byte's range
            // without harm.
            b[j++] = (byte) n;
            // Breaking here, before the read, means exactly `b.length - 1` table bytes are
            // consumed per string.
            if (j == b.length) { break; }
            n += tmp[++i] - 3;
        }
        // The `String(byte[], int hibyte)` constructor with a high byte of 0 turns each byte into
        // a char from 0 to 255 with no charset lookup.
        return new String(b, 0);
    }
}
