package app.di;

import androidx.fragment.app.Fragment;

public final class FragmentProvider extends Lambda implements Function0<Fragment> {
    private Fragment fragment;

    @Override
    public final Fragment invoke() {
        return fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
