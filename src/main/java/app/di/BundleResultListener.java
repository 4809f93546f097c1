package app.di;

import android.os.Bundle;
import androidx.lifecycle.Observer;

public interface BundleResultListener extends BaseListener
{
    void subscribe(Observer<Result<Bundle>> observer);
}
