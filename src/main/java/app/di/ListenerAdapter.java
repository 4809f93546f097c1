/*
 * Turns a builder's listener into a task API call. The features, auto-resolve flag and method key
 * go to the base class, and execution hands the client and the completion source to that listener.
 */
package app.di;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.common.Feature;

final class ListenerAdapter extends TaskApiCall {

    final TaskApiCall.TaskApiCallBuilder builder;

    ListenerAdapter(TaskApiCall.TaskApiCallBuilder builder, Feature[] features, boolean autoResolve, int methodKey) {
        super(features, autoResolve, methodKey);
        this.builder = builder;
    }

    @Override
    protected final void doExecute(ApiClient2.ClientType client, TaskCompletionSource source) {
        this.builder.listener.accept(client, source);
    }
}
