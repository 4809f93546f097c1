package app.di;

import android.content.Context;

import java.io.OutputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import app.di.fcr;
import app.di.fe;
import kotlin.jvm.internal.Intrinsics;
import app.di.itf;
import app.di.its;
import app.di.itv;
import app.di.itw;

/**
 * Preferences store whose keys are PrefKey values; every key has a default, so a read before any
 * write yields the value from defaults.
 */
public final class SecurePrefs extends SettingsStore<SecurePrefs.PrefKey> {

    public SecurePrefs(Context context) {
        // The fixed string names the backing store; changing it points every install at a fresh,
        // empty store full of defaults.
        super(context, "9ebbef2a-14e9-49ad-843e-be33cea281ff", defaults(context));
    }

    // Default value for every key; the context is checked before the super call.
    private static Map<PrefKey, Object> defaults(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        HashMap<PrefKey, Object> mutableMap = new HashMap<>();
        mutableMap.put(PrefKey.KEY_ACTIVE, true);
        mutableMap.put(PrefKey.KEY_ENCRYPTED_PASSWORD, "");
        mutableMap.put(PrefKey.KEY_USER_ID, "");
        mutableMap.put(PrefKey.KEY_IV, "");
        // Starts at zero, so a first launch begins with no failed attempts counted.
        mutableMap.put(PrefKey.KEY_FAILED_OPEN_ATTEMPTS, 0);
        // Epoch time, so any penalty window measured from this start has already run out on a
        // fresh store.
        mutableMap.put(PrefKey.KEY_OPEN_PENALTY_START_TIME, new Date(0));
        mutableMap.put(PrefKey.KEY_BIOMETRIC_CHANGED, false);
        // Epoch time reads as a prompt date long past, so a check against it finds no recent
        // prompt.
        mutableMap.put(PrefKey.KEY_AUTOFILL_PROMPT_DATE, new Date(0));
        mutableMap.put(PrefKey.KEY_AUTOFILL_ENABLED_BEFORE, false);

        return mutableMap;
    }

    /**
     * Each key carries a stable numeric id, separate from its ordinal, so reordering or inserting
     * constants does not move stored values.
     */
    public enum PrefKey implements Identifiable {
        /**
         * Ids are not contiguous; reusing a skipped number for a new key could read data stored
         * under that id.
         */
        KEY_ACTIVE(1),
        KEY_ENCRYPTED_PASSWORD(3),
        KEY_USER_ID(5),
        KEY_IV(7),
        KEY_FAILED_OPEN_ATTEMPTS(8),
        KEY_OPEN_PENALTY_START_TIME(9),
        KEY_BIOMETRIC_CHANGED(10),
        KEY_AUTOFILL_PROMPT_DATE(11),
        KEY_AUTOFILL_ENABLED_BEFORE(12);

        private final int id;

        PrefKey(int id) {
            this.id = id;
        }

        @Override
        public final int getId() {
            return this.id;
        }
    }

    /**
     * Adapts an OutputStream to the itv sink interface, checking the timeout before each segment
     * it writes.
     */
    public static final class TimeoutSink implements itv {
        private TimeoutSink() {
        }

        public TimeoutSink(OutputStream outputStream, itw timeout) {
            Intrinsics.checkNotNullParameter(outputStream, "out");
            Intrinsics.checkNotNullParameter(timeout, "timeout");
            this.outputStream = outputStream;
            this.timeout = timeout;
        }

        private OutputStream outputStream;

        private itw timeout;

        @Override
        public final void close() {
            try {
                this.outputStream.close();
            } catch (Throwable th) {
                // Rethrows the original throwable unchanged, so checked IOExceptions surface
                // without being wrapped.
                throw TimeoutSink.rethrow(th);
            }
        }

        @Override
        public final void flush() {
            try {
                outputStream.flush();
            } catch (Throwable th) {
                throw TimeoutSink.rethrow(th);
            }
        }

        @Override
        public final itw INotificationSideChannel() {
            return this.timeout;
        }

        @Override
        public final String toString() {
            return "sink(" + this.outputStream + ')';
        }

        // Copies byteCount bytes from the source buffer into the stream, one segment at a time.
        @Override
        public final void a_(itf source, long byteCount) {
            try {
                Intrinsics.checkNotNullParameter(source, "source");
                // Checks byteCount against the source size before anything is written, so a bad
                // count fails with no partial write.
                fe.cancel(source.setServiceForeground, 0L, byteCount);
                while (byteCount > 0) {
                    // Checked once per segment, so a deadline can stop a long copy between writes
                    // but never in the middle of one.
                    this.timeout.I_();
                    fcr.IF segment = source.IActivityManager;
                    Intrinsics.checkNotNull(segment);
                    // Never past the segment end; e.g. byteCount 10000 with 3000 readable bytes
                    // writes 3000 and loops for the rest.
                    int toCopy = (int) Math.min(byteCount, segment.stopServiceToken - segment.notify);
                    this.outputStream.write(segment.INotificationSideChannel, segment.notify, toCopy);
                    segment.notify += toCopy;
                    long copied = (long) toCopy;
                    byteCount -= copied;
                    // Shrinks the source size in step with each write, keeping it equal to the
                    // bytes still left in the segments.
                    source.setServiceForeground -= copied;
                    // A segment drained to its end is unlinked from the source head and handed to
                    // its.stopServiceToken, so the next pass reads the following segment.
                    if (segment.notify == segment.stopServiceToken) {
                        source.IActivityManager = segment.stopServiceToken();
                        its.stopServiceToken(segment);
                    }
                }
            } catch (Throwable th) {
                throw TimeoutSink.rethrow(th);
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
            // Unchecked cast on a generic type parameter lets a checked exception escape a method
            // that declares none.
            throw (T) th;
        }
    }
}
