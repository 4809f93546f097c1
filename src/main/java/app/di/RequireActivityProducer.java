/*
 * Supplies the fragment's host activity on demand. VpnFeatureFragment uses it as the owner for
 * both the ViewModelStore and the view model factory, which scopes the view model to the activity.
 */
package app.di;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class RequireActivityProducer extends Lambda implements Function0 {

    private Fragment fragment;

    @Override
    public Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so any
        // caller must run only while attached.
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        return activity;
    }

    public RequireActivityProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
