/*
 * Registers the bindings of a Koin module. invoke receives the Module and, for each of 62 target
 * classes, wraps a definition object in a BeanDefinition at the root scope qualifier, with no name
 * qualifier and no secondary types, indexes it by its primary class, and then pairs the module
 * with it in a Pair. The first five bindings are singletons held by SingleInstanceFactory, and
 * they join the module's eager list when the module is created at start. The other 57 are
 * factories that build a fresh object for each request and never join that list. The class keeps
 * no state, so the single INSTANCE serves every call, and the block order fixes the order of both
 * the mappings and the eager list.
 */
package app.di;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

/**
 * Kotlin lambda object with one parameter. Its only work is the invoke below, which adds bindings
 * to the Module it is given instead of building and returning a new module.
 */
final class NotificationModuleInit extends Lambda implements Function1 {
	/**
	 * Shared copy built once, when the class loads. invoke keeps nothing between calls, so running
	 * it against several modules gives each of them the same set of bindings.
	 */
	public static final NotificationModuleInit INSTANCE;
	static {
		INSTANCE = new NotificationModuleInit();
	}
	
	/**
	 * Package-private, so code outside app.di reaches this lambda only through INSTANCE.
	 */
	NotificationModuleInit() {
		// The argument 1 is the arity passed to Lambda. It matches Function1 and the single
		// parameter that invoke takes.
		super(1);
	}
	
