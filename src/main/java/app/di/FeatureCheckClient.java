/*
 * Client that starts the SMS retriever. startSmsRetriever builds a call through fgu with a
 * ResultDispatcher bound to this client and the SMS_RETRIEVE feature, then returns the Task that
 * submitCall gives back.
 */
package app.di;

import com.google.android.gms.tasks.Task;
import android.content.Context;

import com.google.android.gms.common.Feature;

import app.di.fgu;

public final class FeatureCheckClient extends ClientBase
{
    @Override
    public final Task<Void> startSmsRetriever() {
        final FeatureCheckClient client = this;
        return this.submitCall(fgu.INotificationSideChannel().setServiceForeground(new ResultDispatcher(client)).setServiceForeground(new Feature[] { SmsFeatures.SMS_RETRIEVE }).cancel(1567).IActivityManager());
    }

    public FeatureCheckClient(final Context context) {
        super(context);
    }
}
