package app.di;

import java.util.HashMap;

/**
 * Stack trace filter that collapses repeated runs of frames (Crashlytics internals the shrinker had merged into
 * DetailsList; moved out as they stood).
 */
public final class RepeatedFramesFilter implements StackTraceFilter {
    private final int maxDuplicates;

    public RepeatedFramesFilter() {
        // By default one copy of each repeated run is kept, which is the original run itself.
        this(1);
    }

    public RepeatedFramesFilter(int maxDuplicates) {
        this.maxDuplicates = maxDuplicates;
    }

    /**
     * Returns whether the frames from start up to repeatStart occur again right at repeatStart.
     * The length is always at least 1 because the caller only passes an earlier index as start.
     */
    private static boolean isRepeatingSequence(StackTraceElement[] data, int start, int repeatStart) {
        int length = repeatStart - start;
        // If the second copy would run past the end, the run is not treated as a repeat.
        if (repeatStart + length > data.length) {
            return false;
        }
        for (int offset = 0; offset < length; offset++) {
            if (!data[start + offset].equals(data[repeatStart + offset])) {
                return false;
            }
        }
        return true;
    }

    // Collapses repeated runs of frames, keeping at most maxDuplicates copies of each run.
    @Override // app.di.StackTraceFilter
    public final StackTraceElement[] filter(StackTraceElement[] steArray) {
        int maxDuplicates = this.maxDuplicates;
        HashMap hashMap = new HashMap();
        // Output can never be longer than the input, so this buffer never overflows.
        StackTraceElement[] stackTraceElementArr = new StackTraceElement[steArray.length];
        int count = 0;
        int repeats = 1;
        int next;
        for (int index = 0; index < steArray.length; index = next + 1) {
            StackTraceElement stackTraceElement = steArray[index];
            Integer num = (Integer) hashMap.get(stackTraceElement);
            // For frames A B A B A B C with maxDuplicates 1, index 2 finds A at 0 and a matching
            // run of 2. Both later copies are skipped and the result is A B C. With maxDuplicates
            // 2 the result is A B A B C.
            if (num != null && isRepeatingSequence(steArray, num.intValue(), index)) {
                int intValue = index - num.intValue();
                // The first occurrence was already copied frame by frame, so any maxDuplicates of
                // 1 or less keeps only that occurrence.
                if (repeats < maxDuplicates) {
                    System.arraycopy(steArray, index, stackTraceElementArr, count, intValue);
                    count += intValue;
                    repeats++;
                }
                // The loop's increment adds 1, so the next index is the frame just after the
                // matched run.
                next = (index + intValue) - 1;
            } else {
                stackTraceElementArr[count] = steArray[index];
                count++;
                repeats = 1;
                next = index;
            }
            // The map keeps the latest index at which a run starts, so the next copy is compared
            // with the one just before it. Frames inside a skipped run are not recorded.
            hashMap.put(stackTraceElement, Integer.valueOf(index));
        }
        StackTraceElement[] stackTraceElementArr2 = new StackTraceElement[count];
        System.arraycopy(stackTraceElementArr, 0, stackTraceElementArr2, 0, count);
        // When nothing was removed, including for empty input, the input array itself is returned
        // rather than a copy.
        return count < steArray.length ? stackTraceElementArr2 : steArray;
    }
}
