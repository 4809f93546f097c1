/*
 * Fills a Koin Module with unnamed factory definitions for a list of service, use-case, task and
 * view-model classes, all in the root scope. The single invoke receives the Module and repeats one
 * fixed block per class. Each block takes a Function2 singleton that builds the object, pairs it
 * with the Kotlin class used as the lookup key, and wraps both in a BeanDefinition and a
 * FactoryInstanceFactory. It then indexes that factory on the module. Nothing is constructed while
 * the module is filled, so the definitions run, and obtain what they need, only when an instance
 * is requested. The Module is the only state touched, and the blocks run in source order.
 */
package app.di;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.Pair;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

// Registers each type below as a Koin factory definition in the root scope.
final class ServiceModuleLambda extends Lambda implements Function1 {
    /**
     * The lambda has no fields, so this single instance can be handed to any module declaration;
     * running it twice on one Module would index every key a second time.
     */
    public static final ServiceModuleLambda INSTANCE = new ServiceModuleLambda();

    /**
     * Works by side effect only: each block adds one indexed factory to the passed Module, and the
     * return value carries nothing.
     */
    @Override
    public final Object invoke(Object o1) {
        // The cast fails with ClassCastException for anything that is not a Module, before any
        // definition has been indexed.
        Module module = (Module) o1;
        // The checked name is the receiver's parameter name, which appears in the error message; a
        // null receiver stops here, so no half-filled module results.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // This singleton is the Koin definition: a function of the resolving Scope and the call's
        // ParametersHolder that returns a new object; it is stored here and called only on lookup.
        Function2 definition$default$iv = StoreTrackerFactory.INSTANCE;
        ScopeRegistry.Companion root$iv = ScopeRegistry.Companion;
        // Every block reads the root scope qualifier, so all definitions in this method belong to
        // the root scope and form part of their index keys.
        Qualifier scopeQualifier$iv = ScopeRegistry.Companion.getRootScopeQualifier();
        // Factory kind means no instance is kept: each lookup runs the definition again.
        Kind kind$iv2 = Kind.Factory;
        // An empty secondary-type list means no extra binding, so the definition is found only by
        // its exact primary class, not by a supertype or interface of it.
        List emptyList = EmptyList.INSTANCE;
        // Argument order is scope qualifier, primary class, qualifier, definition, kind, secondary
        // types. With the qualifier null, a plain request for ResultTask with no name reaches
        // StoreTrackerFactory.INSTANCE; the key is the class given here, whatever the supplying
        // object is called.
        BeanDefinition beanDefinition = new BeanDefinition<>(scopeQualifier$iv, Reflection.getOrCreateKotlinClass(ResultTask.class), null, definition$default$iv, kind$iv2, emptyList);
        // The instance factory holds the definition and invokes it on every get, passing through
        // the caller's parameters; it stores no created object.
        FactoryInstanceFactory mapping = new FactoryInstanceFactory<>(beanDefinition);
        // Indexing files the factory under a key built from ResultTask, the null qualifier and the
        // root scope qualifier; every class in this method is different, so no two blocks share a
        // key, and block order does not decide which definition answers a lookup.
        module.indexPrimaryType(mapping);
        new Pair<>(module, mapping);
        // NativeLibraryCleaner is keyed to NativeLibraryCleanerFactory.INSTANCE, and asking the
        // root scope for it runs that singleton with the resolving scope and any parameters the
        // caller passed.
        Function2 definition$default$iv2 = NativeLibraryCleanerFactory.INSTANCE;
        ScopeRegistry.Companion root$iv2 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv2 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv4 = Kind.Factory;
        List emptyList2 = EmptyList.INSTANCE;
        BeanDefinition beanDefinition2 = new BeanDefinition<>(scopeQualifier$iv2, Reflection.getOrCreateKotlinClass(NativeLibraryCleaner.class), null, definition$default$iv2, kind$iv4, emptyList2);
        FactoryInstanceFactory mapping2 = new FactoryInstanceFactory<>(beanDefinition2);
        module.indexPrimaryType(mapping2);
        new Pair<>(module, mapping2);
        // ListTask lookups run ListTaskFactory.INSTANCE; since definitions run only on lookup, a
        // class this one needs can be declared in any block or module loaded before the first
        // request.
        Function2 definition$default$iv3 = ListTaskFactory.INSTANCE;
        ScopeRegistry.Companion root$iv3 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv3 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv6 = Kind.Factory;
        List emptyList3 = EmptyList.INSTANCE;
        BeanDefinition beanDefinition3 = new BeanDefinition<>(scopeQualifier$iv3, Reflection.getOrCreateKotlinClass(ListTask.class), null, definition$default$iv3, kind$iv6, emptyList3);
        FactoryInstanceFactory mapping3 = new FactoryInstanceFactory<>(beanDefinition3);
        module.indexPrimaryType(mapping3);
        new Pair<>(module, mapping3);
        // TimeoutLongTask is the key here, and StoreAdapterFactory.INSTANCE supplies it; renaming
        // or replacing the supplier does not change the key, only the class literal does.
        Function2 definition$default$iv4 = StoreAdapterFactory.INSTANCE;
        ScopeRegistry.Companion root$iv4 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv4 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv8 = Kind.Factory;
        List emptyList4 = EmptyList.INSTANCE;
        BeanDefinition beanDefinition4 = new BeanDefinition<>(scopeQualifier$iv4, Reflection.getOrCreateKotlinClass(TimeoutLongTask.class), null, definition$default$iv4, kind$iv8, emptyList4);
        FactoryInstanceFactory mapping4 = new FactoryInstanceFactory<>(beanDefinition4);
        module.indexPrimaryType(mapping4);
        new Pair<>(module, mapping4);
        // PrivacyPolicyFetcher comes from StoreMonitorFactory.INSTANCE; an exception inside that
        // definition surfaces during the caller's lookup, not while this module is being filled.
        Function2 definition$default$iv5 = StoreMonitorFactory.INSTANCE;
        ScopeRegistry.Companion root$iv5 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv5 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv10 = Kind.Factory;
        List emptyList5 = EmptyList.INSTANCE;
        BeanDefinition beanDefinition5 = new BeanDefinition<>(scopeQualifier$iv5, Reflection.getOrCreateKotlinClass(PrivacyPolicyFetcher.class), null, definition$default$iv5, kind$iv10, emptyList5);
        FactoryInstanceFactory mapping5 = new FactoryInstanceFactory<>(beanDefinition5);
        module.indexPrimaryType(mapping5);
        new Pair<>(module, mapping5);
        // PrivacyInstallManager is served by StoreSinkFactory.INSTANCE; adding another unnamed
        // definition for PrivacyInstallManager in the root scope would claim this same index key,
        // and only a qualifier would keep the two apart.
        Function2 definition$default$iv6 = StoreSinkFactory.INSTANCE;
        ScopeRegistry.Companion root$iv6 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv6 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv12 = Kind.Factory;
        List emptyList6 = EmptyList.INSTANCE;
        BeanDefinition beanDefinition6 = new BeanDefinition<>(scopeQualifier$iv6, Reflection.getOrCreateKotlinClass(PrivacyInstallManager.class), null, definition$default$iv6, kind$iv12, emptyList6);
        FactoryInstanceFactory mapping6 = new FactoryInstanceFactory<>(beanDefinition6);
        module.indexPrimaryType(mapping6);
        new Pair<>(module, mapping6);
        // AccountLoader is keyed to AccountLoaderProvider.INSTANCE; because the secondary list is
        // empty, asking for a supertype of AccountLoader does not reach this definition.
        Function2 definition$default$iv7 = AccountLoaderProvider.INSTANCE;
        ScopeRegistry.Companion root$iv7 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv7 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv14 = Kind.Factory;
        List emptyList7 = EmptyList.INSTANCE;
        BeanDefinition beanDefinition7 = new BeanDefinition<>(scopeQualifier$iv7, Reflection.getOrCreateKotlinClass(AccountLoader.class), null, definition$default$iv7, kind$iv14, emptyList7);
        FactoryInstanceFactory mapping7 = new FactoryInstanceFactory<>(beanDefinition7);
        module.indexPrimaryType(mapping7);
        new Pair<>(module, mapping7);
        // ForegroundTimer comes from ForegroundTimerProvider.INSTANCE; two consumers that each
        // obtain one through Koin hold two separate timers, since the module keeps none.
        Function2 definition$default$iv8 = ForegroundTimerProvider.INSTANCE;
        ScopeRegistry.Companion root$iv8 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv8 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv16 = Kind.Factory;
        List emptyList8 = EmptyList.INSTANCE;
        BeanDefinition beanDefinition8 = new BeanDefinition<>(scopeQualifier$iv8, Reflection.getOrCreateKotlinClass(ForegroundTimer.class), null, definition$default$iv8, kind$iv16, emptyList8);
        FactoryInstanceFactory mapping8 = new FactoryInstanceFactory<>(beanDefinition8);
        module.indexPrimaryType(mapping8);
        new Pair<>(module, mapping8);
        // SplitListTask is keyed to SplitListTaskProvider.INSTANCE, with the same root scope, null
        // qualifier and factory kind as every other block.
        Function2 definition$default$iv9 = SplitListTaskProvider.INSTANCE;
        ScopeRegistry.Companion root$iv9 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv9 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv18 = Kind.Factory;
        List emptyList9 = EmptyList.INSTANCE;
        BeanDefinition beanDefinition9 = new BeanDefinition<>(scopeQualifier$iv9, Reflection.getOrCreateKotlinClass(SplitListTask.class), null, definition$default$iv9, kind$iv18, emptyList9);
        FactoryInstanceFactory mapping9 = new FactoryInstanceFactory<>(beanDefinition9);
        module.indexPrimaryType(mapping9);
        new Pair<>(module, mapping9);
        // PrivacyHandler is answered by StoreLoaderFactory.INSTANCE; the supplier name does not
        // match the key, and lookups go by the class literal alone.
        Function2 definition$default$iv10 = StoreLoaderFactory.INSTANCE;
        ScopeRegistry.Companion root$iv10 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv10 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv20 = Kind.Factory;
        List emptyList10 = EmptyList.INSTANCE;
        BeanDefinition beanDefinition10 = new BeanDefinition<>(scopeQualifier$iv10, Reflection.getOrCreateKotlinClass(PrivacyHandler.class), null, definition$default$iv10, kind$iv20, emptyList10);
        FactoryInstanceFactory mapping10 = new FactoryInstanceFactory<>(beanDefinition10);
        module.indexPrimaryType(mapping10);
        new Pair<>(module, mapping10);
        // UserProfileHandler comes from UserProfileHandlerFactory.INSTANCE; each get builds a new
        // handler, so the module keeps no state for it between requests.
        Function2 definition$default$iv11 = UserProfileHandlerFactory.INSTANCE;
        ScopeRegistry.Companion root$iv11 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv11 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv22 = Kind.Factory;
        List emptyList11 = EmptyList.INSTANCE;
        BeanDefinition beanDefinition11 = new BeanDefinition<>(scopeQualifier$iv11, Reflection.getOrCreateKotlinClass(UserProfileHandler.class), null, definition$default$iv11, kind$iv22, emptyList11);
        FactoryInstanceFactory mapping11 = new FactoryInstanceFactory<>(beanDefinition11);
        module.indexPrimaryType(mapping11);
        new Pair<>(module, mapping11);
        // PrivacyCaptionHandler is keyed to PrivacyCaptionHandlerFactory.INSTANCE; the definition
        // object is stored as given and is not called while indexing.
        Function2 definition$default$iv12 = PrivacyCaptionHandlerFactory.INSTANCE;
        ScopeRegistry.Companion root$iv12 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv12 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv24 = Kind.Factory;
        List emptyList12 = EmptyList.INSTANCE;
        BeanDefinition beanDefinition12 = new BeanDefinition<>(scopeQualifier$iv12, Reflection.getOrCreateKotlinClass(PrivacyCaptionHandler.class), null, definition$default$iv12, kind$iv24, emptyList12);
        FactoryInstanceFactory mapping12 = new FactoryInstanceFactory<>(beanDefinition12);
        module.indexPrimaryType(mapping12);
        new Pair<>(module, mapping12);
        // PrivacyConsentCheck is answered by DaoCallbackFactory.INSTANCE; a caller requesting
        // PrivacyConsentCheck with a qualifier would not match this unnamed entry.
        Function2 definition$default$iv13 = DaoCallbackFactory.INSTANCE;
        ScopeRegistry.Companion root$iv13 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv13 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv26 = Kind.Factory;
        List emptyList13 = EmptyList.INSTANCE;
        BeanDefinition beanDefinition13 = new BeanDefinition<>(scopeQualifier$iv13, Reflection.getOrCreateKotlinClass(PrivacyConsentCheck.class), null, definition$default$iv13, kind$iv26, emptyList13);
        FactoryInstanceFactory mapping13 = new FactoryInstanceFactory<>(beanDefinition13);
        module.indexPrimaryType(mapping13);
        new Pair<>(module, mapping13);
        // SplitInfoTaskProvider/SplitInfoTask left unregistered: no file declares either and nothing asks Koin for it.
        Function2 definition$default$iv15 = TokenRefresherProvider.INSTANCE;
        ScopeRegistry.Companion root$iv15 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv15 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv30 = Kind.Factory;
        List emptyList15 = EmptyList.INSTANCE;
        BeanDefinition beanDefinition15 = new BeanDefinition<>(scopeQualifier$iv15, Reflection.getOrCreateKotlinClass(TokenRefresher.class), null, definition$default$iv15, kind$iv30, emptyList15);
        FactoryInstanceFactory mapping15 = new FactoryInstanceFactory<>(beanDefinition15);
        module.indexPrimaryType(mapping15);
        new Pair<>(module, mapping15);
        // AppResources is supplied by StoreSourceFactory.INSTANCE; the key is AppResources, so
        // code asking for it finds this block regardless of the supplier's name.
        Function2 definition$default$iv16 = StoreSourceFactory.INSTANCE;
        ScopeRegistry.Companion root$iv16 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv16 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv32 = Kind.Factory;
        List emptyList16 = EmptyList.INSTANCE;
        BeanDefinition beanDefinition16 = new BeanDefinition<>(scopeQualifier$iv16, Reflection.getOrCreateKotlinClass(AppResources.class), null, definition$default$iv16, kind$iv32, emptyList16);
        FactoryInstanceFactory mapping16 = new FactoryInstanceFactory<>(beanDefinition16);
        module.indexPrimaryType(mapping16);
        new Pair<>(module, mapping16);
        // ForegroundController2 is answered by DaoCacheFactoryTen.INSTANCE; any failure in
        // building it appears at the first get, not at module load.
        Function2 definition$default$iv17 = DaoCacheFactoryTen.INSTANCE;
        ScopeRegistry.Companion root$iv17 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv17 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv34 = Kind.Factory;
        List emptyList17 = EmptyList.INSTANCE;
        BeanDefinition beanDefinition17 = new BeanDefinition<>(scopeQualifier$iv17, Reflection.getOrCreateKotlinClass(ForegroundController2.class), null, definition$default$iv17, kind$iv34, emptyList17);
        FactoryInstanceFactory mapping17 = new FactoryInstanceFactory<>(beanDefinition17);
        module.indexPrimaryType(mapping17);
        new Pair<>(module, mapping17);
        // ProfileLoader comes from ProfileLoaderProvider.INSTANCE; like every block, it re-reads
        // the root qualifier and creates a fresh empty secondary list reference.
        Function2 definition$default$iv18 = ProfileLoaderProvider.INSTANCE;
        ScopeRegistry.Companion root$iv18 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv18 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv36 = Kind.Factory;
        List emptyList18 = EmptyList.INSTANCE;
        BeanDefinition beanDefinition18 = new BeanDefinition<>(scopeQualifier$iv18, Reflection.getOrCreateKotlinClass(ProfileLoader.class), null, definition$default$iv18, kind$iv36, emptyList18);
        FactoryInstanceFactory mapping18 = new FactoryInstanceFactory<>(beanDefinition18);
        module.indexPrimaryType(mapping18);
        new Pair<>(module, mapping18);
        // The MultiDependency lambdas are still plain factories; they differ only in what they
        // resolve from the scope when invoked, which happens at get time, not here.
        // ObserveAppControlUseCaseFactory left unregistered: it builds a 7-argument class that stands nowhere (ObserveAppControlUseCase is the 1-argument class ModuleDefinitions registers) and nothing asks for it.
        // Because resolution is lazy, a dependency a lambda needs may be declared later in this
        // list or in another module; order within this method does not matter for that.
        Function2 definition$default$iv20 = PrivacyNotifierFactory.INSTANCE;
        ScopeRegistry.Companion root$iv20 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv20 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv40 = Kind.Factory;
        List emptyList20 = EmptyList.INSTANCE;
        BeanDefinition beanDefinition20 = new BeanDefinition<>(scopeQualifier$iv20, Reflection.getOrCreateKotlinClass(PrivacyNotifier.class), null, definition$default$iv20, kind$iv40, emptyList20);
        FactoryInstanceFactory mapping20 = new FactoryInstanceFactory<>(beanDefinition20);
        module.indexPrimaryType(mapping20);
        new Pair<>(module, mapping20);
        // TaskFactory is itself the registered class here, supplied by
        // TaskFactoryProvider.INSTANCE; with factory kind, each lookup hands out a new TaskFactory
        // rather than a shared one.
        Function2 definition$default$iv21 = TaskFactoryProvider.INSTANCE;
        ScopeRegistry.Companion root$iv21 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv21 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv42 = Kind.Factory;
        List emptyList21 = EmptyList.INSTANCE;
        BeanDefinition beanDefinition21 = new BeanDefinition<>(scopeQualifier$iv21, Reflection.getOrCreateKotlinClass(TaskFactory.class), null, definition$default$iv21, kind$iv42, emptyList21);
        FactoryInstanceFactory mapping21 = new FactoryInstanceFactory<>(beanDefinition21);
        module.indexPrimaryType(mapping21);
        new Pair<>(module, mapping21);
        // Same pattern, for ObservePrivacyStatisticsUseCase; being a Factory, each injection gets its own cache
        // instance, so state is not shared between two holders of it.
        Function2 definition$default$iv22 = DaoCacheFactoryTwelve.INSTANCE;
        ScopeRegistry.Companion root$iv22 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv22 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv44 = Kind.Factory;
        List emptyList22 = EmptyList.INSTANCE;
        // ObservePrivacyStatisticsUseCase is the key, and DaoCacheFactoryTwelve.INSTANCE builds it
        // on each request.
        BeanDefinition beanDefinition22 = new BeanDefinition<>(scopeQualifier$iv22, Reflection.getOrCreateKotlinClass(ObservePrivacyStatisticsUseCase.class), null, definition$default$iv22, kind$iv44, emptyList22);
        FactoryInstanceFactory mapping22 = new FactoryInstanceFactory<>(beanDefinition22);
        module.indexPrimaryType(mapping22);
        new Pair<>(module, mapping22);
        // ObservePrivacyStatusUseCase is keyed to ObservePrivacyStatusUseCaseFactory.INSTANCE; a
        // request for it by an interface it implements would not find this entry.
        Function2 definition$default$iv23 = ObservePrivacyStatusUseCaseFactory.INSTANCE;
        ScopeRegistry.Companion root$iv23 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv23 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv46 = Kind.Factory;
        List emptyList23 = EmptyList.INSTANCE;
        BeanDefinition beanDefinition23 = new BeanDefinition<>(scopeQualifier$iv23, Reflection.getOrCreateKotlinClass(ObservePrivacyStatusUseCase.class), null, definition$default$iv23, kind$iv46, emptyList23);
        FactoryInstanceFactory mapping23 = new FactoryInstanceFactory<>(beanDefinition23);
        module.indexPrimaryType(mapping23);
        new Pair<>(module, mapping23);
        // ObserveProtectionLogCountdownUseCase is served by DaoSessionFactoryTwenty.INSTANCE; the
        // class literal, not the supplier, decides the key.
        Function2 definition$default$iv24 = DaoSessionFactoryTwenty.INSTANCE;
        ScopeRegistry.Companion root$iv24 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv24 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv48 = Kind.Factory;
        List emptyList24 = EmptyList.INSTANCE;
        // Likewise, ObserveProtectionLogCountdownUseCase is rebuilt on every lookup.
        BeanDefinition beanDefinition24 = new BeanDefinition<>(scopeQualifier$iv24, Reflection.getOrCreateKotlinClass(ObserveProtectionLogCountdownUseCase.class), null, definition$default$iv24, kind$iv48, emptyList24);
        FactoryInstanceFactory mapping24 = new FactoryInstanceFactory<>(beanDefinition24);
        module.indexPrimaryType(mapping24);
        new Pair<>(module, mapping24);
        // ObserveProtectionLogFinishUseCase is answered by DaoSessionFactoryNineteen.INSTANCE,
        // indexed under the same root scope qualifier as its neighbours.
        Function2 definition$default$iv25 = DaoSessionFactoryNineteen.INSTANCE;
        ScopeRegistry.Companion root$iv25 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv25 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv50 = Kind.Factory;
        List emptyList25 = EmptyList.INSTANCE;
        // ObserveProtectionLogFinishUseCase is also a Factory and not shared between consumers.
        BeanDefinition beanDefinition25 = new BeanDefinition<>(scopeQualifier$iv25, Reflection.getOrCreateKotlinClass(ObserveProtectionLogFinishUseCase.class), null, definition$default$iv25, kind$iv50, emptyList25);
        FactoryInstanceFactory mapping25 = new FactoryInstanceFactory<>(beanDefinition25);
        module.indexPrimaryType(mapping25);
        new Pair<>(module, mapping25);
        // ObservePrivacyErrorUseCase comes from DaoSessionFactory.INSTANCE; its creation, and any
        // errors in it, happen only when a caller asks for the use case.
        Function2 definition$default$iv26 = DaoSessionFactory.INSTANCE;
        ScopeRegistry.Companion root$iv26 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv26 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv52 = Kind.Factory;
        List emptyList26 = EmptyList.INSTANCE;
        BeanDefinition beanDefinition26 = new BeanDefinition<>(scopeQualifier$iv26, Reflection.getOrCreateKotlinClass(ObservePrivacyErrorUseCase.class), null, definition$default$iv26, kind$iv52, emptyList26);
        FactoryInstanceFactory mapping26 = new FactoryInstanceFactory<>(beanDefinition26);
        module.indexPrimaryType(mapping26);
        new Pair<>(module, mapping26);
        // ProfileRepository is keyed to ProfileRepositoryFactory.INSTANCE; each injection point
        // receives its own repository object from this definition.
        Function2 definition$default$iv27 = ProfileRepositoryFactory.INSTANCE;
        ScopeRegistry.Companion root$iv27 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv27 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv54 = Kind.Factory;
        List emptyList27 = EmptyList.INSTANCE;
        BeanDefinition beanDefinition27 = new BeanDefinition<>(scopeQualifier$iv27, Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, definition$default$iv27, kind$iv54, emptyList27);
        FactoryInstanceFactory mapping27 = new FactoryInstanceFactory<>(beanDefinition27);
        module.indexPrimaryType(mapping27);
        new Pair<>(module, mapping27);
        // DaoSessionFactoryTwentyFive/PolicyCache left unregistered: no file declares either and nothing asks Koin for it.
        Function2 definition$default$iv29 = PrivacyActionHandlerFactory.INSTANCE;
        ScopeRegistry.Companion root$iv29 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv29 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv58 = Kind.Factory;
        List emptyList29 = EmptyList.INSTANCE;
        BeanDefinition beanDefinition29 = new BeanDefinition<>(scopeQualifier$iv29, Reflection.getOrCreateKotlinClass(PrivacyActionHandler.class), null, definition$default$iv29, kind$iv58, emptyList29);
        FactoryInstanceFactory mapping29 = new FactoryInstanceFactory<>(beanDefinition29);
        module.indexPrimaryType(mapping29);
        new Pair<>(module, mapping29);
        // HttpsModeCommand comes from HttpsModeCommandFactory.INSTANCE; the definition receives
        // the requesting scope, so what it resolves depends on the scope that asks.
        Function2 definition$default$iv30 = HttpsModeCommandFactory.INSTANCE;
        ScopeRegistry.Companion root$iv30 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv30 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv60 = Kind.Factory;
        List emptyList30 = EmptyList.INSTANCE;
        BeanDefinition beanDefinition30 = new BeanDefinition<>(scopeQualifier$iv30, Reflection.getOrCreateKotlinClass(HttpsModeCommand.class), null, definition$default$iv30, kind$iv60, emptyList30);
        FactoryInstanceFactory mapping30 = new FactoryInstanceFactory<>(beanDefinition30);
        module.indexPrimaryType(mapping30);
        new Pair<>(module, mapping30);
        // StoreReader is answered by DaoSessionFactoryTwentyTwo.INSTANCE;
        // StoreReaderFactory.INSTANCE, further down, supplies PrivacyServiceTask, not StoreReader.
        Function2 definition$default$iv31 = DaoSessionFactoryTwentyTwo.INSTANCE;
        ScopeRegistry.Companion root$iv31 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv31 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv62 = Kind.Factory;
        List emptyList31 = EmptyList.INSTANCE;
        // StoreReader follows the same rule; a caller that needs one shared instance must keep
        // the reference itself.
        BeanDefinition beanDefinition31 = new BeanDefinition<>(scopeQualifier$iv31, Reflection.getOrCreateKotlinClass(StoreReader.class), null, definition$default$iv31, kind$iv62, emptyList31);
        FactoryInstanceFactory mapping31 = new FactoryInstanceFactory<>(beanDefinition31);
        module.indexPrimaryType(mapping31);
        new Pair<>(module, mapping31);
        // SetPrivacyModeUseCase is keyed to SetPrivacyModeUseCaseFactory.INSTANCE; each get yields
        // a new use-case object.
        Function2 definition$default$iv32 = SetPrivacyModeUseCaseFactory.INSTANCE;
        ScopeRegistry.Companion root$iv32 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv32 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv64 = Kind.Factory;
        List emptyList32 = EmptyList.INSTANCE;
        BeanDefinition beanDefinition32 = new BeanDefinition<>(scopeQualifier$iv32, Reflection.getOrCreateKotlinClass(SetPrivacyModeUseCase.class), null, definition$default$iv32, kind$iv64, emptyList32);
        FactoryInstanceFactory mapping32 = new FactoryInstanceFactory<>(beanDefinition32);
        module.indexPrimaryType(mapping32);
        new Pair<>(module, mapping32);
        // SetPrivacyEnabledUseCase comes from SetPrivacyEnabledUseCaseFactory.INSTANCE, under a
        // key distinct from the mode use case above, so the two never shadow each other.
        Function2 definition$default$iv33 = SetPrivacyEnabledUseCaseFactory.INSTANCE;
        ScopeRegistry.Companion root$iv33 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv33 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv66 = Kind.Factory;
        List emptyList33 = EmptyList.INSTANCE;
        BeanDefinition beanDefinition33 = new BeanDefinition<>(scopeQualifier$iv33, Reflection.getOrCreateKotlinClass(SetPrivacyEnabledUseCase.class), null, definition$default$iv33, kind$iv66, emptyList33);
        FactoryInstanceFactory mapping33 = new FactoryInstanceFactory<>(beanDefinition33);
        module.indexPrimaryType(mapping33);
        new Pair<>(module, mapping33);
        // SetTrackingProtectionUseCase is supplied by SetTrackingProtectionUseCaseFactory.INSTANCE
        // and is found only through its exact class.
        Function2 definition$default$iv34 = SetTrackingProtectionUseCaseFactory.INSTANCE;
        ScopeRegistry.Companion root$iv34 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv34 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv68 = Kind.Factory;
        List emptyList34 = EmptyList.INSTANCE;
        BeanDefinition beanDefinition34 = new BeanDefinition<>(scopeQualifier$iv34, Reflection.getOrCreateKotlinClass(SetTrackingProtectionUseCase.class), null, definition$default$iv34, kind$iv68, emptyList34);
        FactoryInstanceFactory mapping34 = new FactoryInstanceFactory<>(beanDefinition34);
        module.indexPrimaryType(mapping34);
        new Pair<>(module, mapping34);
        // HttpsModeTask is answered by HttpsModeTaskFactory.INSTANCE; it has a different key from
        // HttpsModeCommand, so requesting one never yields the other.
        Function2 definition$default$iv35 = HttpsModeTaskFactory.INSTANCE;
        ScopeRegistry.Companion root$iv35 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv35 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv70 = Kind.Factory;
        List emptyList35 = EmptyList.INSTANCE;
        BeanDefinition beanDefinition35 = new BeanDefinition<>(scopeQualifier$iv35, Reflection.getOrCreateKotlinClass(HttpsModeTask.class), null, definition$default$iv35, kind$iv70, emptyList35);
        FactoryInstanceFactory mapping35 = new FactoryInstanceFactory<>(beanDefinition35);
        module.indexPrimaryType(mapping35);
        new Pair<>(module, mapping35);
        // SitesAction is keyed to SitesActionFactory.INSTANCE; the definition is not run during
        // indexing, so it has no effect until requested.
        Function2 definition$default$iv36 = SitesActionFactory.INSTANCE;
        ScopeRegistry.Companion root$iv36 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv36 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv72 = Kind.Factory;
        List emptyList36 = EmptyList.INSTANCE;
        BeanDefinition beanDefinition36 = new BeanDefinition<>(scopeQualifier$iv36, Reflection.getOrCreateKotlinClass(SitesAction.class), null, definition$default$iv36, kind$iv72, emptyList36);
        FactoryInstanceFactory mapping36 = new FactoryInstanceFactory<>(beanDefinition36);
        module.indexPrimaryType(mapping36);
        new Pair<>(module, mapping36);
        // StoreSync is built by StoreSyncFactory.INSTANCE on every request, and no instance
        // survives in the module between calls.
        Function2 definition$default$iv37 = StoreSyncFactory.INSTANCE;
        ScopeRegistry.Companion root$iv37 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv37 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv74 = Kind.Factory;
        List emptyList37 = EmptyList.INSTANCE;
        BeanDefinition beanDefinition37 = new BeanDefinition<>(scopeQualifier$iv37, Reflection.getOrCreateKotlinClass(StoreSync.class), null, definition$default$iv37, kind$iv74, emptyList37);
        FactoryInstanceFactory mapping37 = new FactoryInstanceFactory<>(beanDefinition37);
        module.indexPrimaryType(mapping37);
        new Pair<>(module, mapping37);
        // PrivacyRevokeAction is answered by StoreObserverFactory.INSTANCE; lookups go by the
        // PrivacyRevokeAction class literal only.
        Function2 definition$default$iv38 = StoreObserverFactory.INSTANCE;
        ScopeRegistry.Companion root$iv38 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv38 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv76 = Kind.Factory;
        List emptyList38 = EmptyList.INSTANCE;
        BeanDefinition beanDefinition38 = new BeanDefinition<>(scopeQualifier$iv38, Reflection.getOrCreateKotlinClass(PrivacyRevokeAction.class), null, definition$default$iv38, kind$iv76, emptyList38);
        FactoryInstanceFactory mapping38 = new FactoryInstanceFactory<>(beanDefinition38);
        module.indexPrimaryType(mapping38);
        new Pair<>(module, mapping38);
        // StoreRefresher comes from StoreRefresherFactory.INSTANCE; two holders of a
        // StoreRefresher obtained through Koin hold distinct objects.
        Function2 definition$default$iv39 = StoreRefresherFactory.INSTANCE;
        ScopeRegistry.Companion root$iv39 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv39 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv78 = Kind.Factory;
        List emptyList39 = EmptyList.INSTANCE;
        BeanDefinition beanDefinition39 = new BeanDefinition<>(scopeQualifier$iv39, Reflection.getOrCreateKotlinClass(StoreRefresher.class), null, definition$default$iv39, kind$iv78, emptyList39);
        FactoryInstanceFactory mapping39 = new FactoryInstanceFactory<>(beanDefinition39);
        module.indexPrimaryType(mapping39);
        new Pair<>(module, mapping39);
        // StoreCache is keyed to StoreCacheFactory.INSTANCE; because the kind is factory, the
        // module keeps no cache object, and each request gets a newly built one.
        Function2 definition$default$iv40 = StoreCacheFactory.INSTANCE;
        ScopeRegistry.Companion root$iv40 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv40 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv80 = Kind.Factory;
        List emptyList40 = EmptyList.INSTANCE;
        BeanDefinition beanDefinition40 = new BeanDefinition<>(scopeQualifier$iv40, Reflection.getOrCreateKotlinClass(StoreCache.class), null, definition$default$iv40, kind$iv80, emptyList40);
        FactoryInstanceFactory mapping40 = new FactoryInstanceFactory<>(beanDefinition40);
        module.indexPrimaryType(mapping40);
        new Pair<>(module, mapping40);
        // StoreWriter is supplied by StoreWriterFactory.INSTANCE, with the root scope and null
        // qualifier forming the rest of its key.
        Function2 definition$default$iv41 = StoreWriterFactory.INSTANCE;
        ScopeRegistry.Companion root$iv41 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv41 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv82 = Kind.Factory;
        List emptyList41 = EmptyList.INSTANCE;
        BeanDefinition beanDefinition41 = new BeanDefinition<>(scopeQualifier$iv41, Reflection.getOrCreateKotlinClass(StoreWriter.class), null, definition$default$iv41, kind$iv82, emptyList41);
        FactoryInstanceFactory mapping41 = new FactoryInstanceFactory<>(beanDefinition41);
        module.indexPrimaryType(mapping41);
        new Pair<>(module, mapping41);
        // PrivacyServiceTask is the key here, and StoreReaderFactory.INSTANCE builds it; the
        // StoreReader class itself is served by an earlier block.
        Function2 definition$default$iv42 = StoreReaderFactory.INSTANCE;
        ScopeRegistry.Companion root$iv42 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv42 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv84 = Kind.Factory;
        List emptyList42 = EmptyList.INSTANCE;
        BeanDefinition beanDefinition42 = new BeanDefinition<>(scopeQualifier$iv42, Reflection.getOrCreateKotlinClass(PrivacyServiceTask.class), null, definition$default$iv42, kind$iv84, emptyList42);
        FactoryInstanceFactory mapping42 = new FactoryInstanceFactory<>(beanDefinition42);
        module.indexPrimaryType(mapping42);
        new Pair<>(module, mapping42);
        // PrivacyConsentUpdater is answered by NetworkBundleFactory.INSTANCE; it is keyed apart
        // from PrivacyConsentCheck above, so each is reached only by its own class.
        Function2 definition$default$iv43 = NetworkBundleFactory.INSTANCE;
        ScopeRegistry.Companion root$iv43 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv43 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv86 = Kind.Factory;
        List emptyList43 = EmptyList.INSTANCE;
        BeanDefinition beanDefinition43 = new BeanDefinition<>(scopeQualifier$iv43, Reflection.getOrCreateKotlinClass(PrivacyConsentUpdater.class), null, definition$default$iv43, kind$iv86, emptyList43);
        FactoryInstanceFactory mapping43 = new FactoryInstanceFactory<>(beanDefinition43);
        module.indexPrimaryType(mapping43);
        new Pair<>(module, mapping43);
        // ServiceSessionController comes from StoreFlusherFactory.INSTANCE; a failure inside that
        // definition is reported when the controller is requested.
        Function2 definition$default$iv44 = StoreFlusherFactory.INSTANCE;
        ScopeRegistry.Companion root$iv44 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv44 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv88 = Kind.Factory;
        List emptyList44 = EmptyList.INSTANCE;
        BeanDefinition beanDefinition44 = new BeanDefinition<>(scopeQualifier$iv44, Reflection.getOrCreateKotlinClass(ServiceSessionController.class), null, definition$default$iv44, kind$iv88, emptyList44);
        FactoryInstanceFactory mapping44 = new FactoryInstanceFactory<>(beanDefinition44);
        module.indexPrimaryType(mapping44);
        new Pair<>(module, mapping44);
        // ClockSource is supplied by SessionBundleFactory.INSTANCE; each lookup returns a new
        // ClockSource from that definition.
        Function2 definition$default$iv45 = SessionBundleFactory.INSTANCE;
        ScopeRegistry.Companion root$iv45 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv45 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv90 = Kind.Factory;
        List emptyList45 = EmptyList.INSTANCE;
        BeanDefinition beanDefinition45 = new BeanDefinition<>(scopeQualifier$iv45, Reflection.getOrCreateKotlinClass(ClockSource.class), null, definition$default$iv45, kind$iv90, emptyList45);
        FactoryInstanceFactory mapping45 = new FactoryInstanceFactory<>(beanDefinition45);
        module.indexPrimaryType(mapping45);
        new Pair<>(module, mapping45);
        // StoreSession is keyed to StoreSessionFactory.INSTANCE; requests that pass parameters
        // hand them to the definition unchanged.
        Function2 definition$default$iv46 = StoreSessionFactory.INSTANCE;
        ScopeRegistry.Companion root$iv46 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv46 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv92 = Kind.Factory;
        List emptyList46 = EmptyList.INSTANCE;
        BeanDefinition beanDefinition46 = new BeanDefinition<>(scopeQualifier$iv46, Reflection.getOrCreateKotlinClass(StoreSession.class), null, definition$default$iv46, kind$iv92, emptyList46);
        FactoryInstanceFactory mapping46 = new FactoryInstanceFactory<>(beanDefinition46);
        module.indexPrimaryType(mapping46);
        new Pair<>(module, mapping46);
        // VpnProtectionController is answered by PrefsBinderFactory.INSTANCE; the key follows the
        // class literal, not the supplier's name.
        Function2 definition$default$iv47 = PrefsBinderFactory.INSTANCE;
        ScopeRegistry.Companion root$iv47 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv47 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv94 = Kind.Factory;
        List emptyList47 = EmptyList.INSTANCE;
        BeanDefinition beanDefinition47 = new BeanDefinition<>(scopeQualifier$iv47, Reflection.getOrCreateKotlinClass(VpnProtectionController.class), null, definition$default$iv47, kind$iv94, emptyList47);
        FactoryInstanceFactory mapping47 = new FactoryInstanceFactory<>(beanDefinition47);
        module.indexPrimaryType(mapping47);
        new Pair<>(module, mapping47);
        // VpnSubscriptionHandler comes from MediaBinderFactory.INSTANCE and, as a factory, is
        // rebuilt for every consumer that asks.
        Function2 definition$default$iv48 = MediaBinderFactory.INSTANCE;
        ScopeRegistry.Companion root$iv48 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv48 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv96 = Kind.Factory;
        List emptyList48 = EmptyList.INSTANCE;
        BeanDefinition beanDefinition48 = new BeanDefinition<>(scopeQualifier$iv48, Reflection.getOrCreateKotlinClass(VpnSubscriptionHandler.class), null, definition$default$iv48, kind$iv96, emptyList48);
        FactoryInstanceFactory mapping48 = new FactoryInstanceFactory<>(beanDefinition48);
        module.indexPrimaryType(mapping48);
        new Pair<>(module, mapping48);
        // ProtectionServiceCommand is supplied by StoreListenerFactory.INSTANCE and is found only
        // by the exact ProtectionServiceCommand class.
        Function2 definition$default$iv49 = StoreListenerFactory.INSTANCE;
        ScopeRegistry.Companion root$iv49 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv49 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv98 = Kind.Factory;
        List emptyList49 = EmptyList.INSTANCE;
        BeanDefinition beanDefinition49 = new BeanDefinition<>(scopeQualifier$iv49, Reflection.getOrCreateKotlinClass(ProtectionServiceCommand.class), null, definition$default$iv49, kind$iv98, emptyList49);
        FactoryInstanceFactory mapping49 = new FactoryInstanceFactory<>(beanDefinition49);
        module.indexPrimaryType(mapping49);
        new Pair<>(module, mapping49);
        // StoreEvaluator is keyed to StoreEvaluatorFactory.INSTANCE, with the same root scope,
        // null qualifier and factory kind as every other block.
        Function2 definition$default$iv50 = StoreEvaluatorFactory.INSTANCE;
        ScopeRegistry.Companion root$iv50 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv50 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv100 = Kind.Factory;
        List emptyList50 = EmptyList.INSTANCE;
        BeanDefinition beanDefinition50 = new BeanDefinition<>(scopeQualifier$iv50, Reflection.getOrCreateKotlinClass(StoreEvaluator.class), null, definition$default$iv50, kind$iv100, emptyList50);
        FactoryInstanceFactory mapping50 = new FactoryInstanceFactory<>(beanDefinition50);
        module.indexPrimaryType(mapping50);
        new Pair<>(module, mapping50);
        // PrivacyViewModel2 is answered by StoreCheckerFactory.INSTANCE through the plain factory
        // kind, so every request yields a fresh view-model object that this module does not
        // retain.
        Function2 definition$default$iv51 = StoreCheckerFactory.INSTANCE;
        ScopeRegistry.Companion root$iv51 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv51 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv102 = Kind.Factory;
        List emptyList51 = EmptyList.INSTANCE;
        BeanDefinition beanDefinition51 = new BeanDefinition<>(scopeQualifier$iv51, Reflection.getOrCreateKotlinClass(PrivacyViewModel2.class), null, definition$default$iv51, kind$iv102, emptyList51);
        FactoryInstanceFactory mapping51 = new FactoryInstanceFactory<>(beanDefinition51);
        module.indexPrimaryType(mapping51);
        new Pair<>(module, mapping51);
        // ThemeViewModel comes from StoreSyncerFactory.INSTANCE; like the other view models here,
        // it is an ordinary factory entry keyed by its class.
        Function2 definition$default$iv52 = StoreSyncerFactory.INSTANCE;
        ScopeRegistry.Companion root$iv52 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv52 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv104 = Kind.Factory;
        List emptyList52 = EmptyList.INSTANCE;
        BeanDefinition beanDefinition52 = new BeanDefinition<>(scopeQualifier$iv52, Reflection.getOrCreateKotlinClass(ThemeViewModel.class), null, definition$default$iv52, kind$iv104, emptyList52);
        FactoryInstanceFactory mapping52 = new FactoryInstanceFactory<>(beanDefinition52);
        module.indexPrimaryType(mapping52);
        new Pair<>(module, mapping52);
        // PrivacyEventHandler is supplied by StoreNotifierFactory.INSTANCE; its creation is
        // deferred until the handler is first requested.
        Function2 definition$default$iv53 = StoreNotifierFactory.INSTANCE;
        ScopeRegistry.Companion root$iv53 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv53 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv106 = Kind.Factory;
        List emptyList53 = EmptyList.INSTANCE;
        BeanDefinition beanDefinition53 = new BeanDefinition<>(scopeQualifier$iv53, Reflection.getOrCreateKotlinClass(PrivacyEventHandler.class), null, definition$default$iv53, kind$iv106, emptyList53);
        FactoryInstanceFactory mapping53 = new FactoryInstanceFactory<>(beanDefinition53);
        module.indexPrimaryType(mapping53);
        new Pair<>(module, mapping53);
        // PermissionCheck is keyed to FileBinderFactory.INSTANCE; only a request for
        // PermissionCheck itself reaches this definition.
        Function2 definition$default$iv54 = FileBinderFactory.INSTANCE;
        ScopeRegistry.Companion root$iv54 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv54 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv108 = Kind.Factory;
        List emptyList54 = EmptyList.INSTANCE;
        BeanDefinition beanDefinition54 = new BeanDefinition<>(scopeQualifier$iv54, Reflection.getOrCreateKotlinClass(PermissionCheck.class), null, definition$default$iv54, kind$iv108, emptyList54);
        FactoryInstanceFactory mapping54 = new FactoryInstanceFactory<>(beanDefinition54);
        module.indexPrimaryType(mapping54);
        new Pair<>(module, mapping54);
        // SplitsXmlParser is answered by NotifierFactory.INSTANCE; a new parser object is produced
        // for each lookup.
        Function2 definition$default$iv55 = NotifierFactory.INSTANCE;
        ScopeRegistry.Companion root$iv55 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv55 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv110 = Kind.Factory;
        List emptyList55 = EmptyList.INSTANCE;
        BeanDefinition beanDefinition55 = new BeanDefinition<>(scopeQualifier$iv55, Reflection.getOrCreateKotlinClass(SplitsXmlParser.class), null, definition$default$iv55, kind$iv110, emptyList55);
        FactoryInstanceFactory mapping55 = new FactoryInstanceFactory<>(beanDefinition55);
        module.indexPrimaryType(mapping55);
        new Pair<>(module, mapping55);
        // SetPrivacyParametersUseCase comes from StoreRouterFactory.INSTANCE, under a key of its
        // own that is not shared with the other privacy setters.
        Function2 definition$default$iv56 = StoreRouterFactory.INSTANCE;
        ScopeRegistry.Companion root$iv56 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv56 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv112 = Kind.Factory;
        List emptyList56 = EmptyList.INSTANCE;
        BeanDefinition beanDefinition56 = new BeanDefinition<>(scopeQualifier$iv56, Reflection.getOrCreateKotlinClass(SetPrivacyParametersUseCase.class), null, definition$default$iv56, kind$iv112, emptyList56);
        FactoryInstanceFactory mapping56 = new FactoryInstanceFactory<>(beanDefinition56);
        module.indexPrimaryType(mapping56);
        new Pair<>(module, mapping56);
        // AppSettingsTask is supplied by StoreResolverFactory.INSTANCE; it is keyed apart from
        // AppSettingsAction further down.
        Function2 definition$default$iv57 = StoreResolverFactory.INSTANCE;
        ScopeRegistry.Companion root$iv57 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv57 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv114 = Kind.Factory;
        List emptyList57 = EmptyList.INSTANCE;
        BeanDefinition beanDefinition57 = new BeanDefinition<>(scopeQualifier$iv57, Reflection.getOrCreateKotlinClass(AppSettingsTask.class), null, definition$default$iv57, kind$iv114, emptyList57);
        FactoryInstanceFactory mapping57 = new FactoryInstanceFactory<>(beanDefinition57);
        module.indexPrimaryType(mapping57);
        new Pair<>(module, mapping57);
        // SplitInstallTask is keyed to ResultSinkFactory.INSTANCE; it is a distinct key from
        // SplitListTask and SplitCleanupTask, so requests for those never reach it.
        Function2 definition$default$iv58 = ResultSinkFactory.INSTANCE;
        ScopeRegistry.Companion root$iv58 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv58 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv116 = Kind.Factory;
        List emptyList58 = EmptyList.INSTANCE;
        BeanDefinition beanDefinition58 = new BeanDefinition<>(scopeQualifier$iv58, Reflection.getOrCreateKotlinClass(SplitInstallTask.class), null, definition$default$iv58, kind$iv116, emptyList58);
        FactoryInstanceFactory mapping58 = new FactoryInstanceFactory<>(beanDefinition58);
        module.indexPrimaryType(mapping58);
        new Pair<>(module, mapping58);
        // CombinedBundleFactory/ChannelListSource (the VPN-purchased use case) left unregistered: ChannelListSource and its ThrottleLimiter stand nowhere and their behaviour is not readable from the files.
        Function2 definition$default$iv60 = SyncBundleFactory.INSTANCE;
        ScopeRegistry.Companion root$iv60 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv60 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv120 = Kind.Factory;
        List emptyList60 = EmptyList.INSTANCE;
        BeanDefinition beanDefinition60 = new BeanDefinition<>(scopeQualifier$iv60, Reflection.getOrCreateKotlinClass(PrivacyUnlockedDialogUseCase.class), null, definition$default$iv60, kind$iv120, emptyList60);
        FactoryInstanceFactory mapping60 = new FactoryInstanceFactory<>(beanDefinition60);
        module.indexPrimaryType(mapping60);
        new Pair<>(module, mapping60);
        // ShowPrivacyProtectionUnlockedDialogUseCase comes from ResultBundleFactory.INSTANCE; it
        // has a separate key from the unlocked-dialog use case above.
        Function2 definition$default$iv61 = ResultBundleFactory.INSTANCE;
        ScopeRegistry.Companion root$iv61 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv61 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv122 = Kind.Factory;
        List emptyList61 = EmptyList.INSTANCE;
        BeanDefinition beanDefinition61 = new BeanDefinition<>(scopeQualifier$iv61, Reflection.getOrCreateKotlinClass(ShowPrivacyProtectionUnlockedDialogUseCase.class), null, definition$default$iv61, kind$iv122, emptyList61);
        FactoryInstanceFactory mapping61 = new FactoryInstanceFactory<>(beanDefinition61);
        module.indexPrimaryType(mapping61);
        new Pair<>(module, mapping61);
        // AppSettingsAction is supplied by StoreBinderFactory.INSTANCE; each get produces a new
        // action object.
        Function2 definition$default$iv62 = StoreBinderFactory.INSTANCE;
        ScopeRegistry.Companion root$iv62 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv62 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv124 = Kind.Factory;
        List emptyList62 = EmptyList.INSTANCE;
        BeanDefinition beanDefinition62 = new BeanDefinition<>(scopeQualifier$iv62, Reflection.getOrCreateKotlinClass(AppSettingsAction.class), null, definition$default$iv62, kind$iv124, emptyList62);
        FactoryInstanceFactory mapping62 = new FactoryInstanceFactory<>(beanDefinition62);
        module.indexPrimaryType(mapping62);
        new Pair<>(module, mapping62);
        // SplitCleanupTask is keyed to ResultHolderFactory.INSTANCE; the class literal, not the
        // supplier, fixes which request it answers.
        Function2 definition$default$iv63 = ResultHolderFactory.INSTANCE;
        ScopeRegistry.Companion root$iv63 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv63 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv126 = Kind.Factory;
        List emptyList63 = EmptyList.INSTANCE;
        BeanDefinition beanDefinition63 = new BeanDefinition<>(scopeQualifier$iv63, Reflection.getOrCreateKotlinClass(SplitCleanupTask.class), null, definition$default$iv63, kind$iv126, emptyList63);
        FactoryInstanceFactory mapping63 = new FactoryInstanceFactory<>(beanDefinition63);
        module.indexPrimaryType(mapping63);
        new Pair<>(module, mapping63);
        // VpnTimestampReporter comes from VpnTimestampReporterProvider.INSTANCE; consumers each
        // receive their own reporter object.
        Function2 definition$default$iv64 = VpnTimestampReporterProvider.INSTANCE;
        ScopeRegistry.Companion root$iv64 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv64 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv128 = Kind.Factory;
        List emptyList64 = EmptyList.INSTANCE;
        BeanDefinition beanDefinition64 = new BeanDefinition<>(scopeQualifier$iv64, Reflection.getOrCreateKotlinClass(VpnTimestampReporter.class), null, definition$default$iv64, kind$iv128, emptyList64);
        FactoryInstanceFactory mapping64 = new FactoryInstanceFactory<>(beanDefinition64);
        module.indexPrimaryType(mapping64);
        new Pair<>(module, mapping64);
        // StoreHolderProvider/StoreHolder left unregistered: no file declares either and nothing asks Koin for it.
        Function2 definition$default$iv66 = PrivacyViewModelProvider.INSTANCE;
        ScopeRegistry.Companion root$iv66 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv66 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv132 = Kind.Factory;
        List emptyList66 = EmptyList.INSTANCE;
        BeanDefinition beanDefinition66 = new BeanDefinition<>(scopeQualifier$iv66, Reflection.getOrCreateKotlinClass(PrivacyViewModel.class), null, definition$default$iv66, kind$iv132, emptyList66);
        FactoryInstanceFactory mapping66 = new FactoryInstanceFactory<>(beanDefinition66);
        module.indexPrimaryType(mapping66);
        new Pair<>(module, mapping66);
        // PrivacyStatusViewModel is supplied by RouteBundleFactory.INSTANCE through the same plain
        // factory path as every other entry.
        Function2 definition$default$iv67 = RouteBundleFactory.INSTANCE;
        ScopeRegistry.Companion root$iv67 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv67 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv134 = Kind.Factory;
        List emptyList67 = EmptyList.INSTANCE;
        BeanDefinition beanDefinition67 = new BeanDefinition<>(scopeQualifier$iv67, Reflection.getOrCreateKotlinClass(PrivacyStatusViewModel.class), null, definition$default$iv67, kind$iv134, emptyList67);
        FactoryInstanceFactory mapping67 = new FactoryInstanceFactory<>(beanDefinition67);
        module.indexPrimaryType(mapping67);
        new Pair<>(module, mapping67);
        // SetBrowsingProtectionUseCase is keyed to SetBrowsingProtectionUseCaseProvider.INSTANCE;
        // each request runs that definition anew.
        Function2 definition$default$iv68 = SetBrowsingProtectionUseCaseProvider.INSTANCE;
        ScopeRegistry.Companion root$iv68 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv68 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv136 = Kind.Factory;
        List emptyList68 = EmptyList.INSTANCE;
        BeanDefinition beanDefinition68 = new BeanDefinition<>(scopeQualifier$iv68, Reflection.getOrCreateKotlinClass(SetBrowsingProtectionUseCase.class), null, definition$default$iv68, kind$iv136, emptyList68);
        FactoryInstanceFactory mapping68 = new FactoryInstanceFactory<>(beanDefinition68);
        module.indexPrimaryType(mapping68);
        new Pair<>(module, mapping68);
        // PrivacyGuard comes from PrivacyGuardProvider.INSTANCE; the module keeps no guard object
        // between requests.
        Function2 definition$default$iv69 = PrivacyGuardProvider.INSTANCE;
        ScopeRegistry.Companion root$iv69 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv69 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv138 = Kind.Factory;
        List emptyList69 = EmptyList.INSTANCE;
        BeanDefinition beanDefinition69 = new BeanDefinition<>(scopeQualifier$iv69, Reflection.getOrCreateKotlinClass(PrivacyGuard.class), null, definition$default$iv69, kind$iv138, emptyList69);
        FactoryInstanceFactory mapping69 = new FactoryInstanceFactory<>(beanDefinition69);
        module.indexPrimaryType(mapping69);
        new Pair<>(module, mapping69);
        // The final block keys the collection-enabled use case to its provider singleton. After it
        // is indexed, every class in this method has exactly one root-scope, unnamed factory entry
        // on the module.
        Function2 definition$default$iv70 = SetCrashlyticsCollectionEnabledUseCaseProvider.INSTANCE;
        ScopeRegistry.Companion root$iv70 = ScopeRegistry.Companion;
        Qualifier scopeQualifier$iv70 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind$iv140 = Kind.Factory;
        List emptyList70 = EmptyList.INSTANCE;
        BeanDefinition beanDefinition70 = new BeanDefinition<>(scopeQualifier$iv70, Reflection.getOrCreateKotlinClass(SetCrashlyticsCollectionEnabledUseCase.class), null, definition$default$iv70, kind$iv140, emptyList70);
        FactoryInstanceFactory mapping70 = new FactoryInstanceFactory<>(beanDefinition70);
        module.indexPrimaryType(mapping70);
        new Pair<>(module, mapping70);
        // Unit is returned to satisfy Function1's Object result; callers learn nothing from it,
        // since all effects are the entries indexed on the module.
        return Unit.INSTANCE;
    }

    /**
     * Arity 1 passed to Lambda matches invoke's single parameter, the Module receiver.
     */
    ServiceModuleLambda() {
        super(1);
    }
}
