/*
 * Zero-argument function that returns the host activity of the fragment it holds, checked non-null
 * on each call. VpnStatusFragment passes one as the owner source for its view model store and
 * factory.
 */
package app.di;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityProvider extends Lambda<FragmentActivity> implements Function0<FragmentActivity> {
    private Fragment fragment;

    public ActivityProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final FragmentActivity invoke() {
        // requireActivity throws IllegalStateException while the fragment is not attached to an
        // activity.
        FragmentActivity activity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        return activity;
    }
}
