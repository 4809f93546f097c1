package app.di;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the same fragment every time; it serves as the owner for the view model lookup.
 */
public final class FragmentProvider extends Lambda implements Function0 {

    private Fragment fragment;

    @Override
    public final Object invoke() {
        return fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
