/*
 * Combines unrelated roles. It reports an account and a status as an ApiResult, and it delays an
 * image request until its ImageView has a measured size. It also supplies Compose helpers that
 * remember and drive value animations, and it turns arrays of its instances into platform
 * RemoteInput objects. For sizing, the instance listens for attach state and pre-draw. On the
 * first pre-draw with a positive width and height, it unregisters itself, copies the size into the
 * SizeRequester and starts the request.
 */
package app.di;

import androidx.compose.animation.core.TwoWayConverter;
import android.app.RemoteInput;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.core.graphics.drawable.IconCompat;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.animation.core.VectorConvertersKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.State;
import androidx.work.WorkInfo;

public final class ViewSizeLoader implements ApiResult, ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {

    private GoogleSignInAccount account;

    private Status status;

    public int index;

    public int priority;

    /**
     * Held weakly so a pending size wait does not keep the ImageView alive. It is cleared once the
     * size is taken.
     */
    public WeakReference<ImageView> viewRef;

    /**
     * Receives the measured size as its target dimensions and starts the request through into.
     */
    public SizeRequester sizeRequester;

    /**
     * Passed through to SizeRequester.into when the request starts.
     */
    public ToolbarController.Listener listener;

    public final GoogleSignInAccount getAccount() {
        return this.account;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    /**
     * Every branch returns true, so the current frame always draws; the listener only watches for
     * a usable size.
     */
    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        ImageView imageView = this.viewRef.get();
        // If the view was collected, there is no view to size and no observer to unregister from,
        // so the method just returns.
        if (imageView == null) {
            return true;
        }
        ViewTreeObserver viewTreeObserver = imageView.getViewTreeObserver();
        // A dead observer cannot be modified, so nothing is unregistered on this path.
        if (!viewTreeObserver.isAlive()) {
            return true;
        }
        int width = imageView.getWidth();
        int height = imageView.getHeight();
        // A view not yet laid out reports zero, so the listener stays registered and tries again
        // on the next pre-draw. For example, 0x0 on the first frame is skipped, and 320x180 on a
        // later frame becomes the target size.
        if (width > 0 && height > 0) {
            // Both listeners are removed and the reference is cleared before the request starts,
            // so the size is applied once even if more frames draw.
            imageView.removeOnAttachStateChangeListener(this);
            viewTreeObserver.removeOnPreDrawListener(this);
            this.viewRef.clear();
            SizeRequester sizeRequester = this.sizeRequester;
            Dimensions.Mutable dimensions = sizeRequester.dimensions;
            if (width < 0) {
                throw new IllegalArgumentException("Width must be positive number or 0.");
            } else if (height < 0) {
                throw new IllegalArgumentException("Height must be positive number or 0.");
            } else if (height == 0 && width == 0) {
                throw new IllegalArgumentException("At least one dimension has to be positive number.");
            } else {
                // The measured size overwrites whatever target width and height the requester's
                // dimensions held before.
                dimensions.targetWidth = width;
                dimensions.targetHeight = height;
                sizeRequester.into(imageView, this.listener);
                return true;
            }
        }
        return true;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View v) {
        v.getViewTreeObserver().addOnPreDrawListener(this);
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View v) {
        v.getViewTreeObserver().removeOnPreDrawListener(this);
    }

    public ToggleLabel toggle;
    public LifecycleTracker lifecycle;
    public LifecycleTracker.LifecycleState state;
    public final ChangeTracker tracker = new ChangeTracker();
    public List<WorkInfo.State> states;
    public LifecycleSource activity;
    public List<UUID> ids;
    public int token;
    public ViewCache cache;
    /**
     * name, label, choices, freeFormInput, extras, dataTypes and editBeforeSending are the inputs
     * read by toRemoteInputs.
     */
    public String name;
    public CharSequence label;
    public Function3<String, Composer, Integer, Unit> content;
    public boolean freeFormInput;
    public CharSequence[] choices;
    public Set<String> dataTypes;
    public Bundle extras;
    public int flags;
    public IconCompat icon;
    public String iconName;
    public List<String> names;
    public String key;
    public CharSequence description;
    public List<String> tags;
    public ViewGroup container;
    public Runnable action;
    private int editBeforeSending;

