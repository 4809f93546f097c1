package app.di;

import java.util.HashMap;
import java.util.Map;

/**
 * Per-app progress values between 0 and 1; every access synchronizes on this instance.
 */
public final class RunningStats {

    public final Map<String, Double> values = new HashMap();

    /**
     * Any activity that is not a FileSegment counts as complete, 1.0. A FileSegment with index
     * 0 of total 4 stores 0.25.
     */
    public final double record(String appName, Object activity) {
        Throwable error;
        double progress;
        synchronized (this) {
            try {
                boolean isSuccess = activity instanceof FileSegment;
                progress = 1.0d;
                if (isSuccess) {
                    FileSegment segment = (FileSegment) activity;
                    // index + 1 makes the last segment (index total-1) reach exactly 1.0. A
                    // total of 0 gives Infinity or NaN rather than an exception.
                    progress = (((double) segment.chunkIndex) + 1.0d) / ((double) segment.size);
                }
            } catch (Throwable caught) {
                error = caught;
                throw new IllegalMonitorStateException();
            }
            this.values.put(appName, Double.valueOf(progress));
            try {
                return progress;
            } catch (Throwable caught) {
                error = caught;
            }
        }
        throw new IllegalMonitorStateException();
    }

    public final void reset(String appName) {
        synchronized (this) {
            // Reset stores 0 instead of removing the key, so get returns the same value either
            // way.
            this.values.put(appName, Double.valueOf(0.0d));
        }
    }

    public final double get(String appName) {
        double doubleValue;
        synchronized (this) {
            Double stored = (Double) this.values.get(appName);
            // An app that was never recorded reads as 0.
            if (stored == null) {
                return 0.0d;
            }
            doubleValue = stored.doubleValue();
        }
        return doubleValue;
    }
}
