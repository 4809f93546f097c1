/*
 * Adds five root-scope factory bindings to a Koin module when invoked on it: ViewConfigChecker,
 * MediaMetadataChecker, TextCodec, DisabledUseCase and BuildConfigUseCase. Each binding is a
 * BeanDefinition whose builder is the shared INSTANCE of one DependencyFactoryE lambda, wrapped in
 * a FactoryInstanceFactory and indexed by its class. Because every definition has Kind.Factory,
 * Koin runs the builder again on each lookup and keeps no instance.
 */
package app.di;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Pair;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

final class AppModule3 extends Lambda implements Function1 {
    public static final AppModule3 INSTANCE = new AppModule3();

    @Override
    public final Object invoke(Object receiver) {
        // Koin passes the module under construction as the receiver. Any other object fails this
        // cast before anything is registered.
        Module moduleBuilder = (Module) receiver;
        Intrinsics.checkNotNullParameter(moduleBuilder, "$this$module");
        // each factory definition is registered with the module before being wrapped
        FactoryInstanceFactory controlsStateFactory = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ViewConfigChecker.class), null, DependencyFactoryE1.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        // Indexes the definition under its primary type, with a null qualifier, in the root scope.
        // Without this call the module has no entry that resolves ViewConfigChecker.
        moduleBuilder.indexPrimaryType(controlsStateFactory);
        // The Pair wrapper is built after registration and then dropped; registration happens
        // through setServiceForeground, not through this object.
        new Pair(moduleBuilder, controlsStateFactory);
        // The MediaMetadataChecker binding is built by DependencyFactoryE3. Callers cast the
        // resolved object to this class, so the builder's result must match it.
        FactoryInstanceFactory contactStoreFactory = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MediaMetadataChecker.class), null, DependencyFactoryE3.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        moduleBuilder.indexPrimaryType(contactStoreFactory);
        new Pair(moduleBuilder, contactStoreFactory);
        // The TextCodec binding, built by DependencyFactoryE5, has an empty secondary-type list,
        // so it can be looked up only as TextCodec.
        FactoryInstanceFactory textCodecFactory = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TextCodec.class), null, DependencyFactoryE5.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        moduleBuilder.indexPrimaryType(textCodecFactory);
        new Pair(moduleBuilder, textCodecFactory);
        FactoryInstanceFactory mainCacheFactory = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DisabledUseCase.class), null, DependencyFactoryE4.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        moduleBuilder.indexPrimaryType(mainCacheFactory);
        new Pair(moduleBuilder, mainCacheFactory);
        // The BuildConfigUseCase binding is built by DependencyFactoryE2. All five builders in
        // this module take ProductFeatures from the scope.
        FactoryInstanceFactory buildConfigUseCaseFactory = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BuildConfigUseCase.class), null, DependencyFactoryE2.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        moduleBuilder.indexPrimaryType(buildConfigUseCaseFactory);
        new Pair(moduleBuilder, buildConfigUseCaseFactory);
        // A Kotlin module body returns Unit; all of the registration happened as side effects
        // above.
        return Unit.INSTANCE;
    }

    /**
     * Arity 1 tells the Kotlin Lambda base class that this function takes one argument, the module
     * receiver.
     */
    AppModule3() {
        super(1);
    }
}
