/*
 * Dialog button listener that sends the Message given at construction to its target each time it
 * is clicked.
 */
package app.di;

import android.content.DialogInterface;
import android.os.Message;

final class MessageClickListener implements DialogInterface.OnClickListener {
    private Message message;

    MessageClickListener(Message message) {
        this.message = message;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        this.message.sendToTarget();
    }
}
