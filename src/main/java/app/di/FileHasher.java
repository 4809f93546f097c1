/*
 * Groups three unrelated static helpers: a lazily built, process-wide ExtractionServiceStopper, a
 * digest over the contents of a list of files, and a check of whether one integer state may move
 * to another. Only getInstance touches the static field, and it does so under a lock on the class.
 */
package app.di;

import android.content.Context;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import kotlin.ExceptionsKt;

public final class FileHasher {
    private static ExtractionServiceStopper instance ;


    /**
     * The first call fixes the instance; later calls return it and ignore their context. The
     * application context is preferred, and the given context is used only when that is null.
     */
    public static ExtractionServiceStopper getInstance(Context context) {
        synchronized (FileHasher.class) {
            if (instance == null) {
                ComponentBuilder builder = new ComponentBuilder();
                Context applicationContext = context.getApplicationContext();
                builder.foregroundService = new ForegroundService(applicationContext != null ? applicationContext : context);
                ForegroundService foregroundService = builder.foregroundService;
                if (foregroundService == null) {
                    throw new IllegalStateException(String.valueOf(ForegroundService.class.getCanonicalName()).concat(" must be set"));
                }
                instance = new HuaweiUltraPowerIntroCheck.ServiceInjector(foregroundService);
            }
            return instance;
        }
    }

    //Helper to compute digest.
    public static String computeDigest(final List<File> files) throws IOException, NoSuchAlgorithmException {
        // Throws NoSuchAlgorithmException when no provider offers this algorithm name.
        final MessageDigest digest = MessageDigest.getInstance("SHA256");

        final byte[] bytes = new byte[8192];
        int byteCount;

        // Files are fed in list order into one digest with no separators, so ["ab","c"] and
        // ["a","bc"] hash alike. An empty list yields the digest of no input.
        for(final File file : files) {
            final InputStream input = new FileInputStream(file);
            try {
                do {
                    byteCount = input.read(bytes);
                    if (byteCount > 0) {
                        digest.update(bytes, 0, byteCount);
                    }
                } while(byteCount != -1);
            } catch (Throwable e) {
                // The stream is closed before rethrowing, and any close error is attached to the
                // original as suppressed.
                try {
                    input.close();
                } catch (Throwable closeError) {
                    ExceptionsKt.addSuppressed(e, closeError);
                }
                throw e;
            }
            input.close();
        }

        // Uses unpadded, unwrapped URL-safe Base64, so a 32-byte digest becomes 43 characters.
        return Base64.encodeToString(digest.digest(),
            Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
    }

    //State Transition Logic
    public static boolean isValidTransition(final int previous, final int target) {
        // Returns true for any change out of 5 or 4, for 6 to anything but 6 or 5, for 3 to 1, 2,
        // 7 or 8, and for 2 to 1 or 8. For example, (6,5) and (2,7) give false, and any other
        // previous value gives false.
        if ((previous == 5) && (target != 5)) {
            return true;
        }
        if ((previous == 6) && (target != 6) && (target != 5)) {
            return true;
        }
        if ((previous == 4) && (target != 4)) {
            return true;
        }
        if (previous == 3) {
            if ((target == 2)
                || (target == 7)
                || (target == 1)
                || (target == 8)) {

                return true;
            }
        }
        return ((previous == 2)
            && ((target == 1) || (target == 8)));
    }
}
