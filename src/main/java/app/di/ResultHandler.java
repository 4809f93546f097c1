package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ResultHandler extends Lambda implements Function1 {
    private Sessions sessions;

    @Override
    public final Object invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            Sessions.getSessionState(this.sessions).stop(Unit.INSTANCE);
            Sessions.getDownloadManager(this.sessions).cancel(true, false);
            Sessions.getResultLiveData(this.sessions).setValue(new Result.Success(Unit.INSTANCE));
        }
        return Unit.INSTANCE;
    }

    ResultHandler(Sessions sessions2) {
        super(1);
        this.sessions = sessions2;
    }
}
