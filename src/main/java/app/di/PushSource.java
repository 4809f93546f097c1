package app.di;

import android.os.Bundle;
import io.reactivex.rxjava3.core.Observer;

/**
 * Source of received push message bundles; InAppPushHandler subscribes to it.
 */
public interface PushSource {
    void subscribe(Observer<Result<Bundle>> observer);
}
