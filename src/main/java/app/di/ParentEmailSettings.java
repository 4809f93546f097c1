/*
 * Renders the family rules screen from fixed sample inputs. These are a stats value from three
 * numbers, a daily-limit Event, an empty string, several true flags and a sample email address. A
 * no-op callback is passed as well. All of them go to FamilyRulesUi.familyRules together with the
 * composer, so the screen can be shown without live data.
 */
package app.di;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ParentEmailSettings extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final ParentEmailSettings INSTANCE = new ParentEmailSettings();

    ParentEmailSettings() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        // Unboxing a null Integer here throws a NullPointerException.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skip recomposition when nothing changed and the composer allows it
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Every value is rebuilt on each composition that is not skipped, because nothing is
        // remembered.
        AppControlAppStats dateValue = new AppControlAppStats(20, 11, 7);
        LimitType limitType = LimitType.DAILY_LIMIT;
        // The trailing constant replaces the caller's flags i as the flags passed to familyRules.
        // Only the early skip check reads i.
        FamilyRulesUi.familyRules(true, dateValue, "", true, new Event(3660000, 1.0F, false, false, 4860000, null, 1, null, 1, null, 1, true, limitType), true, true, true, "parent@mail.example", EmptyCallback.INSTANCE, composer, 920358342);
    }

    /**
     * A zero-argument no-op handed to the screen as its callback, so invoking it changes nothing.
     * One shared INSTANCE avoids an allocation per composition.
     */
    static final class EmptyCallback extends Lambda<Unit> implements Function0<Unit> {
        public static final EmptyCallback INSTANCE = new EmptyCallback();

        EmptyCallback() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final Unit invoke() {
            return Unit.INSTANCE;
        }
    }
}
