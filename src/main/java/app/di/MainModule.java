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
import app.di.hsn;
import app.di.iur;
import app.di.iuu;
import app.di.iuv;
import app.di.iuw;
import app.di.iuz;
import app.di.iva;
import app.di.ivf;

/**
 * Registers eight bindings in order: six factories and two singletons. Each is keyed by its class
 * together with the qualifier from ivf.cancel().
 */
final class MainModule extends Lambda implements Function1<evt, Unit> {
    public static final MainModule INSTANCE = new MainModule();

    MainModule() {
        super(1);
    }

    @Override
    public final Unit invoke(evt module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");

        Function2 anonymousClassdefinition = ProtectionEligibilityFactory.INSTANCE;
        ivf.If registryCompanion = ivf.IActivityManager;
        iva qualifier = (iva) ivf.cancel();
        iuu beanKind = iuu.Factory;
        List emptyList = (List) EmptyList.INSTANCE;
        KClass type = Reflection.getOrCreateKotlinClass(ProtectionEligibility.class);
        iur beanDefinition = new iur<>(qualifier, type, null, anonymousClassdefinition, beanKind, emptyList);
        iuw factoryInstanceFactory = new iuw<>(beanDefinition);
        // Registering a second binding with the same type and qualifier would clash with or
        // replace this one, depending on how the module handles duplicates.
        module.setServiceForeground((iuv) factoryInstanceFactory);
        new hsn<>(module, factoryInstanceFactory);


        Function2 anonymousClassdefinition2 = FeatureProvisioningFactory.INSTANCE;
        ivf.If registryCompanion2 = ivf.IActivityManager;
        iva qualifier2 = (iva) ivf.cancel();
        iuu beanKind2 = iuu.Factory;
        List emptyList2 = (List) EmptyList.INSTANCE;
        KClass type2 = Reflection.getOrCreateKotlinClass(FeatureProvisioning.class);
        iur beanDefinition2 = new iur<>(qualifier2, type2, null, anonymousClassdefinition2, beanKind2, emptyList2);
        iuw factoryInstanceFactory2 = new iuw<>(beanDefinition2);
        module.setServiceForeground((iuv) factoryInstanceFactory2);
        new hsn<>(module, factoryInstanceFactory2);


        Function2 anonymousClassdefinition3 = BrowserApiPrivacyFactory.INSTANCE;
        ivf.If registryCompanion3 = ivf.IActivityManager;
        iva qualifier3 = (iva) ivf.cancel();
        iuu beanKind3 = iuu.Factory;
        List emptyList3 = (List) EmptyList.INSTANCE;
        KClass type3 = Reflection.getOrCreateKotlinClass(BrowserApiPrivacy.class);
        iur beanDefinition3 = new iur<>(qualifier3, type3, null, anonymousClassdefinition3, beanKind3, emptyList3);
        iuw factoryInstanceFactory3 = new iuw<>(beanDefinition3);
        module.setServiceForeground((iuv) factoryInstanceFactory3);
        new hsn<>(module, factoryInstanceFactory3);


        Function2 anonymousClassdefinition4 = BrowserPresenterSingle.INSTANCE;
        ivf.If registryCompanion4 = ivf.IActivityManager;
        iva qualifier4 = (iva) ivf.cancel();
        // A Singleton kind needs an iuz factory instead of iuw, so a single instance is cached and
        // reused across lookups.
        iuu beanKind4 = iuu.Singleton;
        List emptyList4 = (List) EmptyList.INSTANCE;
        KClass type4 = Reflection.getOrCreateKotlinClass(BrowserPresenter.class);
        iur beanDefinition4 = new iur<>(qualifier4, type4, null, anonymousClassdefinition4, beanKind4, emptyList4);
        iuz singleInstanceFactory = new iuz<>(beanDefinition4);
        module.setServiceForeground((iuv) singleInstanceFactory);
        // Only singles are queued for creation at start, and only when the module flag is true.
        // Every module built by AppModules passes false, so this branch is skipped there.
        if (module.stopServiceToken) {
            // The string is the parameter name that appears in the exception if the value is null.
            // The value was just constructed, so this check passes.
            Intrinsics.checkNotNullParameter(singleInstanceFactory, "instanceFactory");
            module.IActivityManager.add(singleInstanceFactory);
        }
        new hsn<>(module, singleInstanceFactory);


        Function2 anonymousClassdefinition5 = BrowserSettingsUseCaseSingle.INSTANCE;
        ivf.If registryCompanion5 = ivf.IActivityManager;
        iva qualifier5 = (iva) ivf.cancel();
        iuu beanKind5 = iuu.Singleton;
        List emptyList5 = (List) EmptyList.INSTANCE;
        KClass type5 = Reflection.getOrCreateKotlinClass(BrowserSettingsUseCase.class);
        iur beanDefinition5 = new iur<>(qualifier5, type5, null, anonymousClassdefinition5, beanKind5, emptyList5);
        iuz singleInstanceFactory2 = new iuz<>(beanDefinition5);
        module.setServiceForeground((iuv) singleInstanceFactory2);
        // This follows the same rule as the BrowserPresenter single above: it is queued for eager
        // creation only when stopServiceToken is true.
        if (module.stopServiceToken) {
            Intrinsics.checkNotNullParameter(singleInstanceFactory2, "instanceFactory");
            module.IActivityManager.add(singleInstanceFactory2);
        }
        new hsn<>(module, singleInstanceFactory2);

        Function2 anonymousClassdefinition6 = ActivityLauncherHandlerFactory.INSTANCE;
        ivf.If registryCompanion6 = ivf.IActivityManager;
        iva qualifier6 = (iva) ivf.cancel();
        iuu beanKind6 = iuu.Factory;
        List emptyList6 = (List) EmptyList.INSTANCE;
        KClass type6 = Reflection.getOrCreateKotlinClass(ActivityLauncherHandler.class);
        iur beanDefinition6 = new iur<>(qualifier6, type6, null, anonymousClassdefinition6, beanKind6, emptyList6);
        iuw factoryInstanceFactory4 = new iuw<>(beanDefinition6);
        module.setServiceForeground((iuv) factoryInstanceFactory4);
        new hsn<>(module, factoryInstanceFactory4);

        Function2 anonymousClassdefinition7 = DefaultBrowserSetterFactory.INSTANCE;
        ivf.If registryCompanion7 = ivf.IActivityManager;
        iva qualifier7 = (iva) ivf.cancel();
        iuu beanKind7 = iuu.Factory;
        List emptyList7 = (List) EmptyList.INSTANCE;
        KClass type7 = Reflection.getOrCreateKotlinClass(DefaultBrowserSetter.class);
        iur beanDefinition7 = new iur<>(qualifier7, type7, null, anonymousClassdefinition7, beanKind7, emptyList7);
        iuw factoryInstanceFactory5 = new iuw<>(beanDefinition7);
        module.setServiceForeground((iuv) factoryInstanceFactory5);
        new hsn<>(module, factoryInstanceFactory5);

        // BrowserInfoQuery depends on ProtectionEligibility, which is registered first. Because
        // bindings resolve lazily at lookup, the order of registration does not affect this
        // dependency.
        Function2 anonymousClassdefinition8 = BrowserInfoQueryFactory.INSTANCE;
        ivf.If registryCompanion8 = ivf.IActivityManager;
        iva qualifier8 = (iva) ivf.cancel();
        iuu beanKind8 = iuu.Factory;
        List emptyList8 = (List) EmptyList.INSTANCE;
        KClass type8 = Reflection.getOrCreateKotlinClass(BrowserInfoQuery.class);
        iur beanDefinition8 = new iur<>(qualifier8, type8, null, anonymousClassdefinition8, beanKind8, emptyList8);
        iuw factoryInstanceFactory6 = new iuw<>(beanDefinition8);
        module.setServiceForeground((iuv) factoryInstanceFactory6);
        new hsn<>(module, factoryInstanceFactory6);
        return Unit.INSTANCE;
    }
}
