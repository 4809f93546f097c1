/*
 * Assembles an EntryCache from 22 bindings pulled one after another out of the Koin scope and
 * passed positionally to its constructor. Each lookup uses the unqualified binding with no
 * parameters, so each of the 22 types needs a default definition reachable from this scope.
 * Lookups run top to bottom. The first unbound type aborts the whole construction with a Koin
 * exception, and the later types are never resolved.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Koin definition: provides EntryCache with its 22 dependencies.
 */
final class ViewModelDefinition13 extends Lambda implements Function2 {
    public static final ViewModelDefinition13 INSTANCE = new ViewModelDefinition13();

    ViewModelDefinition13() {
        super(2);
    }

    /**
     * The lookups below do not depend on one another. Their order matters only for which missing
     * binding is reported first and for the order in which any lazily created bindings get built.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        // The ParametersHolder is checked but ignored, so callers cannot override any dependency.
        ParametersHolder parameterList = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        // VaultNavigationUseCase comes first because it fills the constructor's first position,
        // and the locals from here down mirror the argument list one for one.
        VaultNavigationUseCase vaultNavigationUseCase = (VaultNavigationUseCase) scope.get(
                Reflection.getOrCreateKotlinClass(VaultNavigationUseCase.class), null, null);
        KeyListUseCase keyListUseCase = (KeyListUseCase) scope.get(
                Reflection.getOrCreateKotlinClass(KeyListUseCase.class), null, null);
        SchedulerHandler schedulerHandler = (SchedulerHandler) scope.get(
                Reflection.getOrCreateKotlinClass(SchedulerHandler.class), null, null);
        ClipboardCleaner clipboardCleaner = (ClipboardCleaner) scope.get(
                Reflection.getOrCreateKotlinClass(ClipboardCleaner.class), null, null);
        KeyClipboardStoreAction keyClipboardStoreAction = (KeyClipboardStoreAction) scope.get(
                Reflection.getOrCreateKotlinClass(KeyClipboardStoreAction.class), null, null);
        KeyAliasUseCase keyAliasUseCase = (KeyAliasUseCase) scope.get(
                Reflection.getOrCreateKotlinClass(KeyAliasUseCase.class), null, null);
        KeyEntryUseCase keyEntryUseCase = (KeyEntryUseCase) scope.get(
                Reflection.getOrCreateKotlinClass(KeyEntryUseCase.class), null, null);
        // The ScanResult3 binding is held in a local named scanResultHolder and goes eighth in the
        // argument list.
        ScanResult3 scanResultHolder = (ScanResult3) scope.get(
                Reflection.getOrCreateKotlinClass(ScanResult3.class), null, null);
        // KeyStatusQuery is stored as entryHandler and fills the ninth argument, right after the
        // ScanResult3 value.
        KeyStatusQuery entryHandler = (KeyStatusQuery) scope.get(
                Reflection.getOrCreateKotlinClass(KeyStatusQuery.class), null, null);
        SeededDecoder seededDecoder = (SeededDecoder) scope.get(
                Reflection.getOrCreateKotlinClass(SeededDecoder.class), null, null);
        CipherProvider cipherProvider = (CipherProvider) scope.get(
                Reflection.getOrCreateKotlinClass(CipherProvider.class), null, null);
        CipherKeyResolver cipherKeyResolver = (CipherKeyResolver) scope.get(
                Reflection.getOrCreateKotlinClass(CipherKeyResolver.class), null, null);
        KeySyncController keySyncController = (KeySyncController) scope.get(
                Reflection.getOrCreateKotlinClass(KeySyncController.class), null, null);
        UrlTaskUseCase urlTaskUseCase = (UrlTaskUseCase) scope.get(
                Reflection.getOrCreateKotlinClass(UrlTaskUseCase.class), null, null);
        KeyValidationTask keyValidationTask = (KeyValidationTask) scope.get(
                Reflection.getOrCreateKotlinClass(KeyValidationTask.class), null, null);
        // EventTracker is the sixteenth lookup, and the seven lookups from here on map to
        // arguments sixteen through twenty-two.
        EventTracker eventTracker = (EventTracker) scope.get(
                Reflection.getOrCreateKotlinClass(EventTracker.class), null, null);
        AutofillSupportCheckAction autofillSupportCheckAction = (AutofillSupportCheckAction) scope.get(
                Reflection.getOrCreateKotlinClass(AutofillSupportCheckAction.class), null, null);
        AutofillChecker autofillChecker = (AutofillChecker) scope.get(
                Reflection.getOrCreateKotlinClass(AutofillChecker.class), null, null);
        KeyExpiryUseCase keyExpiryUseCase = (KeyExpiryUseCase) scope.get(
                Reflection.getOrCreateKotlinClass(KeyExpiryUseCase.class), null, null);
        DateKeyUseCase dateKeyUseCase = (DateKeyUseCase) scope.get(
                Reflection.getOrCreateKotlinClass(DateKeyUseCase.class), null, null);
        KeyFetchUseCase keyFetchUseCase = (KeyFetchUseCase) scope.get(
                Reflection.getOrCreateKotlinClass(KeyFetchUseCase.class), null, null);
        // NavTokenFlow is resolved last, matching its last position in the constructor.
        NavTokenFlow entryComponent = (NavTokenFlow) scope.get(
                Reflection.getOrCreateKotlinClass(NavTokenFlow.class), null, null);
        // This is a positional call with 22 arguments, so adding or removing a dependency means
        // editing the lookup list above and this argument list at the same index. For example, a
        // new type inserted after KeyFetchUseCase would push NavTokenFlow from position 22 to 23.
        return new EntryCache(vaultNavigationUseCase, keyListUseCase, schedulerHandler, clipboardCleaner, keyClipboardStoreAction,
                keyAliasUseCase, keyEntryUseCase, scanResultHolder, entryHandler, seededDecoder, cipherProvider, cipherKeyResolver,
                keySyncController, urlTaskUseCase, keyValidationTask, eventTracker, autofillSupportCheckAction, autofillChecker,
                keyExpiryUseCase, dateKeyUseCase, keyFetchUseCase, entryComponent);
    }
}
