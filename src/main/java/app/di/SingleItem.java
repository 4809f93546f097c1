/*
 * Provider that returns the same R.f, built once from the two floats, for every index.
 */
package app.di;

import androidx.appcompat.R;

public final class SingleItem implements AnimationSpecs.Provider {
    private final R.f item;

    SingleItem(float f, float f2) {
        this.item = new R.f(f, f2, 0.0f, 4);
    }

    @Override
    public final FloatAnimationSpec get(int i) {
        return (FloatAnimationSpec) this.item;
    }
}
