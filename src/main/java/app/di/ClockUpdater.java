/*
 * Task use case that switches a Clock2 on or off. execute unboxes its argument to a boolean and
 * passes it through setEnabled to the clock, then returns Unit. Before the clock is touched,
 * setEnabled builds a string with decode and interns it, and the result is discarded. The static
 * counters tokenIndex and tokenState are rewritten modulo 128 along the way.
 */
package app.di;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ClockUpdater extends TaskUseCase {
    private final Clock2 clock;
    public ClockUpdater(Clock2 fClock){
        Intrinsics.checkNotNullParameter(fClock, "fClock");
        this.clock = fClock;
    }

    @Override
    public Object execute(Object o1) {
        tokenState = (tokenIndex + 91) % 128;

        // The cast to Boolean followed by unboxing means a null argument throws
        // NullPointerException before the clock is changed.
        setEnabled((Boolean)o1);
        tokenState = (tokenIndex + 79) % 128;

        return Unit.INSTANCE;
    }

    private void setEnabled(boolean enabled) {
        tokenState = (tokenIndex + 125) % 128;

        String in=  "";
        int out=0;
        int old=2-TextUtils.indexOf(in,in,out);
        int size=18-(ViewConfiguration.getPressedStateDuration()>>16);
        decode(old, Drawable.resolveOpacity(0, 0)+147,true,size,new char[18]).intern();


        // The clock only receives the call after the string built above has been produced, so an
        // exception thrown in decode leaves the clock unchanged.
        clock.setEnabled(enabled);
        tokenIndex = (tokenState + 13) % 128;

    }
    private static int tokenIndex = 1  ;
    private static int xorKey = 0  ;
    private static int tokenState = 0  ;

    // Decodes an obfuscated string constant: shifts each char, rotates by `shift`, optionally reverses.
    private static String decode(int shift,  int xor, boolean reverse, int s, char[] data) {
        String var8;
        // The loop index and scratch values are static fields on StateHolder and shared by all
        // callers, which is why the whole decode runs under StateHolder.LOCK.
        synchronized(StateHolder.LOCK){
            char[] result= new char[s];
            for (StateHolder.index=0; StateHolder.index < s; StateHolder.index++) {
                StateHolder.value = (int) data[ StateHolder.index];
                // Each char is shifted up by xor and then down by the static xorKey, and char
                // arithmetic wraps modulo 65536. xorKey is set only by initKey in the static
                // initializer.
                result[StateHolder.index] = (char) (StateHolder.value+xor);

                result[StateHolder.index] -= xorKey;

            }
            // This rotates the array left by shift positions. For example, with s = 3 and shift =
            // 1, [a, b, c] becomes [b, c, a]. A shift greater than s makes arraycopy throw.
            if(shift>0) {
                StateHolder.length=shift;
                char[] chunkA  = new char[s];
                System.arraycopy(result,0,chunkA,0,s);
                System.arraycopy(chunkA,0,result,s-StateHolder.length,StateHolder.length);
                System.arraycopy(chunkA,StateHolder.length,result,0,s-StateHolder.length);
            }
            // Reversal happens after the rotation, so the two steps do not commute. For example,
            // [b, c, a] becomes [a, c, b].
            if(reverse){
                StateHolder.index=0;
                char[] reversed= new char[s];
                while(  StateHolder.index < s){
                    reversed[ StateHolder.index]=result[s- StateHolder.index-1];
                    StateHolder.index++;
                }
                result=reversed;
            }
            var8 = new String(result);
        }
        return var8;
    }

    static void initKey() {
        xorKey=251-203;
    }

    static {
        initKey();
        tokenState = (tokenIndex + 107) % 128;
    }

}
