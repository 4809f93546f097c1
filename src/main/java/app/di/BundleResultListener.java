package app.di;

import android.os.Bundle;

public interface BundleResultListener extends BaseListener
{
    void addObserver(Observer<Result<Bundle>> observer);
}
