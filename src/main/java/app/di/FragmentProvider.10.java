package app.di;

import androidx.fragment.app.Fragment;

public final class FragmentProvider extends LambdaBase implements Function0 {
    public FragmentProvider(androidx.fragment.app.Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    private Fragment fragment;

    @Override
    public final Object invoke() {
        return fragment;
    }
}
