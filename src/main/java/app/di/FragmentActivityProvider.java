/*
 * Supplies the fragment's host activity on demand, acting as the owner producer for the
 * activity-scoped view model. requireActivity throws IllegalStateException if the fragment is not
 * attached when this is invoked.
 */
package app.di;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentActivityProvider extends Lambda<FragmentActivity> implements Function0<FragmentActivity> {
    private final Fragment fragment;

    @Override
    public final FragmentActivity invoke() {
        FragmentActivity fragmentActivity = this.fragment.requireActivity();
        return fragmentActivity;
    }

    public FragmentActivityProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
