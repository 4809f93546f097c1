package app.di;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** The built-in AES decryption key schedule, against the FIPS-197 example key. */
public class AesCipherTest {
    @Test
    public void decryptionScheduleStartsWithTheLastRoundKey() {
        byte[] key = {0x2b, 0x7e, 0x15, 0x16, 0x28, (byte) 0xae, (byte) 0xd2, (byte) 0xa6,
                (byte) 0xab, (byte) 0xf7, 0x15, (byte) 0x88, 0x09, (byte) 0xcf, 0x4f, 0x3c};
        int[] schedule = AesCipher.expandKey(key, 10);
        assertArrayEquals(new int[] {0xd014f9a8, 0xc9ee2589, 0xe13f0cc8, 0xb6630ca6},
                java.util.Arrays.copyOfRange(schedule, 0, 4));
        // inner round keys go through the inverse column mix (round 9 key ac7766f3 19fadc21 ...)
        assertArrayEquals(new int[] {0x0c7b5a63, 0x1319eafe, 0xb0398890, 0x664cfbb4},
                java.util.Arrays.copyOfRange(schedule, 4, 8));
        assertArrayEquals(new int[] {0x2b7e1516, 0x28aed2a6, 0xabf71588, 0x09cf4f3c},
                java.util.Arrays.copyOfRange(schedule, 40, 44));
        assertThrows(IllegalArgumentException.class, () -> AesCipher.expandKey(new byte[24], 12));
    }
}
