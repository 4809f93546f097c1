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
import app.di.iva;
import app.di.ivf;

final class SessionModule2 extends Lambda implements Function1{

    public static final SessionModule2 INSTANCE = new SessionModule2();

    @Override
    public final Object invoke(Object obj) {
        evt module = (evt) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        SessionViewModelFactory sessionViewModelFactory = SessionViewModelFactory.INSTANCE;
        ivf.If registryCompanion = ivf.IActivityManager;
        iva qualifier = (iva) ivf.cancel();

        iuu kind = iuu.Factory;
        List emptyList = EmptyList.INSTANCE;
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(SessionViewModel.class);

        iur beanDefinition = new iur<>(qualifier, orCreateKotlinClass, null, sessionViewModelFactory, kind, emptyList);
        iuw factoryInstance = new iuw<>(beanDefinition);
        module.setServiceForeground((iuv) factoryInstance);
        new Pair<>(module, factoryInstance);
        DetailViewModelFactory detailViewModelFactory = DetailViewModelFactory.INSTANCE;
        ivf.If registryCompanion2 = ivf.IActivityManager;
        iva qualifier2 = (iva) ivf.cancel();

        iuu kind2 = iuu.Factory;
        List emptyList2 = EmptyList.INSTANCE;
        KClass orCreateKotlinClass2 = Reflection.getOrCreateKotlinClass(PeopleViewModel.class);

        iur beanDefinition2 = new iur<>(qualifier2, orCreateKotlinClass2, null, detailViewModelFactory, kind2, emptyList2);
        iuw factoryInstance2 = new iuw<>(beanDefinition2);
        module.setServiceForeground((iuv) factoryInstance2);
        new Pair<>(module, factoryInstance2);
        return Unit.INSTANCE;
    }

    SessionModule2() {
        super(1);
    }

}
