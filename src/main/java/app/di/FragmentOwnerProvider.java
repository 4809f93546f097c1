package app.di;

import androidx.fragment.app.Fragment;

public final class FragmentOwnerProvider extends LambdaBase implements Function0 {
    @Override
    public final Object invoke() {
        return this.fragment;
    }

    private Fragment fragment;

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
