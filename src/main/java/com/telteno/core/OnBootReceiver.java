/*
 * Re-arms the promotion alarm after boot by passing the context to PromotionService.reschedule
 * when the broadcast arrives. Around that call, onReceive steps the static counters token and
 * index, each kept modulo 0x80. decode XORs each input char with a value built from four state
 * slots and four key slots, and with the static longKey, xorKey and charKey. decode holds
 * CipherState3.lock while it writes CipherState3.pos and state.
 */
package com.telteno.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import app.di.CipherState3;
import com.telteno.ucf.provisioning.promotionmessage.PromotionService;

public class OnBootReceiver extends BroadcastReceiver {
    private static long longKey;
    private static int index;
    private static int xorKey;
    private static char charKey = (char) 0x79f2;
    private static int token = 1;

    @Override
    public void onReceive(Context context, Intent intent) {
        int token = OnBootReceiver.token + 0x6f;
        // With token at its initial 1, the local sum is 112, so index becomes 112; the statement
        // at 104 then sets token to (112 + 0x13) % 0x80 = 3.
        index = token % 0x80;
        int index = token % 2;
        intent.getAction();
        decode(KeyEvent.getMaxKeyCode() >> 16, new char[4], new char[4], (char) ((ViewConfiguration.getTapTimeout() >> 16) + 0x9fdf), new char[]{}).intern();
        // The promotion alarm (AlarmManager.set) does not outlive a reboot: set it again, without a notification.
        PromotionService.reschedule(context);
        int token2 = OnBootReceiver.index + 0x13;
        OnBootReceiver.token = token2 % 0x80;
        if ((token2 % 2 == 0 ? (char) 7 : '=') != '=') {
            try {
                int len = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }


    private static String decode(int offset, char[] initialState, char[] initialKey, char mask, char[] encoded) {
        String result;
        synchronized (CipherState3.lock) {
            // Works on copies so the caller's arrays stay unchanged; both need at least four
            // elements, because slots are indexed modulo 4.
            char[] stateChars = (char[]) initialState.clone();
            char[] keyChars = (char[]) initialKey.clone();
            stateChars[0] = (char) (mask ^ stateChars[0]);
            keyChars[2] = (char) (keyChars[2] + offset);
            int length = encoded.length;
            char[] decoded = new char[length];
            CipherState3.pos = 0;
            while (CipherState3.pos < length) {

                int pos1 = (CipherState3.pos + 2) % 4;
                int pos2 = (CipherState3.pos + 3) % 4;
                CipherState3.state = (char) (((stateChars[(CipherState3.pos) % 4] * 32718) + ((int) keyChars[pos1]))
                        % 65535);
                keyChars[pos2] = (char)
                        (((stateChars[pos2] * 32718
                                + keyChars[pos1]) / 65535));
                // Stored only after the carry above has read this slot's old value.
                stateChars[pos2] = CipherState3.state;
                decoded[CipherState3.pos] = (char) ((((stateChars[pos2] ^ encoded[CipherState3.pos]) ^ longKey) ^ xorKey) ^ charKey);

                CipherState3.pos++;
            }
            result = new String(decoded);

        }
        return result;
    }
}
