/*
 * Zero-argument function object that holds a fragment and, each time it is invoked, returns that
 * fragment's host activity; CorporateActivationFragment uses it as the owner producer for its
 * view-model lazy.
 */
package app.di;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityProvider extends Lambda implements Function0 {
    private Fragment fragment;

    public ActivityProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException when the fragment has no host activity.
        FragmentActivity activity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        return activity;
    }
}
