/*
 * Zero-argument function that returns the fragment it was built with, so lazy view-model helpers
 * get the owner only when they run.
 */
package app.di;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return this.fragment;
    }

    private Fragment fragment;


    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
