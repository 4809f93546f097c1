/*
 * Forwards connectivity-change broadcasts to a ServiceListenerRegistry, but only while the
 * TunnelController reports itself active. Each broadcast causes one isActive call; if that returns
 * true, getConnectionState is read and passed to dispatch, which fans the value out to the
 * registered listeners. When the controller is inactive the broadcast is dropped. A static decode
 * helper swaps character pairs through a square grid of side radix held in table.
 */
package app.di;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewConfiguration;

public final class ConnectivityReceiver extends BroadcastReceiver {
    private static int counter = 0;
    private static int counterMod = 1;
    /**
     * Grid for decode, read row by row, with radix entries per row, so position row*radix+column
     * holds each cell.
     */
    private static char[] table = {};
    /**
     * Grid side length; with 5, a character value v sits at row v/5 and column v%5.
     */
    private static char radix = 5;
    private final ServiceListenerRegistry listeners;
    private final TunnelController tunnelController;

    public ConnectivityReceiver(TunnelController tunnelController, ServiceListenerRegistry listeners) {
        this.tunnelController = tunnelController;
        this.listeners = listeners;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int i = counter + 33;
        counterMod = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            // Both branches ask isActive and stop when it is false, so only an active controller
            // leads to dispatch.
            boolean changed = this.tunnelController.isActive();
            decode(26 - View.MeasureSpec.getMode(0), new char[26],
                    (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) + 98)).intern();
            if (!changed) {
                return;
            }
        } else {
            boolean changed = this.tunnelController.isActive();
            decode(View.MeasureSpec.getMode(1) * 99, new char[]{},
                    (byte) (52 % (ViewConfiguration.getLongPressTimeout() % 121))).intern();
            if (!changed) {
                return;
            }
        }
        // The state is read again here, not cached, so listeners get the value current at dispatch
        // time.
        this.listeners.dispatch(this.tunnelController.getConnectionState());
        int i1 = counterMod + 17;
        counter = i1 % 128;
        int i2 = i1 % 2;
    }

    // Decodes an obfuscated string by substituting character pairs through table
    private static String decode(int length, char[] input, byte shift) {
        String result;
        synchronized (CipherState4.lock) {
            char[] table = ConnectivityReceiver.table;
            char radix = ConnectivityReceiver.radix;
            char[] output = new char[length];
            // With an odd length such as 3, the last character (position 2) is shifted on its own
            // and only the pair at 0 and 1 goes through the grid.
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - shift);
            }
            if (length > 1) {
                CipherState4.index = 0;
                while (CipherState4.index < length) {
                    CipherState4.first = input[CipherState4.index];
                    CipherState4.second = input[CipherState4.index + 1];
                    if (CipherState4.first == CipherState4.second) {
                        output[CipherState4.index] = (char) (CipherState4.first - shift);
                        output[CipherState4.index + 1] = (char) (CipherState4.second - shift);
                    } else {
                        CipherState4.firstRow = CipherState4.first / radix;
                        CipherState4.firstColumn = CipherState4.first % radix;
                        CipherState4.secondRow = CipherState4.second / radix;
                        CipherState4.secondColumn = CipherState4.second % radix;
                        if (CipherState4.firstColumn == CipherState4.secondColumn) {
                            // Adding radix minus one before the modulo steps back one row without
                            // going negative: row 0 becomes row 4 when radix is 5.
                            CipherState4.firstRow = (CipherState4.firstRow + radix - 1) % radix;
                            CipherState4.secondRow = (CipherState4.secondRow + radix - 1) % radix;
                            int i1 = CipherState4.firstRow * radix + CipherState4.firstColumn;
                            int i2 = CipherState4.secondRow * radix + CipherState4.secondColumn;
                            output[CipherState4.index] = table[i1];
                            output[CipherState4.index + 1] = table[i2];
                        } else if (CipherState4.firstRow == CipherState4.secondRow) {
                            CipherState4.firstColumn = (CipherState4.firstColumn + radix - 1) % radix;
                            CipherState4.secondColumn = (CipherState4.secondColumn + radix - 1) % radix;
                            int i1 = CipherState4.firstRow * radix + CipherState4.firstColumn;
                            int i2 = CipherState4.secondRow * radix + CipherState4.secondColumn;
                            output[CipherState4.index] = table[i1];
                            output[CipherState4.index + 1] = table[i2];
                        } else {
                            int i1 = CipherState4.firstRow * radix + CipherState4.secondColumn;
                            int i2 = CipherState4.secondRow * radix + CipherState4.firstColumn;
                            output[CipherState4.index] = table[i1];
                            output[CipherState4.index + 1] = table[i2];
                        }
                    }
                    CipherState4.index += 2;
                }
            }
            result = new String(output);
        }
        return result;
    }
}
