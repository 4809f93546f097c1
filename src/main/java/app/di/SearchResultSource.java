package app.di;

import android.os.Bundle;

public interface SearchResultSource extends BaseListener, Refreshable {
    boolean hasResults();

    int getResultCount();

    void setQuery(final String p0);

    void observeQuery(final Subscription<GenerationResult<String>> p0);

    void cancel(final Subscription<GenerationResult<Bundle>> p0);

    String getSuggestion();

    void cancel(final boolean p0);

    void loadSuggestion(final Subscription<GenerationResult<String>> p0);

    void setLoading(final boolean p0);
}
