/*
 * Handles SMS Retriever broadcasts from Google Play services and reports to a SmsCallback set
 * through setCallback. Broadcasts with another action are ignored. A success status with a message
 * starting "<#>" and longer than that prefix plus 11 characters has both removed and the trimmed
 * text passed to onMessageReceived. A status code of 15 calls onTimeout, and any other outcome
 * ends with no callback. Since callback is used without a null check, setCallback must run before
 * a broadcast reaches either callback.
 */
package app.di;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.common.api.Status;

public final class SmsRetrieverReceiver extends BroadcastReceiver {
    private static int counter = 0;
    private static int counterMod = 1;
    /**
     * Source characters for decode; the start index plus the length passed must not exceed 21.
     */
    private static char[] keyChars = new char[21];
    /**
     * Multiplied by each character position in decode and mixed into that character.
     */
    private static long keyMask = 5840113048430761320L;
    private SmsCallback callback;

    public final void setCallback(SmsCallback smsCallback) {
        int i = counter + 59;
        counterMod = i % 128;
        char c;
        int trimmedLength;
        int length;
        if ((i % 2 == 0 ? 90 : 78) != 90) {
            c = (char) (ViewConfiguration.getTouchSlop() >> 8);
            trimmedLength = TextUtils.getTrimmedLength("");
            length = 20 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        } else {
            c = (char) (ViewConfiguration.getTouchSlop() << 108);
            trimmedLength = TextUtils.getTrimmedLength("");
            length = 38 >>> ViewConfiguration.getScrollDefaultDelay() % 98;
        }
        decode(c, trimmedLength, length).intern();
        // Overwrites any earlier callback, so only the latest one receives results.
        this.callback = smsCallback;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int i = counter + 13;
        counterMod = i % 128;
        int i1 = i % 2;
        decode((char) View.resolveSizeAndState(0, 0, 0),
                ViewConfiguration.getMaximumFlingVelocity() >> 16,
                20 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern();
        // Comparing from the constant keeps a null action from throwing; it just fails the test.
        if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent.getAction())) {
            int i2 = counter + 99;
            counterMod = i2 % 128;
            int i3 = i2 % 2;
            Bundle extras = intent.getExtras();
            if (i3 == 0) {
                int length = ((Object[]) null).length;
                if (extras == null) {
                    return;
                }
            } else if (extras == null) {
                return;
            }
            // Holds the Play services Status for the retrieval; a missing status ends handling
            // with no callback.
            Status status = (Status) extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
            if (status == null) {
                return;
            }
            decode((char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                    ViewConfiguration.getMaximumDrawingCacheSize() >> 24, TextUtils.indexOf("", '0', 0, 0) + 21)
                    .intern();
            // Code 0 is the success code, the only case in which the message text is read.
            int statusCode = status.getStatusCode();
            // Nonzero codes other than 15 return without telling the callback.
            if (statusCode != 0) {
                // Status code 15 is reported when the retriever timed out
                if ((statusCode != 15 ? 2 : 6) != 2) {
                    int i4 = counter + 81;
                    counterMod = i4 % 128;
                    int i5 = i4 % 2;
                    this.callback.onTimeout();
                    return;
                }
                return;
            }
            // A missing or non-prefixed message falls through to the final decode call, and no
            // callback runs.
            String str = (String) extras.get("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
            if (str != null) {
                int i4 = counter + 67;
                counterMod = i4 % 128;
                int i5 = i4 % 2;
                if ((!str.startsWith("<#>") ? 32 : 13) != 32) {
                    // Strips the "<#>" prefix and the trailing 11-character hash
                    String substring = str.substring(3);
                    int length = substring.length();
                    // For "<#> Code 1234 ABCDEFGHIJK", the rest after the prefix has 22
                    // characters; cutting the last 11 leaves " Code 1234 ", trimmed to "Code
                    // 1234". Ten or eleven characters after the prefix would yield an empty or
                    // blank message, so those are dropped.
                    if ((length > 11 ? 1 : 0) != 0) {
                        int i6 = counter + 101;
                        counterMod = i6 % 128;
                        int i7 = i6 % 2;
                        String message = substring.substring(0, length - 11).trim();
                        this.callback.onMessageReceived(message);
                        return;
                    }
                    char c = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    decode(c, 1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                            20 - (ViewConfiguration.getTouchSlop() >> 8)).intern();
                    return;
                }
            }
            decode((char) Color.blue(0), ViewConfiguration.getTouchSlop() >> 8,
                    View.resolveSize(0, 0) + 20).intern();
        }
    }

    // Decodes an obfuscated string from keyChars
    private static String decode(char c, int i, int i2) {
        String str;
        synchronized (SharedCounterHolder.lock) {
            char[] cArr = new char[i2];
            SharedCounterHolder.index = 0;
            while (SharedCounterHolder.index < i2) {
                cArr[SharedCounterHolder.index] = (char) (int) (keyChars[SharedCounterHolder.index + i]
                        ^ SharedCounterHolder.index * keyMask ^ c);
                SharedCounterHolder.index++;
            }
            str = new String(cArr);
        }
        return str;
    }
}
