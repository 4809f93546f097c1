package app.di;

final class AnimatedModifierFactory extends FunctionBase implements TernaryCall {
    final BinaryCall<Vec2Codec, Vec2Codec, EmptyResult> finishedListener;
    final ValueHolder<Vec2Codec> animationSpec;

    AnimatedModifierFactory(BinaryCall<? super Vec2Codec, ? super Vec2Codec, EmptyResult> finishedListener, ValueHolder<Vec2Codec> animationSpec) {
        super(3);
        this.finishedListener = (BinaryCall<Vec2Codec, Vec2Codec, EmptyResult>) finishedListener;
        this.animationSpec = animationSpec;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UiModifier modifier = (UiModifier) obj;
        UiComposer composer = (UiComposer) obj2;
        NullChecks.checkParameter(modifier, "$this$composed");
        composer.startGroup(-843180607);
        composer.startGroup(773894976);
        composer.startGroup(-492369756);
        Object remembered = composer.rememberedValue();
        if (remembered == UiComposer.ComposerCompanion.empty()) {
            remembered = new ScopeHolder(ScopeFactory.create((TaskContext) EmptyTaskContext.INSTANCE, composer));
            composer.updateRememberedValue(remembered);
        }
        composer.endGroup();
        TaskScope taskScope = ((ScopeHolder) remembered).scope;
        composer.endGroup();
        ValueHolder<Vec2Codec> animationSpec = this.animationSpec;
        composer.startGroup(1157296644);
        boolean changed = composer.changed(taskScope);
        Object animator = composer.rememberedValue();
        if (changed || animator == UiComposer.ComposerCompanion.empty()) {
            animator = new SizeAnimator((AnimationSettings) animationSpec, taskScope);
            composer.updateRememberedValue(animator);
        }
        composer.endGroup();
        SizeAnimator sizeAnimator = (SizeAnimator) animator;
        sizeAnimator.listener = this.finishedListener;
        NullChecks.checkParameter(modifier, "<this>");
        UiModifier result = LayerModifiers.layer(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, null, true, null, 0L, 0L, 61439).then((UiModifier) sizeAnimator);
        composer.endGroup();
        return result;
    }
}
