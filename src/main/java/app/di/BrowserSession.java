/*
 * Bundles a URL, a safe-search flag and the RxJava observer that receives a Result of
 * RequestResponse into an immutable value compared field by field. Equality and hashing include
 * the observer itself, so two sessions for the same URL differ unless they share the same observer
 * instance.
 */
package app.di;

import io.reactivex.rxjava3.observers.DisposableObserver;
import com.telteno.ucf.interfaces.browser.RequestResponse;
import kotlin.jvm.internal.Intrinsics;

public final class BrowserSession {
    public final boolean isSafeSearchRequest;
    public final DisposableObserver<Result<RequestResponse>> resultObserver;
    public final String url;

    /**
     * url and resultObserver must be non-null; Kotlin's parameter check throws before any field is
     * set.
     */
    public BrowserSession(final String url, final boolean isSafeSearchRequest, final DisposableObserver<Result<RequestResponse>> resultObserver) {
        Intrinsics.checkNotNullParameter((Object) url, "url");
        Intrinsics.checkNotNullParameter((Object) resultObserver, "resultObserver");
        this.url = url;
        this.isSafeSearchRequest = isSafeSearchRequest;
        this.resultObserver = resultObserver;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof BrowserSession && Intrinsics.areEqual((Object) this.url, (Object) ((BrowserSession) o).url) && this.isSafeSearchRequest == ((BrowserSession) o).isSafeSearchRequest && Intrinsics.areEqual((Object) this.resultObserver, (Object) ((BrowserSession) o).resultObserver));
    }

    @Override
    public final int hashCode() {
        final int hashCode = this.url.hashCode();
        // The flag adds 1 to the hash when true and 0 when false.
        final int isSafeSearchRequest = this.isSafeSearchRequest ? 1 : 0;
        return (hashCode * 31 + isSafeSearchRequest) * 31 + this.resultObserver.hashCode();
    }

    @Override
    public final String toString() {
        return "ReputationRequestData(url=" + this.url + ", isSafeSearchRequest=" + this.isSafeSearchRequest + ", resultObserver=" + this.resultObserver + ')';
    }
}
