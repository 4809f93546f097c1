/*
 * Declares a refreshable, listener-based source of search results: result presence and count,
 * setting and observing the query, suggestions, loading state, and cancellation through overloads.
 */
package app.di;

import io.reactivex.rxjava3.core.Observer;

import android.os.Bundle;

public interface SearchResultSource extends BaseListener, Refreshable {
    boolean hasResults();

    int getResultCount();

    void setQuery(final String p0);

    void observeQuery(final Observer<Result<String>> p0);

    void cancel(final Observer<Result<Bundle>> p0);

    String getSuggestion();

    void cancel(final boolean p0);

    void loadSuggestion(final Observer<Result<String>> p0);

    void setLoading(final boolean p0);
}
