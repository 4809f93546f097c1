package app.di;

import android.util.Base64;

import java.security.SecureRandom;
import java.util.Random;

public final class TokenGenerator
{
    private final static Random random;
    
    // 16 random bytes, encoded URL-safe without padding or line wraps.
    public static String generateToken() {
        final byte[] array = new byte[16];
        TokenGenerator.random.nextBytes(array);
        // Flag 11 combines NO_PADDING, NO_WRAP and URL_SAFE; 16 bytes give a 22-character string.
        return Base64.encodeToString(array, 11);
    }
    
    static {
        random = new SecureRandom();
    }
}
