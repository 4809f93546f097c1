/*
 * The version handler used by EulaResultObserver. For a non-empty version, it posts Result.Success
 * to the owner's result LiveData and then tracks "eula_refresh_action" with a payload built from
 * the version. An empty version changes nothing. Either way it returns Unit.INSTANCE.
 */
package app.di;

import android.text.TextUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class EulaVersionHandler extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        String version = (String) obj;
        Intrinsics.checkNotNullParameter(version, "eulaVersion");
        // TextUtils.isEmpty is true for null or zero length; null has already been rejected, so
        // this test only skips the empty string.
        if (!TextUtils.isEmpty(version)) {
            TransportContextSaver.getResultData(this.owner).postValue(new Result.Success(version));
            TransportContextSaver.getTracking(this.owner).trackEvent(
                    "eula_refresh_action",
                    TransportContextSaver.getTracking(this.owner).buildVersionPayload(version),
                    null,
                    false
            );
        }
        return Unit.INSTANCE;
    }

    private TransportContextSaver owner;

    EulaVersionHandler(TransportContextSaver owner) {
        super(1);
        this.owner = owner;
    }
}
