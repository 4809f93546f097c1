package app.di;

/**
 * Releases the notifier of the held state when this object is finalized
 */
final class ResourceReleaser {
    final SignInState signInState;

    @Override
    protected final void finalize() throws Throwable {
        // The notifier is released just before the rest of finalization, so it is not freed while
        // the object is still reachable.
        SignInState.release(signInState.notifier);
        super.finalize();
    }

    ResourceReleaser(final SignInState holder, final BooleanThreadLocal rejectAbortedConnection) {
        this.signInState = holder;
    }
}
