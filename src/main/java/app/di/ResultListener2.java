/*
 * Contract for running an OkHttp Request and delivering a RegisterResponses.Outcome to the given
 * Callback.
 */
package app.di;

import okhttp3.Request;

public interface ResultListener2 {
    void execute(Request request, Callback<RegisterResponses.Outcome> callback);
}
