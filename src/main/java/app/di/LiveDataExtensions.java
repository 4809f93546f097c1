/*
 * Helpers over LiveData: map delegates to Transformations.map, while observe and observeForever
 * register an observer from a coroutine launched in GlobalScope on the main dispatcher. Each
 * observe variant defines a local SuspendLambda holding the LiveData and observer as fields;
 * launch obtains the running instance through create, and its invokeSuspend performs the
 * registration. Because that work is dispatched, the observer may not be registered yet when
 * either method returns.
 */
package app.di;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import androidx.lifecycle.Transformations;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineStart;

public final class LiveDataExtensions {

    /**
     * Checks both arguments for null, then returns Transformations.map's result after asserting it
     * is non-null as well.
     */
    public static final <X, Y> LiveData<Y> map(LiveData<X> $this$map, Function1<? super X, ? extends Y> body) {
        Intrinsics.checkNotNullParameter($this$map, "<this>");
        Intrinsics.checkNotNullParameter(body, "body");
        LiveData<Y> mediator = Transformations.map((LiveData) $this$map, (Function1) body);
        Intrinsics.checkNotNullExpressionValue(mediator, "map(this, body)");
        return mediator;
    }

    public static final <X> void observe(LiveData<X> $this$observe, LifecycleOwner owner, Observer<X> observer) {
        Intrinsics.checkNotNullParameter($this$observe, "<this>");
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        // Registers the observer with the owner from inside a coroutine
        final class ObserveSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
            /**
             * Carried into each copy made by create; owner is instead captured straight from the
             * enclosing parameter.
             */
            private LiveData<X> liveData;
            private Observer<X> observer;

            ObserveSuspend(LiveData<X> liveData, Observer<X> observer, Continuation<? super ObserveSuspend> completion) {
                // Arity 2 matches Function2; the instance handed to launch has a null completion,
                // and the running copy is built through create.
                super(2, (Continuation) completion);
                this.liveData = liveData;
                this.observer = observer;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // A Failure result re-raises its exception before any registration; otherwise
                // observe runs on the main dispatcher, where LiveData requires observe calls to
                // happen.
                if (result instanceof kotlin.Result.Failure) {
                    throw rethrow(((kotlin.Result.Failure) result).exception);
                }
                liveData.observe(owner, observer);
                return Unit.INSTANCE;
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                // Builds a fresh instance bound to completion and runs it at once with Unit as the
                // resume value.
                return ((ObserveSuspend) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation) new ObserveSuspend(liveData, observer, (Continuation) completion);
            }

            /**
             * Casting to the type parameter T lets a checked Throwable escape without a throws
             * clause; the RuntimeException return type only lets callers write throw.
             */
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        // DEFAULT start on the main dispatcher schedules the block rather than running it inline,
        // so registration may happen after this method returns.
        BuildersKt.launch((CoroutineScope) GlobalScope.INSTANCE, (CoroutineContext) Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (Function2) new ObserveSuspend($this$observe, observer, null));
    }

    /**
     * Same scheme as observe, but with no lifecycle owner the observer stays registered until
     * something removes it.
     */
    public static final <X> void observeForever(LiveData<X> $this$observeForever, Observer<X> observer) {
        Intrinsics.checkNotNullParameter($this$observeForever, "<this>");
        Intrinsics.checkNotNullParameter(observer, "observer");
        // Registers the observer without an owner from inside a coroutine
        final class ObserveForeverSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
            private LiveData<X> liveData;
            private Observer<X> observer;

            ObserveForeverSuspend(LiveData<X> liveData, Observer<X> observer, Continuation<? super ObserveForeverSuspend> completion) {
                super(2, (Continuation) completion);
                this.liveData = liveData;
                this.observer = observer;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                if (result instanceof kotlin.Result.Failure) {
                    throw rethrow(((kotlin.Result.Failure) result).exception);
                }
                liveData.observeForever(observer);
                return Unit.INSTANCE;
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                return ((ObserveForeverSuspend) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation) new ObserveForeverSuspend(liveData, observer, (Continuation) completion);
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        BuildersKt.launch((CoroutineScope) GlobalScope.INSTANCE, (CoroutineContext) Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (Function2) new ObserveForeverSuspend($this$observeForever, observer, null));
    }

    private LiveDataExtensions() {
    }
}
