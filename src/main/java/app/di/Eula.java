package app.di;

import io.reactivex.rxjava3.core.Observer;
import androidx.lifecycle.LiveData;

public interface Eula extends BaseListener, Refreshable {

    void reset();

    void accept();

    boolean isAccepted();

    LiveData<Boolean> observeAccepted();

    void setRequired(boolean isRequired);

    LiveData<Boolean> observeRequired();

    String getText();

    /**
     * Delivers the text through a callback. getText returns it directly.
     */
    void requestText(Observer<Result<String>> callback);

}
