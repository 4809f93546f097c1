package app.di;

public interface ResultListener2 {
    void register(HttpRequest request, Callback<RegisterResponses.Outcome> callback);
}
