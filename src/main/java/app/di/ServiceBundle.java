/*
 * Applies a fixed set of settings when run. Privacy protection is turned off, antivirus is turned
 * on, the main view is set to promote privacy protection, the unlocked dialog is suppressed,
 * content blocking is refreshed, and both instruction-shown flags are cleared. execute casts its
 * argument to Unit, calls run and returns Unit.INSTANCE. The six collaborators are injected and
 * null-checked in the constructor. The static initializer calls initKeys before decrypt can read
 * its key fields.
 */
package app.di;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoderContext;
import android.os.SystemClock;
import android.util.Base64;
import android.util.JsonWriter;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceBundle extends TaskUseCase {
    private static int counter = 1;
    private static char charKey;
    private static int savedIndex;
    private static long timeSeed;
    private static int keyIndex;
    private final AppSettings2 appSettings;
    private final SessionStore2 contentBlocking;
    private final SetPrivacyEnabledUseCase setPrivacyActiveUseCase;
    private final AntiVirusCardBinder setAVActiveUseCase;
    private final NotifyChannel setXiaomiFamilyRulesOrFinderInstructionsShownUseCase;
    private final PackSettingAction setXiaomiGenericInstructionsShownUseCase;

    static {
        initKeys();
        int i = counter + 15;
        savedIndex = i % 128;
        int i2 = i % 2;
    }

    /**
     * The result is always Unit.INSTANCE; run is called only for its side effects.
     */
    @Override
    public final Object execute(Object obj) {
        int i = savedIndex + 69;
        counter = i % 128;
        int i2 = i % 2;
        run((Unit) obj);
        Unit unit = Unit.INSTANCE;
        int i3 = savedIndex + 85;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return unit;
    }

    /**
     * Each collaborator is null-checked by name before it is stored, so a missing dependency fails
     * at construction and not later inside run.
     */
    public ServiceBundle(AppSettings2 appSettings, SessionStore2 contentBlocking, SetPrivacyEnabledUseCase setPrivacyActiveUseCase, AntiVirusCardBinder setAVActiveUseCase, NotifyChannel setXiaomiFamilyRulesOrFinderInstructionsShownUseCase, PackSettingAction setXiaomiGenericInstructionsShownUseCase) {

        Intrinsics.checkNotNullParameter(appSettings, "appSettings");
        Intrinsics.checkNotNullParameter(contentBlocking, "contentBlocking");
        Intrinsics.checkNotNullParameter(setPrivacyActiveUseCase, "setPrivacyActiveUseCase");
        Intrinsics.checkNotNullParameter(setAVActiveUseCase, "setAVActiveUseCase");
        Intrinsics.checkNotNullParameter(setXiaomiFamilyRulesOrFinderInstructionsShownUseCase, "setXiaomiFamilyRulesOrFinderInstructionsShownUseCase");
        Intrinsics.checkNotNullParameter(setXiaomiGenericInstructionsShownUseCase, "setXiaomiGenericInstructionsShownUseCase");

        this.appSettings = appSettings;
        this.contentBlocking = contentBlocking;
        this.setPrivacyActiveUseCase = setPrivacyActiveUseCase;
        this.setAVActiveUseCase = setAVActiveUseCase;
        this.setXiaomiFamilyRulesOrFinderInstructionsShownUseCase = setXiaomiFamilyRulesOrFinderInstructionsShownUseCase;
        this.setXiaomiGenericInstructionsShownUseCase = setXiaomiGenericInstructionsShownUseCase;
    }

    private void run(Unit parameters) {
        int i = counter + 31;
        savedIndex = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        int keyShift = (ViewConfiguration.getEdgeSlop() >> 16) + 1156942317;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        decrypt(keyShift, new char[4], new char[4], (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1), new char[]{}).intern();

        // The steps run in this fixed order on the caller's thread, with no return value
        // inspected, so a failure in one call stops the ones after it.
        this.setPrivacyActiveUseCase.executeSync(Boolean.FALSE);
        this.setAVActiveUseCase.executeSync(Boolean.TRUE);
        this.appSettings.setShouldPromotePrivacyProtectionInMainView(true);
        this.appSettings.setShouldShowPrivacyProtectionUnlockedDialog(false);
        this.contentBlocking.refresh();
        this.setXiaomiFamilyRulesOrFinderInstructionsShownUseCase.executeSync(Boolean.FALSE);
        this.setXiaomiGenericInstructionsShownUseCase.executeSync(Boolean.FALSE);
        int i3 = counter + 19;
        savedIndex = i3 % 128;
        int i4 = i3 % 2;
    }

static void initKeys() {
    timeSeed = 0L;
    charKey = '\u8b1a';
    keyIndex = 0;
}

/**
 * Holds CipherState3.LOCK because position and cipherChar are shared static fields. The seeds are
 * cloned so that key updates never touch the caller's arrays. seed is XORed into dynamicKey[0],
 * and i is added to staticKey[2]. The output has the same length as messageKey, so an empty
 * messageKey gives an empty string.
 */
private static String decrypt(int i, char[] dynamicSeed, char[] staticSeed, char seed, char[] messageKey) {
    synchronized (CipherState3.LOCK) {
        char[] dynamicKey = (char[]) dynamicSeed.clone();
        char[] staticKey = (char[]) staticSeed.clone();
        dynamicKey[0] = (char)(seed ^ dynamicKey[0]);
        staticKey[2] = (char)(staticKey[2] + i);
        int length = messageKey.length;
        char[] output = new char[length];
        CipherState3.position = 0;

        while (CipherState3.position < length) {
            // At position 0, source is 2, target is 3 and the dynamic index is 0. At position 1
            // they are 3, 0 and 1, so each slot rotates through every role in turn.
            int source = (CipherState3.position + 2) % 4;
            int target = (CipherState3.position + 3) % 4;

            // 第一步：更新 cipherChar
            int mult1 = dynamicKey[CipherState3.position % 4] * 32718;
            int add1 = staticKey[source];
            // The int product stays below the overflow limit because both the char and 32718 are
            // small. The remainder modulo 65535 then becomes the new keystream character.
            CipherState3.cipherChar = (char)((mult1 + add1) % 65535);

            // 第二步：更新 staticKey[target]
            int mult2 = dynamicKey[target] * 32718;
            int add2 = staticKey[source];
            // Integer division keeps the high part of the same kind of sum, which is carried into
            // the next step through staticKey[target].
            staticKey[target] = (char)((mult2 + add2) / 65535);

            // 第三步：更新 dynamicKey[target]
            dynamicKey[target] = CipherState3.cipherChar;

            // 第四步：真正解密
            output[CipherState3.position] = (char) (
                    dynamicKey[target] ^
                            messageKey[CipherState3.position] ^
                            timeSeed ^
                            keyIndex ^
                            charKey
            );

            CipherState3.position++;
        }

        return new String(output);
    }
}
}
