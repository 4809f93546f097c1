/*
 * Supplies a fixed fragment on demand; it is used as the owner producer for view model creation.
 */
package app.di;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProducer extends Lambda implements Function0 {
    private Fragment fragment;

    @Override
    public final Object invoke() {
        return this.fragment;
    }

    public FragmentProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
