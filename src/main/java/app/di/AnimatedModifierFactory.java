/*
 * Builds the composed form of a size-animation modifier. On each call it reuses or creates a task
 * scope and a SizeAnimator from the composer's remembered slots, refreshes the animator's finished
 * listener, and returns the incoming modifier followed by a graphics layer and the animator. The
 * startGroup and endGroup calls are nested and must stay balanced in this order, because each
 * remembered lookup happens inside its own group.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class AnimatedModifierFactory extends Lambda implements Function3 {
    final Function2<Vec2Codec, Vec2Codec, Unit> finishedListener;
    final ValueHolder<Vec2Codec> animationSpec;

    AnimatedModifierFactory(Function2<? super Vec2Codec, ? super Vec2Codec, Unit> finishedListener, ValueHolder<Vec2Codec> animationSpec) {
        super(3);
        this.finishedListener = (Function2<Vec2Codec, Vec2Codec, Unit>) finishedListener;
        this.animationSpec = animationSpec;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        UiComposer composer = (UiComposer) obj2;
        Intrinsics.checkNotNullParameter(modifier, "$this$composed");
        composer.startGroup(-843180607);
        composer.startGroup(773894976);
        composer.startGroup(-492369756);
        Object remembered = composer.rememberedValue();
        // The scope is created only the first time this position is composed and is then kept, so
        // the animator below sees the same scope on later recompositions.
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
        // A new animator is built when the remembered scope has changed or nothing has been
        // remembered yet.
        if (changed || animator == UiComposer.ComposerCompanion.empty()) {
            animator = new SizeAnimator((AnimationSettings) animationSpec, taskScope);
            composer.updateRememberedValue(animator);
        }
        composer.endGroup();
        SizeAnimator sizeAnimator = (SizeAnimator) animator;
        // This is set on every call, so a reused animator always gets the latest callback.
        sizeAnimator.listener = this.finishedListener;
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Modifier result = LayerModifiers.layer(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, null, true, null, 0L, 0L, 61439).then((Modifier) sizeAnimator);
        composer.endGroup();
        return result;
    }
}
