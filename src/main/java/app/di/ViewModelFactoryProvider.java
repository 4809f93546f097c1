package app.di;

import app.di.bgr;
import app.di.h;
import app.di.hwb;
import app.di.hxp;
import app.di.hxv;
import app.di.iva;
import app.di.ive;

/**
 * Builds the ChangePasswordViewModel factory on demand from the owner, an optional qualifier,
 * optional extras and the scope.
 */
public final class ViewModelFactoryProvider extends hxp implements hwb {
    @Override
    public final Object invoke() {
        bgr viewModelOwner = (bgr) this.ownerProducer.invoke();
        iva qualifier = this.qualifier;
        hwb extrasProducer = this.extrasProducer;
        ive scope = this.scope;
        // Bound to ChangePasswordViewModel alone; it cannot serve any other view model class.
        return h.setServiceForeground(viewModelOwner, hxv.IActivityManager(ChangePasswordViewModel.class), qualifier,
                extrasProducer, null, scope);
    }

    private hwb ownerProducer;
    private iva qualifier;
    private hwb extrasProducer;
    private ive scope;


    public ViewModelFactoryProvider(hwb ownerProducer, iva qualifier, hwb extrasProducer, ive scope) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.qualifier = qualifier;
        this.extrasProducer = extrasProducer;
        this.scope = scope;
    }
}
