/*
 * Republishes every Event it receives to the Indication given at construction. Kotlin parameter
 * checks reject a null event and a null indication.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

final class IndicationListener implements Consumer {
    private final IndicationSupport.Indication indication;

    @Override
    public final void accept(final Event event) {
        Intrinsics.checkNotNullParameter(event, "<this>");
        this.indication.publish(event);
    }

    public IndicationListener(final IndicationSupport.Indication indicationInstance) {
        Intrinsics.checkNotNullParameter(indicationInstance, "indicationInstance");
        this.indication = indicationInstance;
    }
}
