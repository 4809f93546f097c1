package com.telteno.ucf.key.manager;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.PersistableBundle;

import kotlin.jvm.internal.Intrinsics;

/**
 * Puts vault values on the system clipboard and takes them off again.
 */
public final class KeyClipboardManager {
    private final Context context;

    public KeyClipboardManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    private ClipboardManager clipboard() {
        return (ClipboardManager) this.context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * Copies the text; a sensitive value is marked so the system does not preview it.
     */
    public final void copyToClipboard(String text, boolean sensitive) {
        Intrinsics.checkNotNullParameter(text, "text");
        ClipboardManager clipboard = clipboard();
        if (clipboard == null) {
            return;
        }
        ClipData clip = ClipData.newPlainText("", text);
        if (sensitive && Build.VERSION.SDK_INT >= 33) {
            PersistableBundle extras = new PersistableBundle();
            extras.putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true);
            clip.getDescription().setExtras(extras);
        }
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Clears the clipboard if it still holds the given text; anything copied since stays.
     */
    public static final void process(KeyClipboardManager manager, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        ClipboardManager clipboard = manager.clipboard();
        if (clipboard == null || !clipboard.hasPrimaryClip()) {
            return;
        }
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return;
        }
        CharSequence current = clip.getItemAt(0).getText();
        if (current == null || !text.contentEquals(current)) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            clipboard.clearPrimaryClip();
        } else {
            clipboard.setPrimaryClip(ClipData.newPlainText("", ""));
        }
    }
}
