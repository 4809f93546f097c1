/*
 * Rx observer of the attribution API's Result<Boolean> stream for one LoginSession. Each onNext
 * passes the result to ResultFold.fold together with a new LoginResultHandler, the shared
 * ErrorIgnorer and a new CancelAction. onError and onComplete only build and intern a string
 * through decode and never touch the session's login state. The static counters stateA and stateB
 * are rewritten on every callback.
 */
package app.di;

import io.reactivex.rxjava3.observers.DisposableObserver;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import kotlin.jvm.internal.Intrinsics;

public final class LoginSubscriber extends DisposableObserver<Result<Boolean>> {
    private LoginSession session;
    LoginSubscriber(LoginSession session){
        this.session = session;
    }

    @Override
    public final void onNext(Result o1) {
        stateA = (stateB + 57) % 128;
        if (stateA % 2 == 0) {
            handleResult((Result<Boolean>) o1);
        } else {
            handleResult((Result<Boolean>) o1);
            int length = ((Object[]) null).length;
        }

        stateB = (stateA + 83) % 128;
        if (stateB % 2 == 0) {
            ((LoginSubscriber) null).superHashCode();
        }

    }

    private void handleResult(Result<Boolean> generationResult) {
        // A null result throws here, before the string is built or anything is folded.
        Intrinsics.checkNotNullParameter(generationResult, "generationResult");
        decode(null,null,(ViewConfiguration.getMaximumFlingVelocity() >> 16) + 0x7f,new byte[]{}).intern();
        // The handler receives this subscriber so it can dispose it after posting a success. The
        // handler and the cancel action are both bound to the same session.
        ResultFold.fold(generationResult, new LoginResultHandler(this.session,this), ErrorIgnorer.INSTANCE, new CancelAction(this.session));
        stateB = (stateA + 61) % 128;
        if (stateB % 2 == 0) {
            int length = ((Object[]) null).length;
        }

    }

    @Override
    public final void onError(Throwable e) {
        stateB = (stateA + 35) % 128;
        // The error itself is only null-checked; it is not forwarded to the session, so the login
        // state is left as it was.
        Intrinsics.checkNotNullParameter(e, "");
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        decode(null,null,(fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 0x7f,new byte[]{}).intern();
        stateB = (stateA + 75) % 128;

    }

    @Override
    public final void onComplete() {
        stateA = (stateB + 63) % 128;

        decode(null,null,0x7f-TextUtils.getCapsMode("", 0, 0), new byte[]{}).intern();
        stateA = (stateB + 35) % 128;

    }

    // Decodes an obfuscated string constant from whichever source array is enabled.
    private static String decode(char[] s1, int[] s2, int size,byte[] s3) {
        // The shared DecodeState2 index and length fields are why the work runs under
        // DecodeState2.LOCK. The static flags pick the source array: s3 when useShift is set,
        // otherwise s1 when useAdd is set, otherwise s2.
        synchronized(DecodeState2.LOCK){
            char[] chars=LoginSubscriber.chars;
            int offset=LoginSubscriber.offset;

            if(useShift) {
                char[] result=new char[DecodeState2.length = s3.length];
                for(DecodeState2.index = 0; DecodeState2.index < DecodeState2.length; DecodeState2.index++){
                    // The source is walked backwards, so for a three-element source result[0]
                    // comes from source[2]. Each value indexes into chars, offset by size, and
                    // offset is then subtracted from the looked-up char.
                    result[DecodeState2.index]= (char) (chars[s3[DecodeState2.length - 1 - DecodeState2.index] + size]-offset);
                }
                return new String(result);
            } else if(useAdd) {
                char[] result=new char[DecodeState2.length = s1.length];
                for(DecodeState2.index = 0; DecodeState2.index < DecodeState2.length; DecodeState2.index++){
                    // Unlike the s3 branch, the s1 and s2 branches subtract size from the index
                    // instead of adding it.
                    result[DecodeState2.index]= (char) (chars[s1[DecodeState2.length - 1 - DecodeState2.index] - size]-offset);
                }
                return new String(result);
            } else {
                char[] result=new char[DecodeState2.length = s2.length];
                for(DecodeState2.index = 0; DecodeState2.index < DecodeState2.length; DecodeState2.index++){
                    result[DecodeState2.index]= (char) (chars[s2[DecodeState2.length - 1 - DecodeState2.index] - size]-offset);
                }
                return new String(result);
            }

        }
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private static int stateA = 0  ;
    private static char[] chars = "".toCharArray()  ;
    private static int stateB = 1  ;
    private static boolean useShift    = true  ;
    private static boolean useAdd = true  ;
    private static int offset = 22  ;
}
