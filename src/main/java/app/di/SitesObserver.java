/*
 * Receives Result-wrapped schemas from CosmosClient.fetchSchema and folds them into
 * SitesNextAction, which stores the schema and then applies or defers it. The error and completion
 * branches, and this observer's own onError and onComplete, leave the controller untouched.
 */
package app.di;

import io.reactivex.rxjava3.observers.DisposableObserver;
import com.telteno.ucf.interfaces.cosmos.CosmosSchema;

public final class SitesObserver extends DisposableObserver {

    private ProtectionController controller;
    /**
     * decodeString copies its input slice from this table, starting at params[0] for params[1]
     * chars.
     */
    private static char[] keyChars = {};

    SitesObserver(ProtectionController thisref) {
        super();
        this.controller = thisref;
    }

    @Override
    public void onNext(
            Object cosmosSchema) {
        handleSites(
                (Result<? extends CosmosSchema>) cosmosSchema
        );
    }

    private void handleSites(
            Result<? extends CosmosSchema> cosmosSchema
    ) {
        decodeString(new byte[] {}, new int[4], true).intern();

        final SitesNextAction nextAction = new SitesNextAction(controller);
        ResultFold.fold(
                cosmosSchema,
                nextAction,
                SitesErrorAction.INSTANCE,
                SitesCompleteAction.INSTANCE);
    }

    @Override
    public void onError(Throwable error) {
        decodeString(new byte[] {}, new int[4], true).intern();
    }

    @Override
    public void onComplete() {
    }

    // Decodes a slice of keyChars: undoes the running difference, rotates, reverses and shifts it
    private static String decodeString(byte[] bArr, int[] params, boolean str2Intern) {
        // The loop index is the shared static FlagHolder.index, so calls must hold this lock.
        synchronized (FlagHolder.lock) {
            int i2 = params[0];
            int i3 = params[1];
            int i4 = params[2];
            int i5 = params[3];
            char[] charArray = SitesObserver.keyChars;

            char[] decoded = new char[i3];
            System.arraycopy(charArray, i2, decoded, 0, i3);

            // With bArr present, each output char is twice the input char plus bArr's entry when
            // it is 1, minus the previous output char. bArr needs at least params[1] entries.
            // Example: input [3, 5] with bArr [1, 0] gives 7 and then 10 - 7 = 3.
            if (bArr != null) {
                char[] cArr2 = new char[i3];
                FlagHolder.index = 0;

                char prevChar = 0;
                while (FlagHolder.index < i3) {
                    if (bArr[FlagHolder.index] == 1) {
                        cArr2[FlagHolder.index] = (char) ((decoded[FlagHolder.index] << 1) + 1 - prevChar);
                    } else {
                        cArr2[FlagHolder.index] = (char) ((decoded[FlagHolder.index] << 1) - prevChar);
                    }
                    prevChar = cArr2[FlagHolder.index];
                    FlagHolder.index++;
                }
                decoded = cArr2;
            }

            // Rotates left by params[3]; for example, abcd rotated by 1 gives bcda. params[3] must
            // not exceed params[1].
            if (i5 > 0) {
                char[] cArr3 = new char[i3];
                System.arraycopy(decoded, 0, cArr3, 0, i3);
                System.arraycopy(cArr3, 0, decoded, i3 - i5, i5);
                System.arraycopy(cArr3, i5, decoded, 0, i3 - i5);
            }

            // Reverses the chars when the flag is true, after the rotation.
            if (str2Intern) {
                char[] cArr4 = new char[i3];
                FlagHolder.index = 0;
                while (FlagHolder.index < i3) {
                    cArr4[FlagHolder.index] = decoded[i3 - FlagHolder.index - 1];
                    FlagHolder.index++;
                }
                decoded = cArr4;
            }

            // The last step subtracts params[2] from every char.
            if (i4 > 0) {
                FlagHolder.index = 0;
                while (FlagHolder.index < i3) {
                    decoded[FlagHolder.index] = (char) (decoded[FlagHolder.index] - params[2]);
                    FlagHolder.index++;
                }
            }

            return new String(decoded);
        }
    }

}
