package app.di;

import android.os.Bundle;
import androidx.lifecycle.Observer;

public interface BundleResultListener extends BaseListener
{
    void addObserver(Observer<Result<Bundle>> observer);
}
