/*
 * Supplies the held fragment's host activity each time it is invoked. SubscriptionPlanFragment
 * uses the activity as the owner of its view-model store and factory.
 */
package app.di;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentActivityProvider extends Lambda implements Function0 {
    private Fragment fragment;

    @Override // app.di.Function0
    public final Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoke must run only while attached.
        FragmentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        return requireActivity;
    }

    public FragmentActivityProvider(Fragment fragment2) {
        super(0);
        this.fragment = fragment2;
    }
}
