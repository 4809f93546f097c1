/*
 * Plain mutable holder for one token string. The no-argument constructor leaves token null. The
 * string constructor stores the given value, and the copy constructor copies another holder's
 * token reference, so both holders then point at the same string.
 */
package app.di;

import com.telteno.ms.swisscom.sa.R;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.unit.DpKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;

public final class PasswordContent {
    public String token = null;

    public PasswordContent() {
    }

    /**
     * Passing null throws NullPointerException when other.token is read.
     */
    public PasswordContent(PasswordContent other) {
        token = other.token;
    }

    public PasswordContent(String token) {
        this.token = token;
    }
}
