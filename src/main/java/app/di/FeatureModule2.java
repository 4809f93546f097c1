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

final class FeatureModule2 extends Lambda implements Function1{

    public static final FeatureModule2 INSTANCE = new FeatureModule2();

    @Override
    public final Object invoke(Object obj) {
        evt module = (evt) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        PlayerViewModelFactory playerViewModelFactory = PlayerViewModelFactory.INSTANCE;
        ivf.If registryCompanion = ivf.IActivityManager;
        iva qualifier = (iva) ivf.cancel();

        iuu kind = iuu.Factory;
        List emptyList = EmptyList.INSTANCE;
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(PlayerViewModel.class);

        iur beanDefinition = new iur<>(qualifier, orCreateKotlinClass, null, playerViewModelFactory, kind, emptyList);
        iuw factoryInstance = new iuw<>(beanDefinition);
        module.setServiceForeground((iuv) factoryInstance);
        new Pair<>(module, factoryInstance);
        ProfileViewModelFactory profileViewModelFactory = ProfileViewModelFactory.INSTANCE;
        ivf.If registryCompanion2 = ivf.IActivityManager;
        iva qualifier2 = (iva) ivf.cancel();

        iuu kind2 = iuu.Factory;
        List emptyList2 = EmptyList.INSTANCE;
        KClass orCreateKotlinClass2 = Reflection.getOrCreateKotlinClass(AccessibilitySettingsViewModel.class);

        iur beanDefinition2 = new iur<>(qualifier2, orCreateKotlinClass2, null, profileViewModelFactory, kind2, emptyList2);
        iuw factoryInstance2 = new iuw<>(beanDefinition2);
        module.setServiceForeground((iuv) factoryInstance2);
        new Pair<>(module, factoryInstance2);
        HistoryViewModelFactory historyViewModelFactory = HistoryViewModelFactory.INSTANCE;
        ivf.If registryCompanion3 = ivf.IActivityManager;
        iva qualifier3 = (iva) ivf.cancel();

        iuu kind3 = iuu.Factory;
        List emptyList3 = EmptyList.INSTANCE;
        KClass orCreateKotlinClass3 = Reflection.getOrCreateKotlinClass(AppControlPermissionViewModel.class);

        iur beanDefinition3 = new iur<>(qualifier3, orCreateKotlinClass3, null, historyViewModelFactory, kind3, emptyList3);
        iuw factoryInstance3 = new iuw<>(beanDefinition3);
        module.setServiceForeground((iuv) factoryInstance3);
        new Pair<>(module, factoryInstance3);
        ReportViewModelFactory reportViewModelFactory = ReportViewModelFactory.INSTANCE;
        ivf.If registryCompanion4 = ivf.IActivityManager;
        iva qualifier4 = (iva) ivf.cancel();

        iuu kind4 = iuu.Factory;
        List emptyList4 = EmptyList.INSTANCE;
        KClass orCreateKotlinClass4 = Reflection.getOrCreateKotlinClass(LocationPermissionController.class);

        iur beanDefinition4 = new iur<>(qualifier4, orCreateKotlinClass4, null, reportViewModelFactory, kind4, emptyList4);
        iuw factoryInstance4 = new iuw<>(beanDefinition4);
        module.setServiceForeground((iuv) factoryInstance4);
        new Pair<>(module, factoryInstance4);
        DashboardViewModelFactory dashboardViewModelFactory = DashboardViewModelFactory.INSTANCE;
        ivf.If registryCompanion5 = ivf.IActivityManager;
        iva qualifier5 = (iva) ivf.cancel();

        iuu kind5 = iuu.Factory;
        List emptyList5 = EmptyList.INSTANCE;
        KClass orCreateKotlinClass5 = Reflection.getOrCreateKotlinClass(BatteryOptimizationViewModel.class);

        iur beanDefinition5 = new iur<>(qualifier5, orCreateKotlinClass5, null, dashboardViewModelFactory, kind5, emptyList5);
        iuw factoryInstance5 = new iuw<>(beanDefinition5);
        module.setServiceForeground((iuv) factoryInstance5);
        new Pair<>(module, factoryInstance5);
        SettingsViewModelFactory settingsViewModelFactory = SettingsViewModelFactory.INSTANCE;
        ivf.If registryCompanion6 = ivf.IActivityManager;
        iva qualifier6 = (iva) ivf.cancel();

        iuu kind6 = iuu.Factory;
        List emptyList6 = EmptyList.INSTANCE;
        KClass orCreateKotlinClass6 = Reflection.getOrCreateKotlinClass(PermissionViewModel.class);

        iur beanDefinition6 = new iur<>(qualifier6, orCreateKotlinClass6, null, settingsViewModelFactory, kind6, emptyList6);
        iuw factoryInstance6 = new iuw<>(beanDefinition6);
        module.setServiceForeground((iuv) factoryInstance6);
        new Pair<>(module, factoryInstance6);
        AccountViewModelFactory accountViewModelFactory = AccountViewModelFactory.INSTANCE;
        ivf.If registryCompanion7 = ivf.IActivityManager;
        iva qualifier7 = (iva) ivf.cancel();

        iuu kind7 = iuu.Factory;
        List emptyList7 = EmptyList.INSTANCE;
        KClass orCreateKotlinClass7 = Reflection.getOrCreateKotlinClass(LaunchTargetViewModel.class);

        iur beanDefinition7 = new iur<>(qualifier7, orCreateKotlinClass7, null, accountViewModelFactory, kind7, emptyList7);
        iuw factoryInstance7 = new iuw<>(beanDefinition7);
        module.setServiceForeground((iuv) factoryInstance7);
        new Pair<>(module, factoryInstance7);
        SearchViewModelFactory searchViewModelFactory = SearchViewModelFactory.INSTANCE;
        ivf.If registryCompanion8 = ivf.IActivityManager;
        iva qualifier8 = (iva) ivf.cancel();

        iuu kind8 = iuu.Factory;
        List emptyList8 = EmptyList.INSTANCE;
        KClass orCreateKotlinClass8 = Reflection.getOrCreateKotlinClass(TrustedWifiPermissionViewModel.class);

        iur beanDefinition8 = new iur<>(qualifier8, orCreateKotlinClass8, null, searchViewModelFactory, kind8, emptyList8);
        iuw factoryInstance8 = new iuw<>(beanDefinition8);
        module.setServiceForeground((iuv) factoryInstance8);
        new Pair<>(module, factoryInstance8);
        return Unit.INSTANCE;
    }

    FeatureModule2() {
        super(1);
    }

}
