package app.di;

import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.Color;

public final class ColorMath {
    private static final float[] inverseMatrix;
    private static final float[] matrix;
    private static final Function1<ColorSpace, TwoWayConverter<Color, Vec3>> colorSpaceMapper = ColorSpaceMapper.INSTANCE;

    static {
        float[] fArr = new float[9];
        fArr[0] = 0.80405736f;
        fArr[1] = 0.026893456f;
        fArr[2] = 0.04586542f;
        fArr[3] = 0.3188387f;
        fArr[4] = 0.9319606f;
        fArr[5] = 0.26299807f;
        fArr[6] = -0.11419419f;
        fArr[7] = 0.05105356f;
        fArr[8] = 0.83999807f;
        matrix = fArr;
        float[] fArr2 = new float[9];
        fArr2[0] = 1.2485008f;
        fArr2[1] = -0.032856926f;
        fArr2[2] = -0.057883114f;
        fArr2[3] = -0.48331892f;
        fArr2[4] = 1.1044513f;
        fArr2[5] = -0.3194066f;
        fArr2[6] = 0.19910365f;
        fArr2[7] = -0.07159331f;
        fArr2[8] = 1.202023f;
        inverseMatrix = fArr2;
    }

    public static final Function1<ColorSpace, TwoWayConverter<Color, Vec3>> getConverter(Color.Companion companion) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        return colorSpaceMapper;
    }

    public static final float[] getInverseMatrix() {
        return inverseMatrix;
    }

    public static final float[] getMatrix() {
        return matrix;
    }

    public static final float multiply(int i, float f, float f2, float f3, float[] fArr) {
        return (f * fArr[i]) + (f2 * fArr[3 + i]) + (f3 * fArr[6 + i]);
    }
}
