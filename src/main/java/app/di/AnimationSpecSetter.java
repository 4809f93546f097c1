package app.di;

public final class AnimationSpecSetter extends FunctionBase implements UnaryCall {
    final ValueHolder animationSpec;
    final BinaryCall finishedListener;

    public AnimationSpecSetter(ValueHolder animationSpec, BinaryCall finishedListener) {
        super(1);
        this.animationSpec = animationSpec;
        this.finishedListener = finishedListener;
    }

    @Override
    public final Object invoke(Object obj) {
        InspectorData inspectorData = (InspectorData) obj;
        NullChecks.checkParameter(inspectorData, "");
        NullChecks.checkParameter("animationSpec", "name");
        inspectorData.properties.items.add(new NamedValue("animationSpec", this.animationSpec));
        NullChecks.checkParameter("finishedListener", "name");
        inspectorData.properties.items.add(new NamedValue("finishedListener", this.finishedListener));
        return EmptyResult.INSTANCE;
    }
}
