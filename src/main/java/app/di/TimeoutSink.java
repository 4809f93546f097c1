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
 * Adapts an OutputStream to the itv sink interface, checking the timeout before each segment
 * it writes.
 */
public final class TimeoutSink implements itv {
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
