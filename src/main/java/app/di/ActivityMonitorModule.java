package app.di;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import app.di.evt;
import app.di.fco;
import app.di.hsn;
import app.di.iur;
import app.di.iuu;
import app.di.iuv;
import app.di.iuw;
import app.di.iva;
import app.di.ive;
import app.di.ivf;

/**
 * Declares one factory binding for ActivityMonitorAction on the module it is applied to.
 * AppModules applies it once, to a module whose stopServiceToken is false.
 */
final class ActivityMonitorModule extends Lambda implements Function1<evt, Unit> {
    public static final ActivityMonitorModule INSTANCE = new ActivityMonitorModule();

    ActivityMonitorModule() {
        super(1);
    }

    @Override
    public final Unit invoke(evt module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");

        Function2<ive, fco.If, ActivityMonitorAction> definition1 = ActivityMonitorActionFactory.INSTANCE;
        ivf.If registryCompanion = ivf.IActivityManager;
        iva qualifier = (iva) ivf.cancel();
        // Factory kind means a new instance per lookup, so nothing here is held or shared between
        // callers.
        iuu instanceStrategyKind = iuu.Factory;
        List emptyList = (List) EmptyList.INSTANCE;
        KClass type = Reflection.getOrCreateKotlinClass(ActivityMonitorAction.class);
        // The definition takes no secondary types, so ActivityMonitorAction can be resolved only
        // by its own class and the shared qualifier.
        iur beanDefinition = new iur<>(qualifier, type, null, definition1, instanceStrategyKind, emptyList);
        iuw instanceFactory = new iuw<>(beanDefinition);
        // The factory must be registered on the module before the hsn pair is built, so both refer
        // to a binding that is already in place.
        module.setServiceForeground((iuv) instanceFactory);
        new hsn<>(module, instanceFactory);

        return Unit.INSTANCE;
    }
}
