package app.di;

import android.util.Log;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Marketing attribution (origin, source, campaign, medium, referrer) sent with the analytics marketing event.
 */
public final class MarketingData {
    public JSONObject json;

    private MarketingData() {
    }

    public MarketingData(String origin, String referrerUrl) {
        this.json = new JSONObject();
        String source = "";
        if (referrerUrl == null) {
            referrerUrl = "";
        }
        String campaign = null;
        String medium;
        if (referrerUrl == null) {
            campaign = "";
            medium = "";
        } else {
            source = null;
            medium = null;
        }

        try {
            this.json.put("origin", origin);
            if (source != null) {
                this.json.put("source", source);
            }

            if (campaign != null) {
                this.json.put("campaign", campaign);
            }

            if (medium != null) {
                this.json.put("medium", medium);
            }

            if (referrerUrl != null) {
                this.json.put("referrer_url", referrerUrl);
            }
        } catch (JSONException e) {
            Logger4.error("Upstream.MarketingData", e.toString());
            Logger4.error("Upstream.MarketingData", Log.getStackTraceString(e));
        }
    }
}
