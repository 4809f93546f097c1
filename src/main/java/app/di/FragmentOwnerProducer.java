/*
 * Returns the fragment given at construction on every call; EulaUpdateFragment uses it so that it
 * is its own ViewModelStore and factory owner.
 */
package app.di;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProducer extends Lambda implements Function0 {
    private Fragment fragment;

    @Override
    public final Object invoke() {
        return fragment;
    }

    public FragmentOwnerProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
