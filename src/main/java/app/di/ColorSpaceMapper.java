package app.di;

import androidx.compose.ui.graphics.colorspace.ColorSpace;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ColorSpaceMapper extends Lambda implements Function1 {
    public static final ColorSpaceMapper INSTANCE = new ColorSpaceMapper();

    ColorSpaceMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ColorSpace colorSpace = (ColorSpace) obj;
        Intrinsics.checkNotNullParameter(colorSpace, "colorSpace");
        return Factory.create(XyzToLabFunction.INSTANCE, new LabToXyzFunction(colorSpace));
    }
}