	/**
	 * The result is always Unit.INSTANCE, and the real output is the change to the module. An
	 * argument that is not a Module fails at the cast below with ClassCastException, before any
	 * binding is added.
	 */
	@Override
	public final Object invoke(final Object p) {
		final Module $this$module = (Module) p;
		// A null argument passes the cast but stops here with a NullPointerException. No mapping
		// has been written at that point, so in this case the module is left exactly as it was.
		Intrinsics.checkNotNullParameter($this$module, "$this$module");
		// The definition object is the code Koin runs, with the resolving scope and any lookup
		// parameters, to build the instance. invoke only stores it and never calls it. An error
		// inside a definition therefore shows up at lookup or at eager creation, not during
		// registration.
		final Function2 definition = (Function2) SingleDefinition5.INSTANCE;
		final ScopeRegistry.Companion kin = ScopeRegistry.Companion;
		// Every binding in this method uses the root scope qualifier, so each one belongs to the
		// container's root scope rather than to a named scope.
		final Qualifier qualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind singleton = Kind.Singleton;
		// An empty list of secondary types means the binding is indexed under its own class only.
		// A request for a supertype or an interface of NotificationIconFactory will not find this
		// entry.
		final List emptyList = (List) EmptyList.INSTANCE;
		// The arguments are, in order: scope qualifier, primary class, name qualifier, definition,
		// kind and secondary types. The null name qualifier makes the class alone, within the root
		// scope, the lookup key. SingleInstanceFactory builds the object on the first request and
		// returns that same object on every later one.
		final SingleInstanceFactory instanceFactory = new SingleInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(NotificationIconFactory.class), null, definition, singleton, emptyList));
		// Files the factory in the module's mappings under a key built from the primary class, the
		// name qualifier and the scope qualifier. Requests later match on that key, so two
		// bindings for one class in this scope would need different name qualifiers to stay apart.
		$this$module.indexPrimaryType((InstanceFactory) instanceFactory);
		// singletons of a module created at start are queued for eager creation
		if ($this$module.get_createdAtStart()) {
			Intrinsics.checkNotNullParameter(instanceFactory, "instanceFactory");
			// Queues the singleton so the container builds it when it creates its eager instances,
			// rather than on the first request. Worked case: with createdAtStart true, the five
			// singleton blocks add five entries in order, NotificationIconFactory first and
			// EmailNormalizer last. With it false, they add none.
			$this$module.getEagerInstances().add(instanceFactory);
		}
		// The Pair is not kept. Any effect it has comes from its constructor pairing
		// this module with the factory just registered.
		new Pair($this$module, instanceFactory);
		// The second singleton follows the same steps: define, register, optionally queue for
		// eager creation, then pair through Pair.
		final Function2 definition2 = (Function2) PrimaryContextFactory.INSTANCE;
		final ScopeRegistry.Companion kin2 = ScopeRegistry.Companion;
		final Qualifier qualifier2 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind singleton2 = Kind.Singleton;
		final List emptyList2 = (List) EmptyList.INSTANCE;
		// Follows the same key rule as the first block: AutofillViewBuilder in the root scope with
		// no name. PrimaryContextFactory builds it once, and every later request shares that
		// object.
		final SingleInstanceFactory instanceFactory2 = new SingleInstanceFactory(new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(AutofillViewBuilder.class), null, definition2, singleton2, emptyList2));
		$this$module.indexPrimaryType((InstanceFactory) instanceFactory2);
		// The flag is read again for each singleton block. Nothing in this method changes the
		// module's createdAtStart setting between blocks, so all five reads agree.
		if ($this$module.get_createdAtStart()) {
			Intrinsics.checkNotNullParameter(instanceFactory2, "instanceFactory");
			$this$module.getEagerInstances().add(instanceFactory2);
		}
		new Pair($this$module, instanceFactory2);
		// The third singleton is bound to PackageFilter (ContextSingleton) and follows the same four steps as the
		// first.
		final Function2 definition3 = (Function2) ContextSingletonDefinition.INSTANCE;
		final ScopeRegistry.Companion kin3 = ScopeRegistry.Companion;
		final Qualifier qualifier3 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind singleton3 = Kind.Singleton;
		final List emptyList3 = (List) EmptyList.INSTANCE;
		// The class argument, not the definition's name, decides what a request for PackageFilter
		// returns. Here that class is PackageFilter and the builder is ContextSingletonDefinition.
		final SingleInstanceFactory instanceFactory3 = new SingleInstanceFactory(new BeanDefinition(qualifier3, Reflection.getOrCreateKotlinClass(PackageFilter.class), null, definition3, singleton3, emptyList3));
		$this$module.indexPrimaryType((InstanceFactory) instanceFactory3);
		if ($this$module.get_createdAtStart()) {
			Intrinsics.checkNotNullParameter(instanceFactory3, "instanceFactory");
			$this$module.getEagerInstances().add(instanceFactory3);
		}
		new Pair($this$module, instanceFactory3);
		// The fourth singleton is AutofillClassifier, built by SingletonHandlerFactory, with the
		// same eager step as the blocks before it.
		final Function2 definition4 = (Function2) SingletonHandlerFactory.INSTANCE;
		final ScopeRegistry.Companion kin4 = ScopeRegistry.Companion;
		final Qualifier qualifier4 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind singleton4 = Kind.Singleton;
		final List emptyList4 = (List) EmptyList.INSTANCE;
		final SingleInstanceFactory instanceFactory4 = new SingleInstanceFactory(new BeanDefinition(qualifier4, Reflection.getOrCreateKotlinClass(AutofillClassifier.class), null, definition4, singleton4, emptyList4));
		$this$module.indexPrimaryType((InstanceFactory) instanceFactory4);
		if ($this$module.get_createdAtStart()) {
			Intrinsics.checkNotNullParameter(instanceFactory4, "instanceFactory");
			$this$module.getEagerInstances().add(instanceFactory4);
		}
		new Pair($this$module, instanceFactory4);
		// The fifth and last singleton is EmailNormalizer, built by SingleDefinition44. After this
		// block no binding reads createdAtStart or touches the eager list, so these five are the
		// only ones this module can have built at start.
		final Function2 definition5 = (Function2) SingleDefinition44.INSTANCE;
		final ScopeRegistry.Companion kin5 = ScopeRegistry.Companion;
		final Qualifier qualifier5 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind singleton5 = Kind.Singleton;
		final List emptyList5 = (List) EmptyList.INSTANCE;
		final SingleInstanceFactory instanceFactory5 = new SingleInstanceFactory(new BeanDefinition(qualifier5, Reflection.getOrCreateKotlinClass(EmailNormalizer.class), null, definition5, singleton5, emptyList5));
		$this$module.indexPrimaryType((InstanceFactory) instanceFactory5);
		if ($this$module.get_createdAtStart()) {
			Intrinsics.checkNotNullParameter(instanceFactory5, "instanceFactory");
			$this$module.getEagerInstances().add(instanceFactory5);
		}
		new Pair($this$module, instanceFactory5);
		// From here to the end, every block is a factory binding: Kind.Factory paired with
		// FactoryInstanceFactory. That factory runs the definition on every request and keeps no
		// result. Worked case: three requests for AutofillResponseFactory give three separate
		// objects, while three requests for EmailNormalizer give one.
		final Function2 definition6 = (Function2) FactoryDefinition56.INSTANCE;
		final ScopeRegistry.Companion kin6 = ScopeRegistry.Companion;
		final Qualifier qualifier6 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		// Kind.Factory records the lifetime in the definition, and it agrees with the
		// FactoryInstanceFactory wrapper chosen below. When turning a factory into a singleton, or
		// back again, change both together.
		final Kind factory6 = Kind.Factory;
		final List emptyList6 = (List) EmptyList.INSTANCE;
		final FactoryInstanceFactory factory7 = new FactoryInstanceFactory(new BeanDefinition(qualifier6, Reflection.getOrCreateKotlinClass(AutofillResponseFactory.class), null, definition6, factory6, emptyList6));
		// Factory blocks register without the createdAtStart check. Even in a module created at
		// start, these classes are built only when something requests them.
		$this$module.indexPrimaryType((InstanceFactory) factory7);
		new Pair($this$module, factory7);
		// NodeParserHolder here and NodeParser in the next block are separate keys. With no
		// secondary types, a request for one never returns the object built by the other's
		// definition.
		final Function2 definition7 = (Function2) FactoryDefinition60.INSTANCE;
		final ScopeRegistry.Companion kin7 = ScopeRegistry.Companion;
		final Qualifier qualifier7 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind factory8 = Kind.Factory;
		final List emptyList7 = (List) EmptyList.INSTANCE;
		final FactoryInstanceFactory factory9 = new FactoryInstanceFactory(new BeanDefinition(qualifier7, Reflection.getOrCreateKotlinClass(NodeParserHolder.class), null, definition7, factory8, emptyList7));
		$this$module.indexPrimaryType((InstanceFactory) factory9);
		new Pair($this$module, factory9);
		final Function2 definition8 = (Function2) FactoryDefinition63.INSTANCE;
		final ScopeRegistry.Companion kin8 = ScopeRegistry.Companion;
		final Qualifier qualifier8 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind factory10 = Kind.Factory;
		final List emptyList8 = (List) EmptyList.INSTANCE;
		final FactoryInstanceFactory factory11 = new FactoryInstanceFactory(new BeanDefinition(qualifier8, Reflection.getOrCreateKotlinClass(NodeParser.class), null, definition8, factory10, emptyList8));
		$this$module.indexPrimaryType((InstanceFactory) factory11);
		new Pair($this$module, factory11);
		// AutofillChecker is built fresh for each request. The container keeps no reference to it,
		// so the object lives only as long as its requester holds it.
		final Function2 definition9 = (Function2) FactoryDefinition65.INSTANCE;
		final ScopeRegistry.Companion kin9 = ScopeRegistry.Companion;
		final Qualifier qualifier9 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind factory12 = Kind.Factory;
		final List emptyList9 = (List) EmptyList.INSTANCE;
		final FactoryInstanceFactory factory13 = new FactoryInstanceFactory(new BeanDefinition(qualifier9, Reflection.getOrCreateKotlinClass(AutofillChecker.class), null, definition9, factory12, emptyList9));
		$this$module.indexPrimaryType((InstanceFactory) factory13);
		new Pair($this$module, factory13);
		// ContextBoundFactory builds AutofillController. invoke builds nothing, so every binding
		// is in the index before any definition runs, and the block order places no limit on which
		// definition may request which class.
		final Function2 definition10 = (Function2) ContextBoundFactory.INSTANCE;
		final ScopeRegistry.Companion kin10 = ScopeRegistry.Companion;
		final Qualifier qualifier10 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind factory14 = Kind.Factory;
		final List emptyList10 = (List) EmptyList.INSTANCE;
		final FactoryInstanceFactory factory15 = new FactoryInstanceFactory(new BeanDefinition(qualifier10, Reflection.getOrCreateKotlinClass(AutofillController.class), null, definition10, factory14, emptyList10));
		$this$module.indexPrimaryType((InstanceFactory) factory15);
		new Pair($this$module, factory15);
		// The pattern does not change for the rest of the method: one definition object, one
		// target class, one Factory, one register call and one Pair per block. To
		// add a binding, copy a block and change only the definition and the class.
		final Function2 definition11 = (Function2) StandaloneFactory.INSTANCE;
		// StandaloneFactory is bound to AutofillSettingsAction. Definition names say little about
		// the class they serve here, so locate a binding by its class argument.
		final ScopeRegistry.Companion kin11 = ScopeRegistry.Companion;
		final Qualifier qualifier11 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind factory16 = Kind.Factory;
		final List emptyList11 = (List) EmptyList.INSTANCE;
		final FactoryInstanceFactory factory17 = new FactoryInstanceFactory(new BeanDefinition(qualifier11, Reflection.getOrCreateKotlinClass(AutofillSettingsAction.class), null, definition11, factory16, emptyList11));
		$this$module.indexPrimaryType((InstanceFactory) factory17);
		new Pair($this$module, factory17);
		// Definition numbers, such as FactoryDefinition4 here, do not follow block order. The
		// pairing of definition and class inside each block is the only link between them.
		final Function2 definition12 = (Function2) FactoryDefinition4.INSTANCE;
		final ScopeRegistry.Companion kin12 = ScopeRegistry.Companion;
		final Qualifier qualifier12 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind factory18 = Kind.Factory;
		final List emptyList12 = (List) EmptyList.INSTANCE;
		final FactoryInstanceFactory factory19 = new FactoryInstanceFactory(new BeanDefinition(qualifier12, Reflection.getOrCreateKotlinClass(AutofillSupportCheckAction.class), null, definition12, factory18, emptyList12));
		$this$module.indexPrimaryType((InstanceFactory) factory19);
		new Pair($this$module, factory19);
		// SessionPairFactory builds VaultNavigationUseCase. Parameters passed with a request reach
		// only that one definition call, and because nothing is cached, each request can pass
		// different ones.
		final Function2 definition13 = (Function2) SessionPairFactory.INSTANCE;
		final ScopeRegistry.Companion kin13 = ScopeRegistry.Companion;
		final Qualifier qualifier13 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind factory20 = Kind.Factory;
		final List emptyList13 = (List) EmptyList.INSTANCE;
		final FactoryInstanceFactory factory21 = new FactoryInstanceFactory(new BeanDefinition(qualifier13, Reflection.getOrCreateKotlinClass(VaultNavigationUseCase.class), null, definition13, factory20, emptyList13));
		$this$module.indexPrimaryType((InstanceFactory) factory21);
		new Pair($this$module, factory21);
		// KeyAliasUseCase shares the four properties that every factory block repeats: root scope,
		// no name qualifier, no secondary types, and a new object per request.
		final Function2 definition14 = (Function2) FactoryDefinition6.INSTANCE;
		final ScopeRegistry.Companion kin14 = ScopeRegistry.Companion;
		final Qualifier qualifier14 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind factory22 = Kind.Factory;
		final List emptyList14 = (List) EmptyList.INSTANCE;
		final FactoryInstanceFactory factory23 = new FactoryInstanceFactory(new BeanDefinition(qualifier14, Reflection.getOrCreateKotlinClass(KeyAliasUseCase.class), null, definition14, factory22, emptyList14));
		$this$module.indexPrimaryType((InstanceFactory) factory23);
		new Pair($this$module, factory23);
		// FactoryDefinition9 builds AutofillEntriesQuery. If the definition throws, the requester
		// sees the failure at that moment, and the registration stays in place, so the next
		// request runs the definition again.
		final Function2 definition15 = (Function2) FactoryDefinition9.INSTANCE;
		final ScopeRegistry.Companion kin15 = ScopeRegistry.Companion;
		final Qualifier qualifier15 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind factory24 = Kind.Factory;
		final List emptyList15 = (List) EmptyList.INSTANCE;
		final FactoryInstanceFactory factory25 = new FactoryInstanceFactory(new BeanDefinition(qualifier15, Reflection.getOrCreateKotlinClass(AutofillEntriesQuery.class), null, definition15, factory24, emptyList15));
		$this$module.indexPrimaryType((InstanceFactory) factory25);
		new Pair($this$module, factory25);
		// SessionBoundFactory builds DigestAdapter. With no name qualifier, any other root-scope
		// binding of DigestAdapter would share this exact key.
		final Function2 definition16 = (Function2) SessionBoundFactory.INSTANCE;
		final ScopeRegistry.Companion kin16 = ScopeRegistry.Companion;
		final Qualifier qualifier16 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind factory26 = Kind.Factory;
		final List emptyList16 = (List) EmptyList.INSTANCE;
		final FactoryInstanceFactory factory27 = new FactoryInstanceFactory(new BeanDefinition(qualifier16, Reflection.getOrCreateKotlinClass(DigestAdapter.class), null, definition16, factory26, emptyList16));
		$this$module.indexPrimaryType((InstanceFactory) factory27);
		new Pair($this$module, factory27);
		// Local names follow a fixed step: definitionN for the Nth binding, Kind locals with even
		// suffixes from 6 and factory locals with odd suffixes from 7, so this block holds
		// definition17 and factory29. Keep the step when inserting a block so that no name is
		// reused.
		final Function2 definition17 = (Function2) FactoryDefinition7.INSTANCE;
		final ScopeRegistry.Companion kin17 = ScopeRegistry.Companion;
		final Qualifier qualifier17 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind factory28 = Kind.Factory;
		final List emptyList17 = (List) EmptyList.INSTANCE;
		final FactoryInstanceFactory factory29 = new FactoryInstanceFactory(new BeanDefinition(qualifier17, Reflection.getOrCreateKotlinClass(KeyManagerBinder.class), null, definition17, factory28, emptyList17));
		$this$module.indexPrimaryType((InstanceFactory) factory29);
		new Pair($this$module, factory29);
		// FactoryDefinition8 builds KeyExpiryUseCase, the eighteenth binding of 62.
		final Function2 definition18 = (Function2) FactoryDefinition8.INSTANCE;
		final ScopeRegistry.Companion kin18 = ScopeRegistry.Companion;
		final Qualifier qualifier18 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind factory30 = Kind.Factory;
		final List emptyList18 = (List) EmptyList.INSTANCE;
		final FactoryInstanceFactory factory31 = new FactoryInstanceFactory(new BeanDefinition(qualifier18, Reflection.getOrCreateKotlinClass(KeyExpiryUseCase.class), null, definition18, factory30, emptyList18));
		$this$module.indexPrimaryType((InstanceFactory) factory31);
		new Pair($this$module, factory31);
		// SessionSchedulerFactory builds DateKeyUseCase. Two objects that each request it receive
		// different instances, so they share no state through it.
		final Function2 definition19 = (Function2) SessionSchedulerFactory.INSTANCE;
		final ScopeRegistry.Companion kin19 = ScopeRegistry.Companion;
		final Qualifier qualifier19 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind factory32 = Kind.Factory;
		final List emptyList19 = (List) EmptyList.INSTANCE;
		final FactoryInstanceFactory factory33 = new FactoryInstanceFactory(new BeanDefinition(qualifier19, Reflection.getOrCreateKotlinClass(DateKeyUseCase.class), null, definition19, factory32, emptyList19));
		$this$module.indexPrimaryType((InstanceFactory) factory33);
		new Pair($this$module, factory33);
		// SessionStateFactory builds CipherAdapter. Each requester gets its own adapter, so
		// nothing set on one adapter is seen through another.
		final Function2 definition20 = (Function2) SessionStateFactory.INSTANCE;
		final ScopeRegistry.Companion kin20 = ScopeRegistry.Companion;
		final Qualifier qualifier20 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind factory34 = Kind.Factory;
		final List emptyList20 = (List) EmptyList.INSTANCE;
		final FactoryInstanceFactory factory35 = new FactoryInstanceFactory(new BeanDefinition(qualifier20, Reflection.getOrCreateKotlinClass(CipherAdapter.class), null, definition20, factory34, emptyList20));
		$this$module.indexPrimaryType((InstanceFactory) factory35);
		new Pair($this$module, factory35);
		// SessionHolderFactory builds CipherKeyWrapper, on the same factory pattern.
		final Function2 definition21 = (Function2) SessionHolderFactory.INSTANCE;
		final ScopeRegistry.Companion kin21 = ScopeRegistry.Companion;
		final Qualifier qualifier21 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind factory36 = Kind.Factory;
		final List emptyList21 = (List) EmptyList.INSTANCE;
		final FactoryInstanceFactory factory37 = new FactoryInstanceFactory(new BeanDefinition(qualifier21, Reflection.getOrCreateKotlinClass(CipherKeyWrapper.class), null, definition21, factory36, emptyList21));
		$this$module.indexPrimaryType((InstanceFactory) factory37);
		new Pair($this$module, factory37);
		// getOrCreateKotlinClass turns the Java class CreateInitialStorageUseCase into the KClass
		// that Koin uses in its keys. SessionLinkFactory is the definition that builds it.
		final Function2 definition22 = (Function2) SessionLinkFactory.INSTANCE;
		final ScopeRegistry.Companion kin22 = ScopeRegistry.Companion;
		final Qualifier qualifier22 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind factory38 = Kind.Factory;
		final List emptyList22 = (List) EmptyList.INSTANCE;
		final FactoryInstanceFactory factory39 = new FactoryInstanceFactory(new BeanDefinition(qualifier22, Reflection.getOrCreateKotlinClass(CreateInitialStorageUseCase.class), null, definition22, factory38, emptyList22));
		$this$module.indexPrimaryType((InstanceFactory) factory39);
		new Pair($this$module, factory39);
		// SessionMonitorFactory builds VaultKeyResolver, which is registered but not built until
		// requested.
		final Function2 definition23 = (Function2) SessionMonitorFactory.INSTANCE;
		final ScopeRegistry.Companion kin23 = ScopeRegistry.Companion;
		final Qualifier qualifier23 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind factory40 = Kind.Factory;
		final List emptyList23 = (List) EmptyList.INSTANCE;
		final FactoryInstanceFactory factory41 = new FactoryInstanceFactory(new BeanDefinition(qualifier23, Reflection.getOrCreateKotlinClass(VaultKeyResolver.class), null, definition23, factory40, emptyList23));
		$this$module.indexPrimaryType((InstanceFactory) factory41);
		new Pair($this$module, factory41);
		// SessionTimerAltFactory builds CipherFlowUseCase. It is a different definition from
		// SessionTimerFactory two blocks below, which builds KeyListUseCase.
		final Function2 definition24 = (Function2) SessionTimerAltFactory.INSTANCE;
		final ScopeRegistry.Companion kin24 = ScopeRegistry.Companion;
		final Qualifier qualifier24 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind factory42 = Kind.Factory;
		final List emptyList24 = (List) EmptyList.INSTANCE;
		final FactoryInstanceFactory factory43 = new FactoryInstanceFactory(new BeanDefinition(qualifier24, Reflection.getOrCreateKotlinClass(CipherFlowUseCase.class), null, definition24, factory42, emptyList24));
		$this$module.indexPrimaryType((InstanceFactory) factory43);
		new Pair($this$module, factory43);
		// FactoryDefinition19 builds KeyStringChecker, a new instance for each request.
		final Function2 definition25 = (Function2) FactoryDefinition19.INSTANCE;
		final ScopeRegistry.Companion kin25 = ScopeRegistry.Companion;
		final Qualifier qualifier25 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind factory44 = Kind.Factory;
		final List emptyList25 = (List) EmptyList.INSTANCE;
		final FactoryInstanceFactory factory45 = new FactoryInstanceFactory(new BeanDefinition(qualifier25, Reflection.getOrCreateKotlinClass(KeyStringChecker.class), null, definition25, factory44, emptyList25));
		$this$module.indexPrimaryType((InstanceFactory) factory45);
		new Pair($this$module, factory45);
		final Function2 definition26 = (Function2) SessionTimerFactory.INSTANCE;
		final ScopeRegistry.Companion kin26 = ScopeRegistry.Companion;
		final Qualifier qualifier26 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind factory46 = Kind.Factory;
		final List emptyList26 = (List) EmptyList.INSTANCE;
		final FactoryInstanceFactory factory47 = new FactoryInstanceFactory(new BeanDefinition(qualifier26, Reflection.getOrCreateKotlinClass(KeyListUseCase.class), null, definition26, factory46, emptyList26));
		$this$module.indexPrimaryType((InstanceFactory) factory47);
		new Pair($this$module, factory47);
		// SessionWatcherFactory builds SessionSchedulerHandler, while SessionWatcher itself is
		// built by SessionQueueFactory further down. Go by the class argument, not the definition
		// name.
		final Function2 definition27 = (Function2) SessionWatcherFactory.INSTANCE;
		final ScopeRegistry.Companion kin27 = ScopeRegistry.Companion;
		final Qualifier qualifier27 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind factory48 = Kind.Factory;
		final List emptyList27 = (List) EmptyList.INSTANCE;
		final FactoryInstanceFactory factory49 = new FactoryInstanceFactory(new BeanDefinition(qualifier27, Reflection.getOrCreateKotlinClass(SessionSchedulerHandler.class), null, definition27, factory48, emptyList27));
		$this$module.indexPrimaryType((InstanceFactory) factory49);
		new Pair($this$module, factory49);
		// SessionNotifierFactory builds KeyStatusQuery, and KeyStatusFlow gets its own separate
		// binding later.
		final Function2 definition28 = (Function2) SessionNotifierFactory.INSTANCE;
		final ScopeRegistry.Companion kin28 = ScopeRegistry.Companion;
		final Qualifier qualifier28 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind factory50 = Kind.Factory;
		final List emptyList28 = (List) EmptyList.INSTANCE;
		final FactoryInstanceFactory factory51 = new FactoryInstanceFactory(new BeanDefinition(qualifier28, Reflection.getOrCreateKotlinClass(KeyStatusQuery.class), null, definition28, factory50, emptyList28));
		$this$module.indexPrimaryType((InstanceFactory) factory51);
		new Pair($this$module, factory51);
		// SchedulerHandler and the SessionSchedulerHandler above are distinct keys. A request for
		// one never yields the other's object.
		final Function2 definition29 = (Function2) SchedulerHandlerFactory.INSTANCE;
		final ScopeRegistry.Companion kin29 = ScopeRegistry.Companion;
		final Qualifier qualifier29 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind factory52 = Kind.Factory;
		final List emptyList29 = (List) EmptyList.INSTANCE;
		final FactoryInstanceFactory factory53 = new FactoryInstanceFactory(new BeanDefinition(qualifier29, Reflection.getOrCreateKotlinClass(SchedulerHandler.class), null, definition29, factory52, emptyList29));
		$this$module.indexPrimaryType((InstanceFactory) factory53);
		new Pair($this$module, factory53);
		// SessionDeviceFactory builds KeyEntryUseCase. KeyEntryFlowProvider, near the end, is a
		// separate binding with its own definition.
		final Function2 definition30 = (Function2) SessionDeviceFactory.INSTANCE;
		final ScopeRegistry.Companion kin30 = ScopeRegistry.Companion;
		final Qualifier qualifier30 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind factory54 = Kind.Factory;
		final List emptyList30 = (List) EmptyList.INSTANCE;
		final FactoryInstanceFactory factory55 = new FactoryInstanceFactory(new BeanDefinition(qualifier30, Reflection.getOrCreateKotlinClass(KeyEntryUseCase.class), null, definition30, factory54, emptyList30));
		$this$module.indexPrimaryType((InstanceFactory) factory55);
		new Pair($this$module, factory55);
		// SessionRouterFactory builds KeyValidationTask, a new task object for each request.
		final Function2 definition31 = (Function2) SessionRouterFactory.INSTANCE;
		final ScopeRegistry.Companion kin31 = ScopeRegistry.Companion;
		final Qualifier qualifier31 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind factory56 = Kind.Factory;
		final List emptyList31 = (List) EmptyList.INSTANCE;
		final FactoryInstanceFactory factory57 = new FactoryInstanceFactory(new BeanDefinition(qualifier31, Reflection.getOrCreateKotlinClass(KeyValidationTask.class), null, definition31, factory56, emptyList31));
		$this$module.indexPrimaryType((InstanceFactory) factory57);
		new Pair($this$module, factory57);
		// SessionObserverFactory builds ScanResult3, which is registered under that class as it
		// stands.
		final Function2 definition32 = (Function2) SessionObserverFactory.INSTANCE;
		final ScopeRegistry.Companion kin32 = ScopeRegistry.Companion;
		final Qualifier qualifier32 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind factory58 = Kind.Factory;
		final List emptyList32 = (List) EmptyList.INSTANCE;
		final FactoryInstanceFactory factory59 = new FactoryInstanceFactory(new BeanDefinition(qualifier32, Reflection.getOrCreateKotlinClass(ScanResult3.class), null, definition32, factory58, emptyList32));
		$this$module.indexPrimaryType((InstanceFactory) factory59);
		new Pair($this$module, factory59);
		// KeyClipboardFactory builds ClipboardCleaner, and the next block binds
		// KeyClipboardStoreAction to KeyClipboardListenerFactory. Both are factories, so neither
		// is built until requested.
		final Function2 definition33 = (Function2) KeyClipboardFactory.INSTANCE;
		final ScopeRegistry.Companion kin33 = ScopeRegistry.Companion;
		final Qualifier qualifier33 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind factory60 = Kind.Factory;
		final List emptyList33 = (List) EmptyList.INSTANCE;
		final FactoryInstanceFactory factory61 = new FactoryInstanceFactory(new BeanDefinition(qualifier33, Reflection.getOrCreateKotlinClass(ClipboardCleaner.class), null, definition33, factory60, emptyList33));
		$this$module.indexPrimaryType((InstanceFactory) factory61);
		new Pair($this$module, factory61);
		final Function2 definition34 = (Function2) KeyClipboardListenerFactory.INSTANCE;
		final ScopeRegistry.Companion kin34 = ScopeRegistry.Companion;
		final Qualifier qualifier34 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind factory62 = Kind.Factory;
		final List emptyList34 = (List) EmptyList.INSTANCE;
		final FactoryInstanceFactory factory63 = new FactoryInstanceFactory(new BeanDefinition(qualifier34, Reflection.getOrCreateKotlinClass(KeyClipboardStoreAction.class), null, definition34, factory62, emptyList34));
		$this$module.indexPrimaryType((InstanceFactory) factory63);
		new Pair($this$module, factory63);
		// SessionListenerFactory builds KeyCipherAction.
		final Function2 definition35 = (Function2) SessionListenerFactory.INSTANCE;
		final ScopeRegistry.Companion kin35 = ScopeRegistry.Companion;
		final Qualifier qualifier35 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind factory64 = Kind.Factory;
		final List emptyList35 = (List) EmptyList.INSTANCE;
		final FactoryInstanceFactory factory65 = new FactoryInstanceFactory(new BeanDefinition(qualifier35, Reflection.getOrCreateKotlinClass(KeyCipherAction.class), null, definition35, factory64, emptyList35));
		$this$module.indexPrimaryType((InstanceFactory) factory65);
		new Pair($this$module, factory65);
		// BiometricCheckerFactory builds BiometricChecker, one of the few blocks whose definition
		// name matches its class.
		final Function2 definition36 = (Function2) BiometricCheckerFactory.INSTANCE;
		final ScopeRegistry.Companion kin36 = ScopeRegistry.Companion;
		final Qualifier qualifier36 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind factory66 = Kind.Factory;
		final List emptyList36 = (List) EmptyList.INSTANCE;
		final FactoryInstanceFactory factory67 = new FactoryInstanceFactory(new BeanDefinition(qualifier36, Reflection.getOrCreateKotlinClass(BiometricChecker.class), null, definition36, factory66, emptyList36));
		$this$module.indexPrimaryType((InstanceFactory) factory67);
		new Pair($this$module, factory67);
		// DeviceSessionFactory builds KeyManagerAction. KeyManagerBinder, bound earlier, is a
		// separate key.
		final Function2 definition37 = (Function2) DeviceSessionFactory.INSTANCE;
		final ScopeRegistry.Companion kin37 = ScopeRegistry.Companion;
		final Qualifier qualifier37 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind factory68 = Kind.Factory;
		final List emptyList37 = (List) EmptyList.INSTANCE;
		final FactoryInstanceFactory factory69 = new FactoryInstanceFactory(new BeanDefinition(qualifier37, Reflection.getOrCreateKotlinClass(KeyManagerAction.class), null, definition37, factory68, emptyList37));
		$this$module.indexPrimaryType((InstanceFactory) factory69);
		new Pair($this$module, factory69);
		// SessionCancelFactory builds CipherKeyResolver, a separate key from VaultKeyResolver and
		// CipherKeyWrapper.
		final Function2 definition38 = (Function2) SessionCancelFactory.INSTANCE;
		final ScopeRegistry.Companion kin38 = ScopeRegistry.Companion;
		final Qualifier qualifier38 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind factory70 = Kind.Factory;
		final List emptyList38 = (List) EmptyList.INSTANCE;
		final FactoryInstanceFactory factory71 = new FactoryInstanceFactory(new BeanDefinition(qualifier38, Reflection.getOrCreateKotlinClass(CipherKeyResolver.class), null, definition38, factory70, emptyList38));
		$this$module.indexPrimaryType((InstanceFactory) factory71);
		new Pair($this$module, factory71);
		// SessionQueueFactory builds SessionWatcher, the class that SessionWatcherFactory above
		// does not serve.
		final Function2 definition39 = (Function2) SessionQueueFactory.INSTANCE;
		final ScopeRegistry.Companion kin39 = ScopeRegistry.Companion;
		final Qualifier qualifier39 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind factory72 = Kind.Factory;
		final List emptyList39 = (List) EmptyList.INSTANCE;
		final FactoryInstanceFactory factory73 = new FactoryInstanceFactory(new BeanDefinition(qualifier39, Reflection.getOrCreateKotlinClass(SessionWatcher.class), null, definition39, factory72, emptyList39));
		$this$module.indexPrimaryType((InstanceFactory) factory73);
		new Pair($this$module, factory73);
		// SessionDeviceRouterFactory builds CipherProvider, a new instance for each request.
		final Function2 definition40 = (Function2) SessionDeviceRouterFactory.INSTANCE;
		final ScopeRegistry.Companion kin40 = ScopeRegistry.Companion;
		final Qualifier qualifier40 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind factory74 = Kind.Factory;
		final List emptyList40 = (List) EmptyList.INSTANCE;
		final FactoryInstanceFactory factory75 = new FactoryInstanceFactory(new BeanDefinition(qualifier40, Reflection.getOrCreateKotlinClass(CipherProvider.class), null, definition40, factory74, emptyList40));
		$this$module.indexPrimaryType((InstanceFactory) factory75);
		new Pair($this$module, factory75);
		// FactoryDefinition39 builds CountMapper, and KeyedCountFlow is bound a few blocks later
		// by its own definition.
		final Function2 definition41 = (Function2) FactoryDefinition39.INSTANCE;
		final ScopeRegistry.Companion kin41 = ScopeRegistry.Companion;
		final Qualifier qualifier41 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind factory76 = Kind.Factory;
		final List emptyList41 = (List) EmptyList.INSTANCE;
		final FactoryInstanceFactory factory77 = new FactoryInstanceFactory(new BeanDefinition(qualifier41, Reflection.getOrCreateKotlinClass(CountMapper.class), null, definition41, factory76, emptyList41));
		$this$module.indexPrimaryType((InstanceFactory) factory77);
		new Pair($this$module, factory77);
		// SessionHandlerFactory builds SeededDecoder. StringDecoder2, below, is a separate
		// binding.
		final Function2 definition42 = (Function2) SessionHandlerFactory.INSTANCE;
		final ScopeRegistry.Companion kin42 = ScopeRegistry.Companion;
		final Qualifier qualifier42 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind factory78 = Kind.Factory;
		final List emptyList42 = (List) EmptyList.INSTANCE;
		final FactoryInstanceFactory factory79 = new FactoryInstanceFactory(new BeanDefinition(qualifier42, Reflection.getOrCreateKotlinClass(SeededDecoder.class), null, definition42, factory78, emptyList42));
		$this$module.indexPrimaryType((InstanceFactory) factory79);
		new Pair($this$module, factory79);
		// SessionSchedulerListenerFactory builds SessionSchedulerListener, again with a factory
		// lifetime.
		final Function2 definition43 = (Function2) SessionSchedulerListenerFactory.INSTANCE;
		final ScopeRegistry.Companion kin43 = ScopeRegistry.Companion;
		final Qualifier qualifier43 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind factory80 = Kind.Factory;
		final List emptyList43 = (List) EmptyList.INSTANCE;
		final FactoryInstanceFactory factory81 = new FactoryInstanceFactory(new BeanDefinition(qualifier43, Reflection.getOrCreateKotlinClass(SessionSchedulerListener.class), null, definition43, factory80, emptyList43));
		$this$module.indexPrimaryType((InstanceFactory) factory81);
		new Pair($this$module, factory81);
		final Function2 definition44 = (Function2) SessionSchedulerMonitorFactory.INSTANCE;
		final ScopeRegistry.Companion kin44 = ScopeRegistry.Companion;
		final Qualifier qualifier44 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind factory82 = Kind.Factory;
		final List emptyList44 = (List) EmptyList.INSTANCE;
		final FactoryInstanceFactory factory83 = new FactoryInstanceFactory(new BeanDefinition(qualifier44, Reflection.getOrCreateKotlinClass(KeyedCountFlow.class), null, definition44, factory82, emptyList44));
		$this$module.indexPrimaryType((InstanceFactory) factory83);
		new Pair($this$module, factory83);
		// FactoryDefinition40 builds VaultServiceComponent. The factory lifetime gives each
		// requester its own component object rather than one shared object.
		final Function2 definition45 = (Function2) FactoryDefinition40.INSTANCE;
		final ScopeRegistry.Companion kin45 = ScopeRegistry.Companion;
		final Qualifier qualifier45 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind factory84 = Kind.Factory;
		final List emptyList45 = (List) EmptyList.INSTANCE;
		final FactoryInstanceFactory factory85 = new FactoryInstanceFactory(new BeanDefinition(qualifier45, Reflection.getOrCreateKotlinClass(VaultServiceComponent.class), null, definition45, factory84, emptyList45));
		$this$module.indexPrimaryType((InstanceFactory) factory85);
		new Pair($this$module, factory85);
		final Function2 definition46 = (Function2) FactoryDefinition41.INSTANCE;
		final ScopeRegistry.Companion kin46 = ScopeRegistry.Companion;
		final Qualifier qualifier46 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind factory86 = Kind.Factory;
		final List emptyList46 = (List) EmptyList.INSTANCE;
		final FactoryInstanceFactory factory87 = new FactoryInstanceFactory(new BeanDefinition(qualifier46, Reflection.getOrCreateKotlinClass(StringDecoder2.class), null, definition46, factory86, emptyList46));
		$this$module.indexPrimaryType((InstanceFactory) factory87);
		new Pair($this$module, factory87);
		// FactoryDefinition42 builds KeyDecryptor, created only on request.
		final Function2 definition47 = (Function2) FactoryDefinition42.INSTANCE;
		final ScopeRegistry.Companion kin47 = ScopeRegistry.Companion;
		final Qualifier qualifier47 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind factory88 = Kind.Factory;
		final List emptyList47 = (List) EmptyList.INSTANCE;
		final FactoryInstanceFactory factory89 = new FactoryInstanceFactory(new BeanDefinition(qualifier47, Reflection.getOrCreateKotlinClass(KeyDecryptor.class), null, definition47, factory88, emptyList47));
		$this$module.indexPrimaryType((InstanceFactory) factory89);
		new Pair($this$module, factory89);
		final Function2 definition48 = (Function2) FactoryDefinition45.INSTANCE;
		final ScopeRegistry.Companion kin48 = ScopeRegistry.Companion;
		final Qualifier qualifier48 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind factory90 = Kind.Factory;
		final List emptyList48 = (List) EmptyList.INSTANCE;
		final FactoryInstanceFactory factory91 = new FactoryInstanceFactory(new BeanDefinition(qualifier48, Reflection.getOrCreateKotlinClass(ExternalTargetQuery.class), null, definition48, factory90, emptyList48));
		$this$module.indexPrimaryType((InstanceFactory) factory91);
		new Pair($this$module, factory91);
		// FactoryDefinition43 comes after FactoryDefinition45 in block order and builds
		// AutofillIntegrationComponent. This is another case where the numbers give no position.
		final Function2 definition49 = (Function2) FactoryDefinition43.INSTANCE;
		final ScopeRegistry.Companion kin49 = ScopeRegistry.Companion;
		final Qualifier qualifier49 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind factory92 = Kind.Factory;
		final List emptyList49 = (List) EmptyList.INSTANCE;
		final FactoryInstanceFactory factory93 = new FactoryInstanceFactory(new BeanDefinition(qualifier49, Reflection.getOrCreateKotlinClass(AutofillIntegrationComponent.class), null, definition49, factory92, emptyList49));
		$this$module.indexPrimaryType((InstanceFactory) factory93);
		new Pair($this$module, factory93);
		final Function2 definition50 = (Function2) FactoryDefinition46.INSTANCE;
		final ScopeRegistry.Companion kin50 = ScopeRegistry.Companion;
		final Qualifier qualifier50 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind factory94 = Kind.Factory;
		final List emptyList50 = (List) EmptyList.INSTANCE;
		final FactoryInstanceFactory factory95 = new FactoryInstanceFactory(new BeanDefinition(qualifier50, Reflection.getOrCreateKotlinClass(CipherCheck.class), null, definition50, factory94, emptyList50));
		$this$module.indexPrimaryType((InstanceFactory) factory95);
		new Pair($this$module, factory95);
		// FactoryDefinition47 builds QrKeyFlow. QrCodeTask, further down, is a separate key.
		final Function2 definition51 = (Function2) FactoryDefinition47.INSTANCE;
		final ScopeRegistry.Companion kin51 = ScopeRegistry.Companion;
		final Qualifier qualifier51 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind factory96 = Kind.Factory;
		final List emptyList51 = (List) EmptyList.INSTANCE;
		final FactoryInstanceFactory factory97 = new FactoryInstanceFactory(new BeanDefinition(qualifier51, Reflection.getOrCreateKotlinClass(QrKeyFlow.class), null, definition51, factory96, emptyList51));
		$this$module.indexPrimaryType((InstanceFactory) factory97);
		new Pair($this$module, factory97);
		final Function2 definition52 = (Function2) FactoryDefinition49.INSTANCE;
		final ScopeRegistry.Companion kin52 = ScopeRegistry.Companion;
		final Qualifier qualifier52 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind factory98 = Kind.Factory;
		final List emptyList52 = (List) EmptyList.INSTANCE;
		final FactoryInstanceFactory factory99 = new FactoryInstanceFactory(new BeanDefinition(qualifier52, Reflection.getOrCreateKotlinClass(KeySyncController.class), null, definition52, factory98, emptyList52));
		$this$module.indexPrimaryType((InstanceFactory) factory99);
		new Pair($this$module, factory99);
		// FactoryDefinition48 builds CancelAutoLockTimerUseCase, though its block follows the one
		// for FactoryDefinition49.
		final Function2 definition53 = (Function2) FactoryDefinition48.INSTANCE;
		final ScopeRegistry.Companion kin53 = ScopeRegistry.Companion;
		final Qualifier qualifier53 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind factory100 = Kind.Factory;
		final List emptyList53 = (List) EmptyList.INSTANCE;
		final FactoryInstanceFactory factory101 = new FactoryInstanceFactory(new BeanDefinition(qualifier53, Reflection.getOrCreateKotlinClass(CancelAutoLockTimerUseCase.class), null, definition53, factory100, emptyList53));
		$this$module.indexPrimaryType((InstanceFactory) factory101);
		new Pair($this$module, factory101);
		final Function2 definition54 = (Function2) FactoryDefinition50.INSTANCE;
		final ScopeRegistry.Companion kin54 = ScopeRegistry.Companion;
		final Qualifier qualifier54 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind factory102 = Kind.Factory;
		final List emptyList54 = (List) EmptyList.INSTANCE;
		final FactoryInstanceFactory factory103 = new FactoryInstanceFactory(new BeanDefinition(qualifier54, Reflection.getOrCreateKotlinClass(KeyStatusFlow.class), null, definition54, factory102, emptyList54));
		$this$module.indexPrimaryType((InstanceFactory) factory103);
		new Pair($this$module, factory103);
		// FactoryDefinition55 builds NavTokenFlow, another fresh object for each request.
		final Function2 definition55 = (Function2) FactoryDefinition55.INSTANCE;
		final ScopeRegistry.Companion kin55 = ScopeRegistry.Companion;
		final Qualifier qualifier55 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind factory104 = Kind.Factory;
		final List emptyList55 = (List) EmptyList.INSTANCE;
		final FactoryInstanceFactory factory105 = new FactoryInstanceFactory(new BeanDefinition(qualifier55, Reflection.getOrCreateKotlinClass(NavTokenFlow.class), null, definition55, factory104, emptyList55));
		$this$module.indexPrimaryType((InstanceFactory) factory105);
		new Pair($this$module, factory105);
		final Function2 definition56 = (Function2) FactoryDefinition53.INSTANCE;
		final ScopeRegistry.Companion kin56 = ScopeRegistry.Companion;
		final Qualifier qualifier56 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind factory106 = Kind.Factory;
		final List emptyList56 = (List) EmptyList.INSTANCE;
		final FactoryInstanceFactory factory107 = new FactoryInstanceFactory(new BeanDefinition(qualifier56, Reflection.getOrCreateKotlinClass(KeyClearAction.class), null, definition56, factory106, emptyList56));
		$this$module.indexPrimaryType((InstanceFactory) factory107);
		new Pair($this$module, factory107);
		// FactoryDefinition51 builds KeyRefreshHandler, and KeyClearAction above comes from
		// FactoryDefinition53.
		final Function2 definition57 = (Function2) FactoryDefinition51.INSTANCE;
		final ScopeRegistry.Companion kin57 = ScopeRegistry.Companion;
		final Qualifier qualifier57 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind factory108 = Kind.Factory;
		final List emptyList57 = (List) EmptyList.INSTANCE;
		final FactoryInstanceFactory factory109 = new FactoryInstanceFactory(new BeanDefinition(qualifier57, Reflection.getOrCreateKotlinClass(KeyRefreshHandler.class), null, definition57, factory108, emptyList57));
		$this$module.indexPrimaryType((InstanceFactory) factory109);
		new Pair($this$module, factory109);
		final Function2 definition58 = (Function2) FactoryDefinition52.INSTANCE;
		final ScopeRegistry.Companion kin58 = ScopeRegistry.Companion;
		final Qualifier qualifier58 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind factory110 = Kind.Factory;
		final List emptyList58 = (List) EmptyList.INSTANCE;
		final FactoryInstanceFactory factory111 = new FactoryInstanceFactory(new BeanDefinition(qualifier58, Reflection.getOrCreateKotlinClass(QrCodeTask.class), null, definition58, factory110, emptyList58));
		$this$module.indexPrimaryType((InstanceFactory) factory111);
		new Pair($this$module, factory111);
		// FactoryDefinition54 builds CancelKeyTask, registered in the root scope with no name.
		final Function2 definition59 = (Function2) FactoryDefinition54.INSTANCE;
		final ScopeRegistry.Companion kin59 = ScopeRegistry.Companion;
		final Qualifier qualifier59 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind factory112 = Kind.Factory;
		final List emptyList59 = (List) EmptyList.INSTANCE;
		final FactoryInstanceFactory factory113 = new FactoryInstanceFactory(new BeanDefinition(qualifier59, Reflection.getOrCreateKotlinClass(CancelKeyTask.class), null, definition59, factory112, emptyList59));
		$this$module.indexPrimaryType((InstanceFactory) factory113);
		new Pair($this$module, factory113);
		final Function2 definition60 = (Function2) FactoryDefinition57.INSTANCE;
		final ScopeRegistry.Companion kin60 = ScopeRegistry.Companion;
		final Qualifier qualifier60 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind factory114 = Kind.Factory;
		final List emptyList60 = (List) EmptyList.INSTANCE;
		final FactoryInstanceFactory factory115 = new FactoryInstanceFactory(new BeanDefinition(qualifier60, Reflection.getOrCreateKotlinClass(KeyEntryFlowProvider.class), null, definition60, factory114, emptyList60));
		$this$module.indexPrimaryType((InstanceFactory) factory115);
		new Pair($this$module, factory115);
		// FactoryDefinition59 builds VaultServiceTask, a separate key from VaultServiceComponent.
		final Function2 definition61 = (Function2) FactoryDefinition59.INSTANCE;
		final ScopeRegistry.Companion kin61 = ScopeRegistry.Companion;
		final Qualifier qualifier61 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind factory116 = Kind.Factory;
		final List emptyList61 = (List) EmptyList.INSTANCE;
		final FactoryInstanceFactory factory117 = new FactoryInstanceFactory(new BeanDefinition(qualifier61, Reflection.getOrCreateKotlinClass(VaultServiceTask.class), null, definition61, factory116, emptyList61));
		$this$module.indexPrimaryType((InstanceFactory) factory117);
		new Pair($this$module, factory117);
		// The last binding is KeyFetchUseCase, built by FactoryDefinition58. A binding added after
		// it should copy this factory shape, unless it must be a singleton, in which case copy one
		// of the first five blocks together with its eager step.
		final Function2 definition62 = (Function2) FactoryDefinition58.INSTANCE;
		final ScopeRegistry.Companion kin62 = ScopeRegistry.Companion;
		final Qualifier qualifier62 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		final Kind factory118 = Kind.Factory;
		final List emptyList62 = (List) EmptyList.INSTANCE;
		final FactoryInstanceFactory factory119 = new FactoryInstanceFactory(new BeanDefinition(qualifier62, Reflection.getOrCreateKotlinClass(KeyFetchUseCase.class), null, definition62, factory118, emptyList62));
		$this$module.indexPrimaryType((InstanceFactory) factory119);
		new Pair($this$module, factory119);
		// At this point the module holds 62 new mappings, 5 singletons and 57 factories, and none
		// of the target classes has been built yet.
		return Unit.INSTANCE;
	}
}
