package app.di;

import android.os.Bundle;
import io.reactivex.rxjava3.core.Observer;

public interface BundleResultListener extends BaseListener
{
    void subscribe(Observer<Result<Bundle>> observer);
}
