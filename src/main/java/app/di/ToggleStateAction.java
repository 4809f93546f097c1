package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.di.vk;
import androidx.compose.runtime.State;

// Flips the stored switch state; the passed value is not used.
final class ToggleStateAction extends Lambda implements Function1 {
    private vk<Boolean> $state;

    @Override
    public final Object invoke(Object checked) {
        vk<Boolean> state = $state;
        state.stopServiceToken(!(Boolean) ((State) state).setServiceForeground());
        return Unit.INSTANCE;
    }

    ToggleStateAction(vk<Boolean> $state) {
        super(1);
        this.$state = $state;
    }
}
