/*
 * Task use case that, when executed with Unit, resets provisioning and decides whether to restore
 * a cached subscription number. It runs the licensing view-config check synchronously and hands
 * the result to ResultFold.fold along with three shared function singletons: a Boolean unboxer, an
 * exception rethrower and a false supplier. When the folded value is true, only resetAll runs.
 * Otherwise the cached subscription number from the app settings is written back into provisioning
 * after the reset.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FateLicenseChecker extends TaskUseCase {
    private final Provisioning provisioning;
    private final ViewConfigChecker shouldUseFateLicensingUseCase;
    private final AppSettings2 appSettings;
    public final static class ParamHolder {
        public int value;
        public int limit;
        private ParamHolder() {}
        public ParamHolder(int v) {
            value = v;
            // limit is always 4, whatever value is passed.
            limit = 4;
        }
    }
    public FateLicenseChecker(AppSettings2 appSettings, Provisioning provisioning, ViewConfigChecker shouldUseFateLicensingUseCase) {
        super();
        Intrinsics.checkNotNullParameter(appSettings, "appSettings");
        Intrinsics.checkNotNullParameter(provisioning, "provisioning");
        Intrinsics.checkNotNullParameter(shouldUseFateLicensingUseCase, "shouldUseFateLicensingUseCase");
        this.appSettings = appSettings;
        this.provisioning = provisioning;
        this.shouldUseFateLicensingUseCase = shouldUseFateLicensingUseCase;
    }
    @Override
    public final Object execute(Object parameters) {
        handle((Unit) parameters);
        return Unit.INSTANCE;
    }
    private void handle(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        decodeChars((char) 0, 0, 24).intern();
        // The fold's outcome is cast to Boolean, so each supplied function yields a Boolean except
        // the exception mapper, which throws instead of returning.
        if (((Boolean) ResultFold.fold(
                shouldUseFateLicensingUseCase.executeSync(Unit.INSTANCE),
                (Function1) BooleanUnboxer.INSTANCE,
                (Function1) RethrowingExceptionMapper.INSTANCE,
                (Function0) FalseSupplier.INSTANCE
        )).booleanValue() == true) {
            decodeChars((char) 0, 0, 24).intern();
            provisioning.resetAll();
        } else {
            appSettings.getCachedSubscriptionNumber();
            provisioning.resetAll();
            // Set after resetAll, so the number restored from settings is the last change made to
            // provisioning in this call.
            provisioning.setSubscriptionNumber(
                    appSettings.getCachedSubscriptionNumber()
            );
        }
    }
    private final static long seed;
    private final static char[] charTable;
    static {
         seed = 8735746216457831575L;
         charTable = new char[] {'R', '\u84f2', '\u095a', '\u8db7', '\u1225', '\u96a0', '\u1bff', '\ua043', '\u24cb',
                 '\ua92c', '\u2d94', '\ub214', '\u3764', '\ubbdf', '\u402b', '\uc4b6', '\u491e', '\uce52', '\u52ed',
                 '\ud750', '\u5b8f', '\ue002', '\u6489', '\ue9f4'};
    }
    /**
     * Builds end chars, each the table entry at position + offset XORed with start and with the
     * low 16 bits of position times seed. The position counter is a shared static, which is why
     * the loop holds the lock.
     */
    private static String decodeChars(char start, int offset, int end) {
        synchronized (CharCipherState.lock) {
            char decoded[] = new char[end];
            for (CharCipherState.position = 0; CharCipherState.position < end; CharCipherState.position++) {
                decoded[CharCipherState.position] = (char)(start ^ (CharCipherState.position * seed) ^ charTable[CharCipherState.position + offset]);
            }
            return new String(decoded);
        }
    }
}
