/*
 * Builds a "consent" JSON object from two flags and merges it into a DataSink, as a Callable that
 * always returns null. The second flag fills both "tips" and "offers", so those keys always match.
 * For example, true and false give
 * {"consent":{"product_improvement":true,"tips":false,"offers":false}}.
 */
package app.di;

import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

final class ConsentCollector implements Callable<Object> {
    public ConsentCollector(DataSink dataSink, boolean productImprovement, boolean tipsAndOffers) {
        super();
        this.dataSink = dataSink;
        this.productImprovement = productImprovement;
        this.tipsAndOffers = tipsAndOffers;
    }

    @Override
    public final Object call() {
        try {
            if (false) {
                throw (InterruptedException) null;
            }
            if (false) {
                throw (ExecutionException) null;
            }
            JSONObject object = new JSONObject();
            JSONObject consent = new JSONObject();
            consent.put("product_improvement", this.productImprovement);
            consent.put("tips", this.tipsAndOffers);
            consent.put("offers", this.tipsAndOffers);
            object.put("consent", consent);
            this.dataSink.mergeData(object);
        } catch (JSONException e) {
            // Each catch only logs the exception text and then its stack trace under the same tag;
            // call still returns null afterwards.
            Logger4.error("Upstream.CollectConsentCallable", e.toString());
            Logger4.error("Upstream.CollectConsentCallable", Log.getStackTraceString(e));
        } catch (InterruptedException e) {
            Logger4.error("Upstream.CollectConsentCallable", e.toString());
            Logger4.error("Upstream.CollectConsentCallable", Log.getStackTraceString(e));
        } catch (ExecutionException e) {
            Logger4.error("Upstream.CollectConsentCallable", e.toString());
            Logger4.error("Upstream.CollectConsentCallable", Log.getStackTraceString(e));
        }
        return null;
    }

    private final DataSink dataSink;
    private final boolean productImprovement;
    private final boolean tipsAndOffers;
}
