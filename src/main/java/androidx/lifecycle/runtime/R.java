package androidx.lifecycle.runtime;

public final class R {
    private R() {
    }
}
