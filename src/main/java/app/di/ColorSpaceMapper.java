package app.di;

final class ColorSpaceMapper extends LambdaBase implements Function1 {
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
