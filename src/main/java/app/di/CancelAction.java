/*
 * Zero-argument callback that resets the owning LoginSession's login state to Result.Empty and
 * returns Unit, so it can be passed wherever a Kotlin Function0 is expected.
 */
package app.di;

import androidx.lifecycle.MediatorLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class CancelAction extends Lambda implements Function0{
    private LoginSession session;
    CancelAction(LoginSession session){
        super(0);
        this.session = session;
    }

    @Override
    public Object invoke(){
        MediatorLiveData loginState = LoginSession.getLoginState(this.session);
        // Because this uses setValue rather than postValue, it has to be invoked on the main
        // thread.
        loginState.setValue(Result.Empty.INSTANCE);
        return Unit.INSTANCE;
    }
}
