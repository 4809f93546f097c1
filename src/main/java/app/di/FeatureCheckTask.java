/*
 * Base for API calls whose subclasses report, per client connection, the features they need and
 * whether that connection can run them.
 */
package app.di;

import com.google.android.gms.common.Feature;

public abstract class FeatureCheckTask
        extends ApiCallBase {

    public FeatureCheckTask(int type) {
        super(type);
    }

    public abstract Feature[] getRequiredFeatures(ClientConnection<?> clientConnection);

    public abstract boolean canHandle(ClientConnection<?> clientConnection);
}
