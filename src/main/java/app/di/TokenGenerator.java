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
        // 16 bytes give a 22-character string.
        return Base64.encodeToString(array, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
    }
    
    static {
        random = new SecureRandom();
    }
}
