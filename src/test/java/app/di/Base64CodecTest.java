package app.di;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.nio.charset.StandardCharsets;
import org.junit.Test;

/** The app's own Base64 codec: standard alphabet out, '@' standing for '+' on the way in. */
public class Base64CodecTest {
    @Test
    public void encodesWithPaddingAndDecodesTheAppVariant() {
        assertEquals("Zg==", Base64Codec.encode(bytes("f")));
        assertEquals("Zm8=", Base64Codec.encode(bytes("fo")));
        assertEquals("Zm9vYmFy", Base64Codec.encode(bytes("foobar")));
        assertEquals("+/8=", Base64Codec.encode(new byte[] {(byte) 0xfb, (byte) 0xff}));

        assertEquals("foobar", Base64Codec.decodeToString("Zm9v\nYmFy"));
        assertEquals("fo", Base64Codec.decodeToString("Zm8="));
        assertArrayEquals(new byte[] {(byte) 0xfb, (byte) 0xff}, Base64Codec.decode("@/8="));
    }

    @Test
    public void rejectsMalformedInput() {
        assertThrows(IllegalArgumentException.class, () -> Base64Codec.decode("+/8="));
        assertThrows(IllegalArgumentException.class, () -> Base64Codec.decode("Zg=v"));
        assertThrows(IllegalArgumentException.class, () -> Base64Codec.decode("Zg==="));
        assertThrows(IllegalArgumentException.class, () -> Base64Codec.decode("Zm9v$mFy"));
    }

    private static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }
}
