/*
 * Wraps a caller-built Dialog in a framework DialogFragment so the fragment manager shows and
 * dismisses it. newInstance stores the dialog and an optional cancel listener, onCreateDialog
 * hands the stored dialog back, and onCancel forwards cancellation to that listener.
 */
package app.di;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

public final class DialogHolderFragment extends DialogFragment {
    private Dialog dialog;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        if (cancelListener != null) {
            cancelListener.onCancel(dialogInterface);
        }
    }

    // Fallback dialog used when no dialog was supplied.
    private Dialog defaultDialog;
    private DialogInterface.OnCancelListener cancelListener;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog d = dialog;
        // With no stored dialog, as when the fragment is built by its no-argument constructor
        // rather than newInstance, the fragment stops showing a dialog and returns one empty
        // AlertDialog, created once and reused.
        if (d == null) {
            setShowsDialog(false);
            if (defaultDialog == null) {
                defaultDialog = (new AlertDialog.Builder(getActivity())).create();
            }
            d = defaultDialog;
        }
        return d;
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    public final static DialogHolderFragment newInstance(Dialog dialog, DialogInterface.OnCancelListener cancelListener) {
        DialogHolderFragment f = new DialogHolderFragment();

        if(dialog == null) {
            throw new NullPointerException("Cannot display null dialog");
        }

        // Clearing these leaves cancellation reporting to the fragment, whose onCancel relays it
        // to the caller's listener.
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);

        f.dialog = dialog;

        if(cancelListener != null) {
            f.cancelListener = cancelListener;
        }

        return f;
    }
}
