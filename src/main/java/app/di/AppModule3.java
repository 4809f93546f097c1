package app.di;

import java.util.List;

import app.di.evt;
import app.di.hsn;
import app.di.hsw;
import app.di.htv;
import app.di.hvy;
import app.di.hxn;
import app.di.hxp;
import app.di.hxv;
import app.di.iur;
import app.di.iuu;
import app.di.iuw;
import app.di.ivf;

/**
 * Module definition lambda that registers five factory bindings, all keyed by class with a null
 * qualifier; two definitions for the same class would collide under one key.
 */
final class AppModule3 extends hxp implements hvy {
    public static final AppModule3 INSTANCE = new AppModule3();

    @Override
    public final Object invoke(Object receiver) {
        evt moduleBuilder = (evt) receiver;
        hxn.INotificationSideChannel(moduleBuilder, "$this$module");
        // each factory definition is registered with the module before being wrapped
        iuw controlsStateFactory = new iuw(new iur(ivf.cancel(), hxv.IActivityManager(ControlsState.class), null, DependencyFactoryE1.INSTANCE, iuu.Factory, (List) htv.setServiceForeground));
        moduleBuilder.setServiceForeground(controlsStateFactory);
        // The hsn wrapper is built after registration and then dropped; registration happens
        // through setServiceForeground, not through this object.
        new hsn(moduleBuilder, controlsStateFactory);
        iuw contactStoreFactory = new iuw(new iur(ivf.cancel(), hxv.IActivityManager(ContactStore.class), null, DependencyFactoryE3.INSTANCE, iuu.Factory, (List) htv.setServiceForeground));
        moduleBuilder.setServiceForeground(contactStoreFactory);
        new hsn(moduleBuilder, contactStoreFactory);
        iuw textCodecFactory = new iuw(new iur(ivf.cancel(), hxv.IActivityManager(TextCodec.class), null, DependencyFactoryE5.INSTANCE, iuu.Factory, (List) htv.setServiceForeground));
        moduleBuilder.setServiceForeground(textCodecFactory);
        new hsn(moduleBuilder, textCodecFactory);
        iuw mainCacheFactory = new iuw(new iur(ivf.cancel(), hxv.IActivityManager(MainCache.class), null, DependencyFactoryE4.INSTANCE, iuu.Factory, (List) htv.setServiceForeground));
        moduleBuilder.setServiceForeground(mainCacheFactory);
        new hsn(moduleBuilder, mainCacheFactory);
        iuw buildConfigUseCaseFactory = new iuw(new iur(ivf.cancel(), hxv.IActivityManager(BuildConfigUseCase.class), null, DependencyFactoryE2.INSTANCE, iuu.Factory, (List) htv.setServiceForeground));
        moduleBuilder.setServiceForeground(buildConfigUseCaseFactory);
        new hsn(moduleBuilder, buildConfigUseCaseFactory);
        // Returns the shared unit-like value; the module's effect is entirely the registrations
        // above.
        return hsw.INotificationSideChannel;
    }

    AppModule3() {
        super(1);
    }
}
