package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.graphics.Color;

final class XyzToLabFunction extends Lambda implements Function1 {
    public static final XyzToLabFunction INSTANCE = new XyzToLabFunction();

    XyzToLabFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        long packed = ((Color) obj).packed;
        Illuminant illuminant = Illuminant.DEFAULT;
        long converted = Color.convert(packed, Illuminant.whitePoint());
        float x = Color.getX(converted);
        float y = Color.getY(converted);
        float z = Color.getZ(converted);
        float pow = (float) Math.pow(ColorMath.multiply(0, x, y, z, ColorMath.getMatrix()), 0.3333333432674408d);
        float pow2 = (float) Math.pow(ColorMath.multiply(1, x, y, z, ColorMath.getMatrix()), 0.3333333432674408d);
        return new Vec3(Color.getAlpha(packed), pow, pow2, (float) Math.pow(ColorMath.multiply(2, x, y, z, ColorMath.getMatrix()), 0.3333333432674408d));
    }
}
