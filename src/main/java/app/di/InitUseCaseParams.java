/*
 * Carries the single flag that AppInitUseCase.handleParams reads to run the reset use case when
 * true or the upgrade use case when false.
 */
package app.di;

public final class InitUseCaseParams {
    final boolean shouldReset;

    public InitUseCaseParams(boolean shouldReset) {
        this.shouldReset = shouldReset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof InitUseCaseParams) {
            if (this.shouldReset == ((InitUseCaseParams) obj).shouldReset) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash is 1 for true and 0 for false, matching equals, which compares only this flag.
        boolean shouldReset = this.shouldReset;
        if (shouldReset) {
            return 1;
        }
        return shouldReset ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "InitUseCaseParams(shouldReset=" + this.shouldReset + ')';
    }
}
