/*
 * Uses the androidx DialogFragment to host a Dialog built elsewhere, and is open to subclassing.
 * newInstance takes the dialog and an optional cancel listener, onCreateDialog returns that dialog
 * to the fragment manager, and onCancel passes cancellation on to the listener.
 */
package app.di;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;

public class ManagedDialogFragment extends DialogFragment {
    private Dialog dialog;

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        if (cancelListener != null) {
            cancelListener.onCancel(dialogInterface);
        }
    }

    // Fallback dialog used when no dialog was supplied.
    private Dialog defaultDialog;
    private DialogInterface.OnCancelListener cancelListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog d = dialog;
        // No dialog is stored when the fragment was made without newInstance. It then turns off
        // dialog display and falls back to a single empty AlertDialog, built on first need and
        // kept.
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
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    public static ManagedDialogFragment newInstance(Dialog dialog, DialogInterface.OnCancelListener cancelListener) {
        ManagedDialogFragment f = new ManagedDialogFragment();

        if (dialog == null) {
            throw new NullPointerException("Cannot display null dialog");
        }

        // Detaching these listeners means cancellation is seen through this fragment's onCancel,
        // which calls the caller's listener.
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);

        f.dialog = dialog;

        if (cancelListener != null) {
            f.cancelListener = cancelListener;
        }

        return f;
    }
}
