/*
 * Adds a loginless check, an attribution-id switch, fetchCode with Observer-reported state, and
 * getters for the attribution id, referrer code and extra code.
 */
package app.di;

import io.reactivex.rxjava3.core.Observer;

public interface AttributionApi extends BaseListener, Refreshable {

    boolean isLoginlessEnabled();

    void setAttributionIdEnabled(boolean isAttributed);

    void fetchCode();

    void observeCodeState(Observer<Result<Boolean>> callback);

    String getAttributionId();

    String getReferrerCode();

    String getExtraCode();

}
