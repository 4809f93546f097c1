package app.di;

import android.util.TypedValue;
import com.google.zxing.NotFoundException;
import app.di.hji;
import app.di.hjy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LazyBinarizedText {
    public hjy matrix;
    public hji binarizer;

    private LazyBinarizedText() {
    }

    public LazyBinarizedText(hji binarizer) {
        if (binarizer == null) {
            throw new IllegalArgumentException("Binarizer must be non-null.");
        }
        this.binarizer = binarizer;
    }

    @Override
    public final String toString() {
        try {
            if (this.matrix == null) {
                this.matrix = this.binarizer.IActivityManager();
            }
            return this.matrix.toString();
        } catch (NotFoundException e) {
            return "";
        }
    }
}
