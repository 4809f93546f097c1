package app.di;

import app.di.fco;
import app.di.hwj;
import app.di.hxn;
import app.di.hxp;
import app.di.hxv;
import app.di.ive;

/**
 * Shared stateless factory; the parameter holder is checked but unused.
 */
final class DependencyFactory50 extends hxp implements hwj {
    public static final DependencyFactory50 INSTANCE = new DependencyFactory50();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        ive scope = (ive) receiver;
        fco.If parametersHolder = (fco.If) parameters;
        hxn.INotificationSideChannel(scope, "$this$factory");
        hxn.INotificationSideChannel(parametersHolder, "it");
        // CampaignCodeValidator is built around the CampaignCode bound in the scope; a missing
        // binding for that type makes this resolution fail.
        return new CampaignCodeValidator((CampaignCode) scope.INotificationSideChannel(hxv.IActivityManager(CampaignCode.class), null, null));
    }

    DependencyFactory50() {
        super(2);
    }
}