    public static final AnimationHolder rememberAnimationHolder(Composer $composer) {
        // Remembers one AnimationHolder per call site, created on the first composition only, and
        // calls setup on it in every composition. Each start group call is paired with an end
        // group call, and that pairing must hold.
        $composer.startReplaceableGroup(-840193660);
        $composer.startReplaceableGroup(-492369756);
        Object value = $composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = new AnimationHolder();
            $composer.updateRememberedValue(value);
        }
        $composer.endReplaceableGroup();
        AnimationHolder startRestartGroup = (AnimationHolder) value;
        startRestartGroup.setup($composer, 8);
        $composer.endReplaceableGroup();
        return startRestartGroup;
    }

    public static final <T, V extends Accumulator> State<T> rememberAnimatedValue(final AnimationHolder $this$rememberAnimatedValue, final T initialValue, final T targetValue, final TwoWayConverter<T, V> typeConverter, final SpecBase<T> animationSpec, Composer $composer) {
        // Returns a State backed by an Animated value created once, from the initial value,
        // target, converter and spec of the first composition. Later endpoint changes reach it
        // through SyncAction, not by remembering it again.
        Intrinsics.checkNotNullParameter($this$rememberAnimatedValue, "<this>");
        Intrinsics.checkNotNullParameter(typeConverter, "typeConverter");
        Intrinsics.checkNotNullParameter((Object) animationSpec, "animationSpec");
        $composer.startReplaceableGroup(-1695411770);
        $composer.startReplaceableGroup(-492369756);
        Object value = $composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            // animationSpec must be a QueryProvider. Any other spec type fails at this cast.
            QueryProvider spec = (QueryProvider) animationSpec;
            value = $this$rememberAnimatedValue.new Animated<>(initialValue, targetValue, typeConverter, spec);
            $composer.updateRememberedValue(value);
        }
        $composer.endReplaceableGroup();
        final AnimationHolder.Animated<T, V> animation = (AnimationHolder.Animated<T, V>) value;

        // Restarts the animation whenever the initial or target value changes
        final class SyncAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // Endpoints are compared with equals, so a new spec alone does not restart. For
                // example, recomposing with 0f to 0.5f after 0f to 1f fails the target check and
                // rebuilds the TargetAnimation from 0f to 0.5f. The restart uses the passed
                // initial value, not the current animated value.
                if (!Intrinsics.areEqual((Object) initialValue, (Object) animation.initialValue)
                        || !Intrinsics.areEqual((Object) targetValue, (Object) animation.targetValue)) {
                    AnimationHolder.Animated<T, V> state = animation;
                    T newInitialValue = initialValue;
                    T newTargetValue = targetValue;
                    QueryProvider spec = (QueryProvider) animationSpec;
                    Intrinsics.checkNotNullParameter(spec, "animationSpec");
                    state.initialValue = newInitialValue;
                    state.targetValue = newTargetValue;
                    state.animationSpec = spec;
                    TwoWayConverter<T, V> converter = state.typeConverter;
                    state.targetAnimation = new TargetAnimation<>(spec, converter, newInitialValue, newTargetValue);
                    // Setting refreshNeeded signals the holder through its state. The two flags
                    // mark the animation as unfinished and due to start on the next frame.
                    $this$rememberAnimatedValue.refreshNeeded.setValue(Boolean.TRUE);
                    state.isFinished = false;
                    state.startOnNextFrame = true;
                }
                return Unit.INSTANCE;
            }

            SyncAction() {
                super(0);
            }
        }

        EffectHelper.SideEffect((Function0) new SyncAction(), $composer);
        final class DisposableBlock extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object $this$DisposableEffect) {
                Intrinsics.checkNotNullParameter((DisposableEffectScope) $this$DisposableEffect, "$this$DisposableEffect");
                AnimationHolder animationHolder = $this$rememberAnimatedValue;
                AnimationHolder.Animated<T, V> value = animation;
                Intrinsics.checkNotNullParameter(value, "animation");
                // Entering the effect adds the animation to the holder's queue and flags a
                // refresh. The returned result undoes the add.
                animationHolder.animations.add(value);
                animationHolder.refreshNeeded.setValue(Boolean.TRUE);

                // Removes the animation from its holder when the effect leaves the composition
                final class RemoveAnimationEffect implements DisposableEffectResult {
                    final AnimationHolder holder;
                    final AnimationHolder.Animated removed;

                    RemoveAnimationEffect(AnimationHolder holder, AnimationHolder.Animated removed) {
                        this.holder = holder;
                        this.removed = removed;
                    }

                    @Override
                    public final void dispose() {
                        AnimationHolder holder = this.holder;
                        AnimationHolder.Animated removed = this.removed;
                        Intrinsics.checkNotNullParameter(removed, "animation");
                        AnimationQueue animationQueue = holder.animations;
                        // Removal looks the animation up first, so disposing of one that is no
                        // longer queued does nothing.
                        int animationIndex = animationQueue.indexOf(removed);
                        if (animationIndex >= 0) {
                            animationQueue.removeAt(animationIndex);
                        }
                    }
                }
                AnimationHolder holder = $this$rememberAnimatedValue;
                AnimationHolder.Animated<T, V> removed = animation;
                return (DisposableEffectResult) new RemoveAnimationEffect(holder, removed);
            }

            DisposableBlock() {
                super(1);
            }
        }

        // The key is the remembered Animated object, which is the same instance in every
        // recomposition at this call site.
        EffectHelper.DisposableEffect(animation, (Function1) new DisposableBlock(), $composer);
        $composer.endReplaceableGroup();
        // The Animated object itself is returned as the State, so callers read its live value.
        return (State<T>) animation;
    }

    public static final State<Float> rememberFloatAnimatedValue(AnimationHolder $this$rememberFloatAnimatedValue, float initialValue, float targetValue, final SpecBase<Float> animationSpec, Composer $composer) {
        Intrinsics.checkNotNullParameter($this$rememberFloatAnimatedValue, "<this>");
        Intrinsics.checkNotNullParameter((Object) animationSpec, "animationSpec");
        $composer.startReplaceableGroup(469472752);
        // Float wrapper that boxes both endpoints and passes the vector converter for
        // Factor.INSTANCE. For 0f to 1f, the generic path compares Float.valueOf(0f) and
        // Float.valueOf(1f) with equals.
        State<Float> restartGroup = (State<Float>) rememberAnimatedValue($this$rememberFloatAnimatedValue, Float.valueOf(initialValue), Float.valueOf(targetValue), VectorConvertersKt.getVectorConverter(Factor.INSTANCE), animationSpec, $composer);
        $composer.endReplaceableGroup();
        return restartGroup;
    }

    /**
     * Builds one platform RemoteInput per element, in the same order. A null array gives null, and
     * an empty array gives an empty array.
     */
    public static RemoteInput[] toRemoteInputs(ViewSizeLoader[] loaders) {
        if (loaders == null) {
            return null;
        }
        RemoteInput[] remoteInputArr = new RemoteInput[loaders.length];
        for (int i = 0; i < remoteInputArr.length; i++) {
            ViewSizeLoader input = loaders[i];
            // The element's name becomes the builder's result key, and its label, choices,
            // free-form flag and extras are copied in as well.
            RemoteInput.Builder builder = new RemoteInput.Builder(input.name).setLabel(input.label).setChoices(input.choices).setAllowFreeFormInput(input.freeFormInput).addExtras(input.extras);
            // Allowed data types are set only on API 26 and above, and only when the set is
            // non-null. Each type in the set is enabled.
            if (Build.VERSION.SDK_INT >= 26) {
                Set<String> set = input.dataTypes;
                if (set != null) {
                    for (String str : set) {
                        builder.setAllowDataType(str, true);
                    }
                }
            }
            // The edit-choices setting is applied only on API 29 and above. On older versions the
            // field is not used.
            if (Build.VERSION.SDK_INT >= 29) {
                builder.setEditChoicesBeforeSending(input.editBeforeSending);
            }
            remoteInputArr[i] = builder.build();
        }
        return remoteInputArr;
    }
}
