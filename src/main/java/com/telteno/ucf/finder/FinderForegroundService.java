package com.telteno.ucf.finder;

import android.content.Intent;

import com.telteno.ucf.utils.BaseForegroundService;

import app.di.PairCipherState;

public final class FinderForegroundService extends BaseForegroundService {
    private static int sequence;
    private static int state = 1;
    private static char gridSize;
    private static char[] table;

    static void init() {
        table = new char[]{};
        gridSize = '\u0004';
    }

    static {
        try {
            init();
        } catch (Exception exception) {
            throw exception;
        }
        int counter = sequence + 25;
        state = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        if ((intent != null ? 94 : 85) == 94) {
            int counter = sequence + 59;
            state = counter % 128;
            int parity = counter % 2;
            intent.getAction();
        }
        byte offset = (byte) (getResources().getString(2131952405).substring(0, 5).length() + 36);
        int targetSdkVersion = getApplicationInfo().targetSdkVersion - 10;
        decodeChars(targetSdkVersion, new char[24], offset).intern();
        int onStartCommand = super.onStartCommand(intent, flags, startId);
        int next = state + 87;
        sequence = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            try {
                ((FinderForegroundService) null).superHashCode();
                return onStartCommand;
            } catch (Throwable th) {
                throw th;
            }
        }
        return onStartCommand;
    }

    // Decodes the input two chars at a time using the lookup grid.
    private static String decodeChars(int length, char[] input, byte offset) {
        String result;
        synchronized (PairCipherState.LOCK) {
            char[] grid = table;
            char c = gridSize;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - offset);
            }
            if (length > 1) {
                PairCipherState.cnt = 0;
                while (PairCipherState.cnt < length) {
                    PairCipherState.first = input[PairCipherState.cnt];
                    PairCipherState.second = input[PairCipherState.cnt + 1];
                    if (PairCipherState.first == PairCipherState.second) {
                        output[PairCipherState.cnt] = (char) (PairCipherState.first - offset);
                        output[PairCipherState.cnt + 1] = (char) (PairCipherState.second - offset);
                    } else {
                        PairCipherState.row1 = PairCipherState.first / c;
                        PairCipherState.col1 = PairCipherState.first % c;
                        PairCipherState.row2 = PairCipherState.second / c;
                        PairCipherState.col2 = PairCipherState.second % c;
                        if (PairCipherState.col1 == PairCipherState.col2) {
                            PairCipherState.row1 = ((PairCipherState.row1 + c) - 1) % c;
                            PairCipherState.row2 = ((PairCipherState.row2 + c) - 1) % c;
                            output[PairCipherState.cnt] = grid[(PairCipherState.row1 * c) + PairCipherState.col1];
                            output[PairCipherState.cnt + 1] = grid[(PairCipherState.row2 * c) + PairCipherState.col2];
                        } else if (PairCipherState.row1 == PairCipherState.row2) {
                            PairCipherState.col1 = ((PairCipherState.col1 + c) - 1) % c;
                            PairCipherState.col2 = ((PairCipherState.col2 + c) - 1) % c;
                            output[PairCipherState.cnt] = grid[(PairCipherState.row1 * c) + PairCipherState.col1];
                            output[PairCipherState.cnt + 1] = grid[(PairCipherState.row2 * c) + PairCipherState.col2];
                        } else {
                            output[PairCipherState.cnt] = grid[(PairCipherState.row1 * c) + PairCipherState.col2];
                            output[PairCipherState.cnt + 1] = grid[(PairCipherState.row2 * c) + PairCipherState.col1];
                        }
                    }
                    PairCipherState.cnt += 2;
                }
            }
            result = new String(output);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
