package app.di;

import androidx.fragment.app.Fragment;

/**
 * Returns the fragment it was given, used as the view model owner.
 */
public final class FragmentProvider extends LambdaBase implements Function0 {
    private Fragment fragment;

    @Override
    public final Object invoke() {
        return this.fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
