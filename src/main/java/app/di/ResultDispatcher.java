/*
 * TaskExecutor for FeatureCheckClient calls. execute casts the request to ApiRequest, takes its
 * service as a ServiceApi, and starts it with a StatusTaskCallback holding the given task source.
 */
package app.di;


import com.google.android.gms.tasks.TaskCompletionSource;
public final class ResultDispatcher implements TaskExecutor
{
    public final FeatureCheckClient client;
    
    @Override
    public final void execute(final Object request, final Object taskSource) {
        final FeatureCheckClient client = this.client;
        ((ServiceApi)((ApiRequest)request).getService()).start(new StatusTaskCallback(client, (TaskCompletionSource)taskSource));
    }
    
    public ResultDispatcher(final FeatureCheckClient client) {
        this.client = client;
    }
}
