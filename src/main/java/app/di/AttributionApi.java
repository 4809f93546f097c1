package app.di;

import io.reactivex.rxjava3.core.Observer;

public interface AttributionApi extends BaseListener, Refreshable {

    boolean isAttributed();

    void setAttributed(boolean isAttributed);

    void clear();

    /**
     * Reports a Boolean Result through the callback. setAttributed and isAttributed are a separate
     * pair.
     */
    void requestAttribution(Observer<Result<Boolean>> callback);

    String getAttributionId();

    String getReferrer();

    String getCampaignCode();

}
