package app.di;

import java.net.URL;

/**
 * A result mapper (a new URL replaces the previous output's) that the shrinker had merged into
 * AuthScreen, moved here as it stood. Nothing builds it.
 */
public final class UrlResultMapper implements Mapper {
    @Override // app.di.Mapper
    public final Object apply(Object previous, Object event) {
        Results.Output output = (Results.Output) previous;
        Results.Input changeEvent = (Results.Input) event;
        if (changeEvent.url != null) {
            URL url = changeEvent.url;
            return new Results.Output(url, output.first, output.second);
        }
        return null;
    }
}
