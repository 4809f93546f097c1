package app.di;

import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import app.di.evt;
import app.di.iur;
import app.di.iuu;
import app.di.iuv;
import app.di.iuw;
import app.di.iuz;
import app.di.iva;
import app.di.ivf;

final class CoreModule extends Lambda implements Function1{

    public static final CoreModule INSTANCE = new CoreModule();

    @Override
    public final Object invoke(Object obj) {
        evt module = (evt) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        ContextSingletonFactory contextSingletonFactory = ContextSingletonFactory.INSTANCE;
        ivf.If registryCompanion = ivf.IActivityManager;
        iva qualifier = (iva) ivf.cancel();

        iuu kind = iuu.Singleton;
        List emptyList = EmptyList.INSTANCE;
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(Navigator.class);

        iur beanDefinition = new iur<>(qualifier, orCreateKotlinClass, null, contextSingletonFactory, kind, emptyList);
        iuz singleInstance = new iuz<>(beanDefinition);
        module.setServiceForeground((iuv) singleInstance);
        if (module.stopServiceToken) {
            Intrinsics.checkNotNullParameter(singleInstance, "instanceFactory");
            module.IActivityManager.add(singleInstance);
        }
        new Pair<>(module, singleInstance);
        AppViewModelFactory appViewModelFactory = AppViewModelFactory.INSTANCE;
        ivf.If registryCompanion2 = ivf.IActivityManager;
        iva qualifier2 = (iva) ivf.cancel();

        iuu kind2 = iuu.Factory;
        List emptyList2 = EmptyList.INSTANCE;
        KClass orCreateKotlinClass2 = Reflection.getOrCreateKotlinClass(MainViewModel.class);

        iur beanDefinition2 = new iur<>(qualifier2, orCreateKotlinClass2, null, appViewModelFactory, kind2, emptyList2);
        iuw factoryInstance = new iuw<>(beanDefinition2);
        module.setServiceForeground((iuv) factoryInstance);
        new Pair<>(module, factoryInstance);
        return Unit.INSTANCE;
    }

    CoreModule() {
        super(1);
    }

}
