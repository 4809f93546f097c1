/*
 * WorkManager worker whose doWork runs decodeString once and returns Result.success(). initKeys
 * fills the static key tables from the static initializer, before any call. decodeString makes its
 * first character from an argument plus seed. Each later character adds a table entry to the
 * previous one, walking the table backwards, with loop state kept in DecodeState3 under its lock.
 */
package com.telteno.ucf.appcontrol;

import android.content.Context;
import android.os.Process;
import android.view.View;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.di.DecodeState3;

public final class ResetWorker extends Worker {

    private static int counter = 1;
    private static int index;
    private static int step;
    private static int offset;
    private static byte[] byteKeys;
    private static int seed;
    private static short[] shortKeys;

    static {
        // counter starts at 1, so i is 62, index becomes 62 and z stays false.
        initKeys();
        int i = counter + 61;
        index = i % 128;
        boolean z = false;
        if (i % 2 != 0) {
            z = true;
        }
        if (z) {
            try {
                int i2 = 18 / 0;
            } catch (Exception e) {
                throw e;
            }
        }
    }

    public ResetWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @Override
    public final ListenableWorker.Result doWork() {
        long elapsedCpuTime = Process.getElapsedCpuTime();
        // The elapsedCpuTime term is its sign: -1, 0 or 1. While myTid() is below 2^22 the shift
        // yields 0. Then i is -20, i + step is -1, and the length is read from table index
        // -404776567 + 404776567 = 0.
        decodeString((byte)View.MeasureSpec.getMode(0), (Process.myTid() >> 22) - 20, (elapsedCpuTime > 0L ? 1 : (elapsedCpuTime == 0L ? 0 : -1)) - 869636169, (short)View.resolveSize(0, 0), 404776567 - (Process.myTid() >> 22)).intern();
        Result success = Result.success();
        // index is only set in the static initializer, so i is 65 on every call. That makes
        // counter 65 and skips the branch below.
        int i = index + 3;
        counter = i % 128;
        boolean r2;
        if (i % 2 != 0) {
            r2 = false;
        } else {
            r2 = true;
        }
        if (r2) {
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Exception e) {
                throw e;
            }
        }
        return success;
    }

    // Decodes a string from the key tables, each character relative to the previous one.
    private static String decodeString(byte argByte, int i, int i2, short argShort, int i3) {
        String decodedString;
        synchronized (DecodeState3.lock) {
            StringBuilder sb = new StringBuilder();
            int i4 = i + step;
            boolean z = false;

            if (i4 == -1) {
                z = true;
            }
            if (z) {
                if (byteKeys != null) {
                    i4 = (byte) (byteKeys[offset + i3] + step);
                } else {
                    i4 = (short) (shortKeys[offset + i3] + step);
                }
            }
            if (i4 > 0) {
                DecodeState3.index = (i3 + i4) + -2 + offset + ((z) ? 1 : 0);
                DecodeState3.key = argByte;
                DecodeState3.current = (char) (i2 + seed);
                sb.append(DecodeState3.current);
                DecodeState3.previous = DecodeState3.current;
                // Each pass reads the entry at DecodeState3.index and then decrements it. byteKeys
                // is used when set, shortKeys otherwise.
                for (DecodeState3.position = 1; DecodeState3.position < i4; DecodeState3.position++) {
                    if (byteKeys != null) {
                        int i5 = DecodeState3.index;
                        DecodeState3.index = i5 - 1;
                        DecodeState3.current = (char) (DecodeState3.previous + ((byte) (byteKeys[i5] + argShort) ^ DecodeState3.key));
                    } else {
                        int i6 = DecodeState3.index;
                        DecodeState3.index = i6 - 1;
                        DecodeState3.current = (char) (DecodeState3.previous + ((short) (shortKeys[i6] + argShort) ^ DecodeState3.key));
                    }
                    sb.append(DecodeState3.current);
                    DecodeState3.previous = DecodeState3.current;
                }
            }
            decodedString = sb.toString();
        }
        return decodedString;
    }

    static void initKeys() {
        offset = -404776567;
        step = 19;
        seed = 869636250;
        byteKeys = new byte[19];
    }
}
