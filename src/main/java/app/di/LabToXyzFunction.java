package app.di;

import androidx.compose.ui.graphics.colorspace.ColorSpace;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.Color;

final class LabToXyzFunction extends Lambda implements Function1 {
    final ColorSpace colorSpace;

    LabToXyzFunction(ColorSpace colorSpace) {
        super(1);
        this.colorSpace = colorSpace;
    }

    @Override
    public final Object invoke(Object obj) {
        Vec3 vec3 = (Vec3) obj;
        Intrinsics.checkNotNullParameter(vec3, "");
        float f = vec3.x;
        float pow = (float) Math.pow(f, 3.0d);
        float f2 = vec3.y;
        float pow2 = (float) Math.pow(f2, 3.0d);
        float f3 = vec3.z;
        float pow3 = (float) Math.pow(f3, 3.0d);
        float multiply = ColorMath.multiply(0, pow, pow2, pow3, ColorMath.getInverseMatrix());
        float multiply2 = ColorMath.multiply(1, pow, pow2, pow3, ColorMath.getInverseMatrix());
        float multiply3 = ColorMath.multiply(2, pow, pow2, pow3, ColorMath.getInverseMatrix());
        float f4 = vec3.alpha;
        float clamp = MathUtils.clamp(f4, 0.0f, 1.0f);
        float clamp2 = MathUtils.clamp(multiply, -2.0f, 2.0f);
        float clamp3 = MathUtils.clamp(multiply2, -2.0f, 2.0f);
        float clamp4 = MathUtils.clamp(multiply3, -2.0f, 2.0f);
        Illuminant illuminant = Illuminant.DEFAULT;
        return Color.fromPacked(Color.convert(ResultDispatcher2.toColorVector(clamp2, clamp3, clamp4, clamp, Illuminant.whitePoint()), this.colorSpace));
    }
}
