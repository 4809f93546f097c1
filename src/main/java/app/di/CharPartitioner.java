/*
 * Reorders characters by a bitmask, and holds public static int fields plus one lock object, which
 * is also reachable as LOCK.
 */
package app.di;

public final class CharPartitioner {
    public static int stateA = 0;
    public static int stateB = 0;
    public static final Object lock = new Object();

    /**
     * Chars whose bit equals mode fill slots 0–3 in order; the rest fill from slot 4, and spill
     * into the front once the tail is full. Example: "abcdef", bitmask 0b000101, mode 1 gives
     * "acefbd".
     */
    public static char[] partition(long bitmask, char[] chars, int mode) {
        char[] result = new char[chars.length];
        int lessIdx = 0;
        int greaterIdx = 4;
        for (int i = 0; i < chars.length; i++) {
            if (((bitmask >>> i) & 1) != mode || lessIdx >= 4) {
                if (greaterIdx < result.length) {
                    result[greaterIdx] = chars[i];
                    greaterIdx++;
                } else {
                    result[lessIdx] = chars[i];
                    lessIdx++;
                }
            } else {
                result[lessIdx] = chars[i];
                lessIdx++;
            }
        }
        return result;
    }

    public static final Object LOCK = lock;
    public static int index;
    public static int offset;
    public static int temp;
    public static int step;
    public static int memory;
    public static int interim;
    public static int pos;
    public static int key;
    public static int shift;
    public static int previous;
    public static int length;
}
