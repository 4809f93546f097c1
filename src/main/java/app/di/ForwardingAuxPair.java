package app.di;
import kotlin.Unit;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import com.telteno.ucf.pedestal.interfaces.frea.FreaGroupData;
import androidx.lifecycle.Observer;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ForwardingAuxPair implements Deferred.DeferredHandler
{
    private Deferred.DeferredHandler first;
    private Deferred.DeferredHandler second;

    private ForwardingAuxPair()
    {
    }

    public ForwardingAuxPair(Deferred.DeferredHandler callback, Deferred.DeferredHandler callback2)
    {
        first = callback;
        second = callback2;
    }

    @Override
    public final void handle(Provider dispatch)
    {
        Dispatch.dispatch(first, second, dispatch);
    }
}
