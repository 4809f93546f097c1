package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/**
 * Reads the current state values and renders the password fields; it is called again whenever one
 * of them changes.
 */
final class RecoveryCodePasswordContent extends Lambda implements Function2 {
    private State<String> password;
    private State<Boolean> invalidState;
    private State<Boolean> confirmEnabledState;
    private RecoveryCodePasswordFragment fragment;

    RecoveryCodePasswordContent(State<String> passwordState, State<Boolean> invalidState, State<Boolean> confirmEnabledState, RecoveryCodePasswordFragment recoveryCodePasswordFragment) {
        super(2);
        this.password = passwordState;
        this.invalidState = invalidState;
        this.confirmEnabledState = confirmEnabledState;
        this.fragment = recoveryCodePasswordFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if (((((Number) obj2).intValue() & 11) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String password = this.password.getValue();
            Intrinsics.checkNotNullExpressionValue((Object) password, "password");
            // The invalid flag can be null before a value arrives, so it is not null-checked like
            // the other two.
            Boolean isInvalid = this.invalidState.getValue();
            Boolean confirmEnabled = this.confirmEnabledState.getValue();
            Intrinsics.checkNotNullExpressionValue((Object) confirmEnabled, "confirmEnabled");
            PasswordFields.PasswordField(password, isInvalid, confirmEnabled, new PasswordInputHandler(this.fragment), new SubmitAction(this.fragment), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
