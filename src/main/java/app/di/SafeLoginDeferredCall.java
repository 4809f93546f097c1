package app.di;

/** The sign-in screen's deferred login call (moved out of ConfigLoader, where the shrinker nested it). */
public final class SafeLoginDeferredCall implements Runnable {
    private SafeLoginFragment fragment;
    private String firstValue;
    private String secondValue;
    private String thirdValue;

    private SafeLoginDeferredCall() {
    }

    public SafeLoginDeferredCall(SafeLoginFragment fragment, String firstValue, String secondValue, String thirdValue) {
        this.fragment = fragment;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    @Override
    public final void run() {
        SafeLoginFragment.handleLogin(this.fragment, this.firstValue, this.secondValue, this.thirdValue);
    }
}
