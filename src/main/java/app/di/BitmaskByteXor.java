/*
 * XORs mask into each byte whose index bit is set in bitmask; shift distances past 63 wrap modulo
 * 64.
 */
package app.di;

public final class BitmaskByteXor {
    public static void xorMask(byte[] buffer, byte mask, long bitmask) {
        for (int i = 0; i < buffer.length; i++) {
            if (((1L << i) & bitmask) != 0) {
                buffer[i] = (byte) (buffer[i] ^ mask);
            }
        }
    }
}
