package app.di;

import app.di.hsw;
import app.di.hwb;
import app.di.hwj;
import app.di.hxp;
import app.di.uk;

/**
 * Restart lambda for InfoButton. It keeps the original arguments.
 */
final class InfoButtonAction extends hxp implements hwj {
    private hwb<hsw> onClick;
    private int changedBits;

    @Override
    public final Object invoke(Object o1, Object o2) {
        uk $composer = (uk) o1;
        // The "| 1" forces recomposition instead of a skip.
        FamilyRulesCards.InfoButton(onClick, $composer, changedBits | 1);
        return hsw.INotificationSideChannel;
    }

    InfoButtonAction(hwb<hsw> onClick, int changedBits) {
        super(2);
        this.onClick = onClick;
        this.changedBits = changedBits;
    }
}
