package app.di;

import com.telteno.ms.swisscom.sa.R;
import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material.TextKt;

/**
 * Button content that shows the swipe-freeze text from resources.
 */
final class FinderButtonBlock extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
    public static final FinderButtonBlock INSTANCE = new FinderButtonBlock();

    FinderButtonBlock() {
        super(3);
    }

    @Override
    public final Unit invoke(RowScope buttonScope, Composer composer, Integer num) {
        int intValue = num.intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        // Bits 81 of the change flags equal 16 when nothing changed, so recomposition may skip
        // unless the composer refuses.
        if ((intValue & 81) != 16 || !composer.getSkipping()) {
            // Mask 65534 leaves only the text argument explicit; all the others take their
            // defaults.
            ComposeJava.text(((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources().getString(R.string.textSwipeFreeze), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
