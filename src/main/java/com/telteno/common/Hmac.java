package com.telteno.common;

import app.di.FlagHolder;

public class Hmac {
    private static char[] table = {};

    public static byte[] digest(byte[] bArr, byte[] bArr2) {
        synchronized (Hmac.class) {
            if (bArr == null || bArr2 == null || bArr.length == 0 || bArr2.length == 0) {
                decode(new byte[]{}, new int[4], false).intern();
                return null;
            }
            decode(new byte[]{}, new int[4], false).intern();
            return nativeHmacDigest(bArr, bArr2);
        }
    }

    private Hmac() {
    }

    private static native byte[] nativeHmacDigest(byte[] bArr, byte[] bArr2);

    // Decodes a string from the character table: offset, length, shift and rotation come from iArr.
    private static String decode(byte[] bArr, int[] iArr, boolean z) {
        String str;
        synchronized (FlagHolder.lock) {
            int offset = iArr[0];
            int length = iArr[1];
            int shift = iArr[2];
            int rotation = iArr[3];
            char[] cArr = new char[length];
            System.arraycopy(table, offset, cArr, 0, length);
            if (bArr != null) {
                char[] cArr2 = new char[length];
                FlagHolder.index = 0;
                char c = 0;
                while (FlagHolder.index < length) {
                    if (bArr[FlagHolder.index] == 1) {
                        cArr2[FlagHolder.index] = (char) ((cArr[FlagHolder.index] << 1) + 1 - c);
                    } else {
                        cArr2[FlagHolder.index] = (char) ((cArr[FlagHolder.index] << 1) - c);
                    }
                    c = cArr2[FlagHolder.index];
                    FlagHolder.index++;
                }
                cArr = cArr2;
            }
            if (rotation > 0) {
                char[] cArr3 = new char[length];
                System.arraycopy(cArr, 0, cArr3, 0, length);
                int rest = length - rotation;
                System.arraycopy(cArr3, 0, cArr, rest, rotation);
                System.arraycopy(cArr3, rotation, cArr, 0, rest);
            }
            if (z) {
                char[] cArr4 = new char[length];
                FlagHolder.index = 0;
                while (FlagHolder.index < length) {
                    cArr4[FlagHolder.index] = cArr[length - FlagHolder.index - 1];
                    FlagHolder.index++;
                }
                cArr = cArr4;
            }
            if (shift > 0) {
                FlagHolder.index = 0;
                while (FlagHolder.index < length) {
                    cArr[FlagHolder.index] = (char) (cArr[FlagHolder.index] - iArr[2]);
                    FlagHolder.index++;
                }
            }
            str = new String(cArr);
        }
        return str;
    }
}
