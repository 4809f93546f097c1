package app.di;

import android.app.Dialog;

/**
 * Dismisses a dialog once its resolution is done.
 */
final class DialogDismisser extends ApiTask {

    /**
     * The actual dialog to be dismissed
     */
    final Dialog dialog;

    /**
     * The resolution task that showed the dialog
     */
    final ResolutionRunnable resolutionRunnable;

    /**
     * @param resolutionRunnable Handling the error resolution task
     * @param dialog The actual dialog to be dismissed
     */
    DialogDismisser(
            ResolutionRunnable resolutionRunnable,
            Dialog dialog) {
        this.resolutionRunnable = resolutionRunnable;
        this.dialog = dialog;
    }



    /**
     * Dismiss the dialog.
     */
    @Override
    public final void run() {
        // The resolver is told first, so it is notified even when the dialog has already closed.
        ErrorResolver.onDialogDismissed(this.resolutionRunnable.resolver);
        // Only dismiss the dialog if it's showing
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
    
}
