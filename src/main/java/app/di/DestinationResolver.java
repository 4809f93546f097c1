package app.di;

import android.os.Bundle;
import android.view.ViewConfiguration;
import kotlin.jvm.internal.Intrinsics;

// Maps a Screen to the NavigationInstructions for its destination.
public final class DestinationResolver implements ActionHandler {
    private static int stage = 1;
    private static int state;
    private static char[] table;
    private static char dimension;

    @Override
    public final NavigationInstructions handle(Screen destination, Bundle args) {
        Intrinsics.checkNotNullParameter(destination, "destination");
        decode((ViewConfiguration.getTapTimeout() >> 16) + 23,
                new char[23], (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 122)).intern();
        NavigationInstructions instructions;
        switch (destination) {
            case GET_STARTED:
                instructions = new NavigationInstructions(2131362496, false, null, null, args, null);
                break;
            case CREATE_MASTER_PASSWORD:
                instructions = new NavigationInstructions(2131362484, false, null, null, args, null);
                break;
            case CONFIRM_MASTER_PASSWORD:
                instructions = new NavigationInstructions(2131362481, false, null, null, args, null);
                break;
            case ENTER_SYNC_CODE:
                instructions = new NavigationInstructions(2131362482, false, null, null, args, null);
                break;
            case ENTER_SYNC_PASSWORD:
                instructions = new NavigationInstructions(2131362489, false, null, null, args, null);
                break;
            case ENTER_UPDATED_PASSWORD:
                instructions = new NavigationInstructions(2131362490, false, null, null, args, null);
                break;
            case PASSWORD_VAULT:
                instructions = new NavigationInstructions(2131362520, false, null, null, args, null);
                break;
            case ENTRY:
                instructions = new NavigationInstructions(2131362521, false, null, null, args, null);
                break;
            case ENTRY_EDIT:
                instructions = new NavigationInstructions(2131362487, false, null, null, args, null);
                break;
            case GENERATE_PASSWORD:
                instructions = new NavigationInstructions(2131362494, false, null, null, args, null);
                break;
            case ICON_SELECTION:
                instructions = new NavigationInstructions(2131362497, false, null, null, args, null);
                break;
            case PASSWORD_HISTORY:
                instructions = new NavigationInstructions(2131362500, false, null, null, args, null);
                break;
            case SETTINGS:
                instructions = new NavigationInstructions(2131362510, false, null, null, args, null);
                break;
            case SETTINGS_FROM_EXTERN:
                instructions = new NavigationInstructions(2131362511, false, null, null, args, null);
                break;
            case GENERATE_SYNC_CODE:
                instructions = new NavigationInstructions(2131362495, false, null, null, args, null);
                break;
            case RECOVER_MASTER_PASSWORD:
                instructions = new NavigationInstructions(2131362505, false, null, null, args, null);
                break;
            case RECOVERED_MASTER_PASSWORD:
                instructions = new NavigationInstructions(2131362506, false, null, null, args, null);
                break;
            case QR_CODE_SCANNER:
                instructions = new NavigationInstructions(2131362504, false, null, null, args, null);
                break;
            case UNLOCK:
                instructions = new NavigationInstructions(2131362519, false, null, null, args, null);
                break;
            case CREATE_RECOVERY_CODE:
                instructions = new NavigationInstructions(2131362485, false, null, null, args, null);
                break;
            case CREATE_RECOVERY_CODE_PASSWORD:
                instructions = new NavigationInstructions(2131362486, false, null, null, args, null);
                break;
            case AUTOFILL_DESCRIPTION: {
                instructions = new NavigationInstructions(2131362476, false, null, null, args, null);
                int next = state + 103;
                stage = next % 128;
                break;
            }
            case CHANGE_MASTER_PASSWORD:
                instructions = new NavigationInstructions(2131362480, false, null, null, args, null);
                break;
            case ENTER_NEW_MASTER_PASSWORD:
                instructions = new NavigationInstructions(2131362488, false, null, null, args, null);
                break;
            case CONNECT_DEVICES: {
                instructions = new NavigationInstructions(2131362515, false, null, null, args, null);
                int next = stage + 5;
                state = next % 128;
                break;
            }
            default: {
                instructions = new NavigationInstructions(null, false, null, null, null, null);
                int next = state + 83;
                stage = next % 128;
                break;
            }
        }
        return instructions;
    }

    // Decodes character pairs by their row and column in the key table.
    private static String decode(int length, char[] chars, byte shift) {
        synchronized (CharCipherState.lock) {
            int firstIndex;
            int secondIndex;
            char[] source = table;
            char size = dimension;
            char[] decoded = new char[length];
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                CharCipherState.index = 0;
                while (CharCipherState.index < length) {
                    CharCipherState.first = chars[CharCipherState.index];
                    CharCipherState.second = chars[CharCipherState.index + 1];
                    if (CharCipherState.first == CharCipherState.second) {
                        decoded[CharCipherState.index] = (char) (CharCipherState.first - shift);
                        decoded[CharCipherState.index + 1] = (char) (CharCipherState.second - shift);
                    } else {
                        CharCipherState.firstRow = CharCipherState.first / size;
                        CharCipherState.firstColumn = CharCipherState.first % size;
                        CharCipherState.secondRow = CharCipherState.second / size;
                        CharCipherState.secondColumn = CharCipherState.second % size;
                        if (CharCipherState.firstColumn == CharCipherState.secondColumn) {
                            CharCipherState.firstRow = (CharCipherState.firstRow + size - 1) % size;
                            CharCipherState.secondRow = (CharCipherState.secondRow + size - 1) % size;
                            firstIndex = CharCipherState.firstRow * size + CharCipherState.firstColumn;
                            secondIndex = CharCipherState.secondRow * size + CharCipherState.secondColumn;
                            decoded[CharCipherState.index] = source[firstIndex];
                            decoded[CharCipherState.index + 1] = source[secondIndex];
                        } else if (CharCipherState.firstRow == CharCipherState.secondRow) {
                            CharCipherState.firstColumn = (CharCipherState.firstColumn + size - 1) % size;
                            CharCipherState.secondColumn = (CharCipherState.secondColumn + size - 1) % size;
                            firstIndex = CharCipherState.firstRow * size + CharCipherState.firstColumn;
                            secondIndex = CharCipherState.secondRow * size + CharCipherState.secondColumn;
                            decoded[CharCipherState.index] = source[firstIndex];
                            decoded[CharCipherState.index + 1] = source[secondIndex];
                        } else {
                            firstIndex = CharCipherState.firstRow * size + CharCipherState.secondColumn;
                            secondIndex = CharCipherState.secondRow * size + CharCipherState.firstColumn;
                            decoded[CharCipherState.index] = source[firstIndex];
                            decoded[CharCipherState.index + 1] = source[secondIndex];
                        }
                    }
                    CharCipherState.index += 2;
                }
            }
            return new String(decoded);
        }
    }

    static void initTable() {
        table = new char[]{};
        dimension = '\u0005';
    }

    private int superHashCode() {
        return super.hashCode();
    }

    static {
        initTable();
        // stage and state are control-flow counters; the null call is never reached.
        int next = state + 109;
        stage = next % 128;
        if (next % 2 == 0) {
            ((DestinationResolver) null).superHashCode();
        }
    }
}
