package app.di;

import androidx.fragment.app.Fragment;

/**
 * Returns the fragment it was built with, acting as the owner producer for view model lookup.
 */
public final class FragmentProvider extends LambdaBase implements Function0 {
    private Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
