package app.di;

import kotlin.Unit;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import androidx.lifecycle.LiveData;
import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.MediatorLiveData;
import kotlin.jvm.internal.Intrinsics;

public final class CenterFinder {
    BitGrid grid;
    List<CenterPoint> candidates;
    int startX;
    int startY;
    int width;
    int height;
    private float moduleSize;
    private int[] stateCount;

    private CenterFinder() {}

    CenterFinder(BitGrid grid, int startX, int startY, int width, int height, float moduleSize,
            Tracking.Callback callback) {
        this.grid = grid;
        candidates = new ArrayList<>(5);
        this.startX = startX;
        this.startY = startY;
        this.width = width;
        this.height = height;
        this.moduleSize = moduleSize;
        stateCount = new int[3];
    }

    // Every run must lie within half a module of the module size.
    boolean matchesRatio(int[] counts) {
        float size = this.moduleSize;
        float tolerance = size / 2.0F;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(size - counts[i]) >= tolerance) {
                return false;
            }
        }
        return true;
    }

    // Checks the column through the candidate vertically; merges it with a close
    // earlier candidate or stores it for later.
    CenterPoint handleCandidate(int[] counts, int row, int endColumn) {
        int first = counts[0];
        int second = counts[1];
        int third = counts[2];
        float centerX = endColumn - counts[2] - counts[1] / 2.0F;
        int column = (int) centerX;
        int maxCount = counts[1] << 1;
        int total = first + second + third;
        BitGrid bits = grid;
        int rows = bits.rows;
        int[] state = this.stateCount;
        state[0] = 0;
        state[1] = 0;
        state[2] = 0;
        int y;
        for (y = row; y >= 0 && bits.isSet(column, y) && state[1] <= maxCount; y--) {
            state[1]++;
        }
        float centerY = Float.NaN;
        if (y >= 0 && state[1] <= maxCount) {
            for (; y >= 0 && !bits.isSet(column, y) && state[0] <= maxCount; y--) {
                state[0]++;
            }
            if (state[0] <= maxCount) {
                while (++row < rows && bits.isSet(column, row) && state[1] <= maxCount) {
                    state[1]++;
                }
                if (row != rows && state[1] <= maxCount) {
                    for (; row < rows && !bits.isSet(column, row) && state[2] <= maxCount; row++) {
                        state[2]++;
                    }
                    if (state[2] <= maxCount
                            && Math.abs(state[0] + state[1] + state[2] - total) * 5 < total << 1
                            && matchesRatio(state)) {
                        centerY = row - state[2] - state[1] / 2.0F;
                    }
                }
            }
        }
        if (!Float.isNaN(centerY)) {
            float size = (counts[0] + counts[1] + counts[2]) / 3.0F;
            for (CenterPoint point : candidates) {
                int near;
                if (Math.abs(centerY - point.y) <= size && Math.abs(centerX - point.x) <= size) {
                    float difference = Math.abs(size - point.size);
                    if (difference <= 1.0F || difference <= point.size) {
                        near = 1;
                    } else {
                        near = 0;
                    }
                } else {
                    near = 0;
                }
                if (near != 0) {
                    float combinedX = (point.x + centerX) / 2.0F;
                    float combinedY = (point.y + centerY) / 2.0F;
                    float combinedSize = (point.size + size) / 2.0F;
                    return new CenterPoint(combinedX, combinedY, combinedSize);
                }
            }
            CenterPoint point = new CenterPoint(centerX, centerY, size);
            candidates.add(point);
        }
        return null;
    }
}
