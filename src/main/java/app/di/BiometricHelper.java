/*
 * Drives a biometric prompt that unlocks a caller-supplied Cipher and reports the outcome through
 * three callbacks. The constructor stores the callbacks and hands prompt construction to a lazy
 * initializer. The prompt, its main-thread executor and its PromptCallback are therefore built on
 * the first authenticate call and reused after that. showFirstPrompt and showSecondPrompt differ
 * only in title and negative-button text, and both pass through authenticate. authenticate wraps
 * the cipher in a CryptoObject and rejects authenticator sets it will not combine with a cipher,
 * while PromptCallback reads the stored callbacks back through the static accessors at the end of
 * the class.
 */
package app.di;

import com.telteno.ms.swisscom.sa.R;
import android.content.Context;
import android.os.Build;

import androidx.biometric.BiometricManager;
import androidx.core.content.ContextCompat;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.Fragment;

import java.util.concurrent.Executor;

import javax.crypto.Cipher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class BiometricHelper {
    private final Context context;
    private final Fragment fragment;
    /**
     * Receives the cipher from a successful result; PromptCallback calls it only when that result
     * carries a non-null cipher.
     */
    private final Function1<Cipher, Unit> onAuthenticated;
    private final Function0<Unit> onCancel;
    private final Function0<Unit> onBackOrExit;
    /**
     * Holds the BiometricPrompt built by PromptFactory; LazyKt.lazy computes it once on the first
     * getValue and returns that same instance on every later read.
     */
    private final Lazy promptLazy;

    public BiometricHelper(
            Context context,
            Fragment fragment,
            Function1<? super Cipher, Unit> onAuthenticated,
            Function0<Unit> onCancel,
            Function0<Unit> onBackOrExit
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(onAuthenticated, "onAuthenticated");
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        Intrinsics.checkNotNullParameter(onBackOrExit, "onBackOrExit");
        this.context = context;
        this.fragment = fragment;
        this.onAuthenticated = (Function1<Cipher, Unit>) onAuthenticated;
        this.onCancel = onCancel;
        this.onBackOrExit = onBackOrExit;
        // The fields are assigned before this point, so the factory's later reads of context,
        // fragment and the callbacks see them set.
        Function0 initializer = new PromptFactory(this);
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.promptLazy = LazyKt.lazy(initializer);
    }

    /**
     * The first call builds the prompt on the calling thread; later calls return that same prompt,
     * so both show methods share one PromptCallback.
     */
    private final BiometricPrompt getPrompt() {
        return (BiometricPrompt) promptLazy.getValue();
    }

    /**
     * Shows the prompt titled with password_required and a negative button labelled with
     * create_password; how a press of that button is reported is decided by PromptCallback's
     * error-code handling.
     */
    public final void showFirstPrompt(Cipher cipher) {
        Intrinsics.checkNotNullParameter(cipher, "cipher");
        BiometricPrompt.PromptInfo info = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(fragment.getString(R.string.password_required))
                .setNegativeButtonText(fragment.getText(R.string.create_password))
                .build();
        Intrinsics.checkNotNullExpressionValue(info, "Builder()\n            .s\u2026on))\n            .build()");
        authenticate(info, cipher);
    }

    /**
     * Same flow as showFirstPrompt but with the password_required2 title and exit_app button text,
     * so the two differ only in what the user reads.
     */
    public final void showSecondPrompt(Cipher cipher) {
        Intrinsics.checkNotNullParameter(cipher, "cipher");
        BiometricPrompt.PromptInfo info = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(fragment.getString(R.string.password_required2))
                .setNegativeButtonText(fragment.getText(R.string.exit_app))
                .build();
        Intrinsics.checkNotNullExpressionValue(info, "Builder()\n            .s\u2026on))\n            .build()");
        authenticate(info, cipher);
    }

    private final void authenticate(BiometricPrompt.PromptInfo info, Cipher cipher) {
        // The prompt is fetched before the checks below, so an info that the checks reject still
        // causes the lazy prompt to be created.
        BiometricPrompt prompt = getPrompt();
        // crypto is never null here, so the default branch below always picks BIOMETRIC_STRONG as
        // its base.
        BiometricPrompt.CryptoObject crypto = new BiometricPrompt.CryptoObject(cipher);
        if (info == null) {
            throw new IllegalArgumentException("PromptInfo cannot be null.");
        }
        // Zero means the info named no authenticators explicitly, so a default set is derived from
        // the crypto object and the device-credential flag.
        int allowed = info.getAllowedAuthenticators();
        if (allowed == 0) {
            // The prompt's own default: strong biometrics with a crypto object, plus the device
            // credential when the info allows it.
            allowed = crypto != null ? BiometricManager.Authenticators.BIOMETRIC_STRONG : BiometricManager.Authenticators.BIOMETRIC_WEAK;
            if (info.isDeviceCredentialAllowed()) {
                allowed |= BiometricManager.Authenticators.DEVICE_CREDENTIAL;
            }
        }
        // The masked bits are compared with the whole BIOMETRIC_WEAK value, so this throws only
        // when every bit of that constant is present in the set.
        if ((allowed & BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.Authenticators.BIOMETRIC_WEAK) {
            throw new IllegalArgumentException("Crypto-based authentication is not supported for Class 2 (Weak) biometrics.");
        }
        // Below API 30 (Build.VERSION_CODES.R), any set containing DEVICE_CREDENTIAL is refused;
        // on API 30 or later the same set reaches the prompt.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && (allowed & BiometricManager.Authenticators.DEVICE_CREDENTIAL) != 0) {
            throw new IllegalArgumentException("Crypto-based authentication is not supported for device credential prior to API 30.");
        }
        // The outcome arrives later through PromptCallback on the main executor, not as a return
        // value of this method.
        prompt.authenticate(info, crypto);
    }

    /**
     * Lazy initializer for the prompt; it reads the helper's fields through the static accessors
     * and runs only once, on the first getPrompt.
     */
    static final class PromptFactory extends Lambda implements Function0 {
        private BiometricHelper helper;

        PromptFactory(BiometricHelper helper) {
            super(0);
            this.helper = helper;
        }

        @Override
        public final Object invoke() {
            // Using the main-thread executor means PromptCallback's methods, and so the
            // user-supplied callbacks, run on the UI thread.
            Executor executor = ContextCompat.getMainExecutor(BiometricHelper.getContext2(helper));
            Intrinsics.checkNotNullExpressionValue(executor, "getMainExecutor(context)");
            Fragment fragment = BiometricHelper.getFragment2(helper);
            BiometricPrompt.AuthenticationCallback callback = new PromptCallback(helper);
            return new BiometricPrompt(fragment, executor, callback);
        }
    }

    // accessors used by the prompt factory and the prompt callback
    public static final Context getContext2(BiometricHelper obj) { return obj.context; }
    public static final Fragment getFragment2(BiometricHelper obj) { return obj.fragment; }
    public static final Function1<Cipher, Unit> getOnAuthenticated2(BiometricHelper obj) { return obj.onAuthenticated; }
    public static final Function0<Unit> getOnCancel2(BiometricHelper obj) { return obj.onCancel; }
    public static final Function0<Unit> getOnBackOrExit2(BiometricHelper obj) { return obj.onBackOrExit; }
}
