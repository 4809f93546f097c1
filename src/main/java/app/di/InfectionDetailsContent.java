/*
 * Restart lambda that InfectionDetails registers with its recompose scope. It lets the runtime run
 * InfectionDetails again on its own, with the arguments it last used.
 */
package app.di;

import com.telteno.ucf.interfaces.antivirus.InfectedFile;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

final class InfectionDetailsContent extends Lambda implements Function2 {
    private InfectedFile file;
    private boolean canRemove;
    private String fallbackName;
    private boolean highlighted;
    private Function0<Unit> onDismiss;
    private Function0<Unit> onRemove;
    private int changed;
    private int defaultMask;

    InfectionDetailsContent(InfectedFile file, boolean canRemove,
                            String fallbackName, boolean highlighted,
                            Function0<Unit> onDismiss, Function0<Unit> onRemove, int $changed, int $default) {
        super(2);
        this.file = file;
        this.canRemove = canRemove;
        this.fallbackName = fallbackName;
        this.highlighted = highlighted;
        this.onDismiss = onDismiss;
        this.onRemove = onRemove;
        this.changed = $changed;
        this.defaultMask = $default;
    }

    @Override
    public final Object invoke(Object $composer, Object obj2) {
        Composer composer = (Composer) $composer;
        // On each restart, bit 0 of the stored $changed is set and the original default mask is
        // passed. Defaulted highlighted, dismiss and remove therefore resolve the same way as on
        // the first call.
        InfectionDetailsScreen.InfectionDetails(this.file, this.canRemove, this.fallbackName, this.highlighted, this.onDismiss, this.onRemove, composer, this.changed | 1, this.defaultMask);
        return Unit.INSTANCE;
    }
}
