/*
 * Reads the current AuthSession from the injected CallbackRegistry and returns its access token as
 * a String, or null. execute casts its argument to Unit and delegates to buildResult. buildResult
 * calls authenticate on the session and reads the token only when the returned code equals the
 * value tested on the path the counter parity picks. A CcrPausedException raised along the way
 * also yields null. decodeString rebuilds a slice of the static cipherChars table under a shared
 * lock.
 */
package app.di;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoderContext;
import com.telteno.ucf.interfaces.ccr.CcrPausedException;
import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationRepository extends TaskUseCase {
    // State for the opaque branch conditions.
    private static int branchState = 0;
    private static int branchToggle = 1;
    private static char[] cipherChars;
    private final CallbackRegistry callbackRegistry;

    static {
        initInstantiationId();
        int i = branchState + 33;
        branchToggle = i % 128;
        int i2 = i % 2;
    }

    @Override
    public final Object execute(Object obj) {
        int i = branchToggle + 37;
        branchState = i % 128;
        int i2 = i % 2;
        // A non-Unit argument fails this cast with a ClassCastException before any session work
        // starts.
        String buildResult = buildResult((Unit) obj);
        int i3 = branchToggle + 5;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        return buildResult;
    }

    public NotificationRepository(CallbackRegistry callbackRegistry) {
        // The check rejects a null registry before the field is set.
        Intrinsics.checkNotNullParameter(callbackRegistry, "");
        this.callbackRegistry = callbackRegistry;
    }

    private String buildResult(Unit parameters) {
        AuthSession instance;
        String token;
        try {
            int i = branchState + 83;
            branchToggle = i % 128;
            if (i % 2 == 0) {
                Intrinsics.checkNotNullParameter(parameters, "parameters");
                decodeString(new byte[0], new int[4], false).intern();
                instance = this.callbackRegistry.getSession();
                // The double negation reduces to authenticate() != 21642, so any other code
                // returns null and only 21642 goes on to read the token.
                if (!(!(instance.authenticate() != 21642))) {
                    return null;
                }
            } else {
                Intrinsics.checkNotNullParameter(parameters, "parameters");
                decodeString(new byte[0], new int[4], true).intern();
                instance = this.callbackRegistry.getSession();
                // The same test with 200: the token is read only when authenticate returns exactly
                // 200.
                if (!(!(instance.authenticate() != 200))) {
                    return null;
                }
            }
            int i2 = branchToggle + 1;
            branchState = i2 % 128;
            if ((i2 % 2 != 0 ? (char) 25 : 3) != 25) {
                token = instance.getAccessToken();
            } else {
                token = instance.getAccessToken();
                int i3 = 29 / 0;
            }
            int i4 = branchState + 67;
            branchToggle = i4 % 128;
            if ((i4 % 2 == 0 ? '<' : 2) == 2) {
                // The token from getAccessToken is returned unchanged, with no further check here.
                return token;
            }
            int i5 = 5 / 0;
            return token;
        } catch (CcrPausedException e) {
            String decodeString = decodeString(new byte[0], new int[4], true);
            decodeString.intern();
            return null;
        }
    }

    // Decodes a string from a slice of the packed character table.
    private static String decodeString(byte[] bArr, int[] iArr, boolean z) {
        String str;
        synchronized (FlagHolder.sharedLock) {
            // iArr layout: [0] start index in cipherChars, [1] slice length, [2] amount subtracted
            // from every char, [3] rotation count.
            int i = iArr[0];
            int i2 = iArr[1];
            int i3 = iArr[2];
            int i4 = iArr[3];

            char[] source = cipherChars;
            char[] b = new char[i2];
            System.arraycopy(source, i, b, 0, i2);

            // Each char is doubled, plus 1 where its flag byte is 1, minus the previous output
            // char; for example b = 5, flag 1 and previous 3 give 10 + 1 - 3 = 8. bArr needs at
            // least i2 entries.
            if (bArr != null) {
                char[] cArr2 = new char[i2];
                FlagHolder.j = 0;
                char previous = '\0';
                while (FlagHolder.j < i2) {
                    if (bArr[FlagHolder.j] == 1) {
                        cArr2[FlagHolder.j] = (char) ((b[FlagHolder.j] << 1) + 1 - previous);
                    } else {
                        cArr2[FlagHolder.j] = (char) ((b[FlagHolder.j] << 1) - previous);
                    }
                    previous = cArr2[FlagHolder.j];
                    FlagHolder.j++;
                }
                b = cArr2;
            }
            // Rotates left by i4 positions: for "abcde" with i4 = 2, the tail receives "ab" and
            // the front "cde", giving "cdeab"; i4 must not exceed i2.
            if (i4 > 0) {
                char[] cArr3 = new char[i2];
                System.arraycopy(b, 0, cArr3, 0, i2);
                int i11 = i2 - i4;
                System.arraycopy(cArr3, 0, b, i11, i4);
                System.arraycopy(cArr3, i4, b, 0, i11);
            }
            // When z is true the chars are reversed, after the rotation has been applied.
            if (z) {
                char[] cArr4 = new char[i2];
                FlagHolder.j = 0;
                while (FlagHolder.j < i2) {
                    cArr4[FlagHolder.j] = b[i2 - FlagHolder.j - 1];
                    FlagHolder.j++;
                }
                b = cArr4;
            }
            // Every char is lowered by iArr[2]; for example 'd' minus 3 gives 'a'.
            if (i3 > 0) {
                FlagHolder.j = 0;
                while (FlagHolder.j < i2) {
                    b[FlagHolder.j] = (char) (b[FlagHolder.j] - iArr[2]);
                    FlagHolder.j++;
                }
            }
            str = new String(b);
        }

        return str;
    }

    static void initInstantiationId() {
        cipherChars = new char[]{};
    }

}
