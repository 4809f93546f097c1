/*
 * Restart lambda for FamilyRulesCards.InfoButton: invoke calls it again with the captured click
 * handler and change bits, OR-ing in the force bit 1 so the button's skip test (dirty & 0xb == 2)
 * fails and its body runs.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;

final class InfoButtonAction extends Lambda implements Function2 {
    private Function0<Unit> onClick;
    private int changedBits;

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer $composer = (Composer) o1;
        FamilyRulesCards.InfoButton(onClick, $composer, changedBits | 1);
        return Unit.INSTANCE;
    }

    InfoButtonAction(Function0<Unit> onClick, int changedBits) {
        super(2);
        this.onClick = onClick;
        this.changedBits = changedBits;
    }
}
