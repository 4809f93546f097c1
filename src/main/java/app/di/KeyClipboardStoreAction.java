/*
 * Copies the given string to the clipboard through KeyClipboardManager, passing true as its second
 * argument, and returns Unit.
 */
package app.di;

import com.telteno.ucf.key.manager.KeyClipboardManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class KeyClipboardStoreAction extends TaskUseCase {
    private final KeyClipboardManager clipboardManager;

    public KeyClipboardStoreAction(KeyClipboardManager keyClipboardManager) {
        Intrinsics.checkNotNullParameter(keyClipboardManager, "clipboardManager");
        clipboardManager = keyClipboardManager;
    }

    @Override
    public final Object execute(Object obj) {
        // A non-String argument fails at the cast; a null one fails at the check that follows.
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "parameters");
        clipboardManager.copyToClipboard(str, true);
        return Unit.INSTANCE;
    }
}
