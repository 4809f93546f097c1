/*
 * Runs a queued scroll of a NestedScrollView by handing the stored view to AboutFragment2.scroll,
 * and holds a retained DialogFragment that builds one of several dialogs from its "dialogtype"
 * argument, shaped further by "dialogcode", "param1", "param2" and "dialogcontent". The input and
 * progress dialogs publish their views through static fields, which the input dialog's button
 * logic then reads. Button clicks, cancel and dismiss all end in clearing the fragment's
 * ResultProvider, except list-item taps in a type 4 dialog. Static counters kept modulo 128 are
 * rewritten in most methods, and their parity picks which dialog code some builders accept.
 */
package app.di;

import com.telteno.ms.swisscom.sa.R;
import androidx.compose.foundation.interaction.InteractionSource;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.compose.runtime.Composer;
import androidx.fragment.app.DialogFragment;

@Deprecated
public final class ScrollTask implements Runnable {
    /**
     * Static and so shared by every fragment instance: inputDialog replaces it on each build,
     * reuses its text when no "dialogcontent" is passed, and the button checks read its current
     * text.
     */
    static EditText textViewText;
    /**
     * Overwritten by each progressDialog build, so it always points at the most recently created
     * progress dialog's bar.
     */
    static ProgressBar progressBar;
    static TextView progressText;
    private NestedScrollView scrollView;

    /**
     * Leaves scrollView null, so run passes null to AboutFragment2.scroll.
     */
    public ScrollTask() {}

    public ScrollTask(NestedScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public final void run() {
        AboutFragment2.scroll(this.scrollView);
    }

    /**
     * Supplies a DialogResult.Outcome from an InteractionSource and a Composer; the fragment only
     * stores it, tests it for null and clears it.
     */
    public interface ResultProvider {
        DialogResult.Outcome provide(InteractionSource reference22, Composer composer);
    }

    public static class AppDialogFragment extends DialogFragment implements DialogInterface.OnClickListener,
            DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {
        private static int maskInt;
        // Counters driving the inserted control-flow branches
        private static int counterB;
        /**
         * Starts at 1 while counterB starts at 0; both are only ever assigned values in 0..127
         * through the % 128 updates.
         */
        private static int counterA = 1;
        private static char maskChar;
        private static long maskLong = 2837608287738684021L;
        /**
         * Cleared by clearResultProvider after button presses, cancel and dismiss; resetResult
         * reads it but leaves it in place.
         */
        private ResultProvider resultProvider;
        /**
         * Passed as the callback of the TimePickerDialog built by timePickerDialog.
         */
        private TimePickerDialog.OnTimeSetListener timeSetListener;

        /**
         * Static wrapper around matchesPattern, used by the input dialog's show listener, where no
         * fragment instance is at hand.
         */
        static boolean isValidInput(String input) {
            counterA = (counterB + 77) % 128;
            boolean matches = matchesPattern(input);
            counterA = (counterB + 111) % 128;
            if (counterA % 2 == 0) {
                ((AppDialogFragment) null).superHashCode();
            }
            return matches;
        }

        /**
         * Builds a dialog only when the fragment has none yet; an existing one from getDialog() is
         * returned again, which pairs with setRetainInstance(true) below to survive configuration
         * changes.
         */
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            counterA = (counterB + 123) % 128;
            int i = counterA % 2;
            Dialog dialog = getDialog();
            // Evaluates to 30 when dialog is null, so the switch runs only if no dialog exists
            // yet.
            if ((dialog == null ? (char) 30 : 16) != 16) {
                int type = getArguments().getInt("dialogtype");
                switch (type) {
                    case 1:
                        dialog = spinnerDialog();
                        counterA = (counterB + 23) % 128;
                        int i2 = counterA % 2;
                        break;
                    case 2:
                        dialog = okDialog();
                        counterB = (counterA + 73) % 128;
                        int i3 = counterB % 2;
                        break;
                    case 3:
                        dialog = messageDialog();
                        break;
                    case 4:
                        dialog = listDialog();
                        break;
                    case 5:
                        dialog = inputDialog();
                        break;
                    case 6:
                        dialog = progressDialog();
                        break;
                    case 7:
                        dialog = blankDialog();
                        break;
                    case 9:
                        dialog = timePickerDialog();
                        break;
                    // Types 8 and above 9, plus 0 and negatives, fall back to the plain Dialog
                    // that DialogFragment creates.
                    default:
                        dialog = super.onCreateDialog(savedInstanceState);
                        break;
                }
            }
            // Applied to whichever dialog was built or reused, so a tap outside never dismisses
            // it.
            dialog.setCanceledOnTouchOutside(false);
            setRetainInstance(true);
            return dialog;
        }

        /**
         * Returns a TimePickerDialog only when "dialogcode" equals the code picked from counterB's
         * parity, otherwise null.
         */
        private Dialog timePickerDialog() {
            counterB = (counterA + 63) % 128;
            // For example, with counterA at 1, counterB becomes (1 + 63) % 128 = 64, which is
            // even, so only code 800 yields the picker; an odd counterB requires 26153.
            int expectedCode = counterB % 2 != 0 ? 26153 : 800;
            if (getArguments().getInt("dialogcode") == expectedCode) {
                // "param1" and "param2" fill the constructor's hour and minute slots, and the
                // 12/24-hour mode follows the device setting.
                return new TimePickerDialog(getActivity(), this.timeSetListener, getArguments().getInt("param1"), getArguments().getInt("param2"), DateFormat.is24HourFormat(getActivity()));
            }
            counterA = (counterB + 45) % 128;
            if (counterA % 2 == 0) {
                ((AppDialogFragment) null).superHashCode();
            }
            return null;
        }

        /**
         * Returns a bare ProgressDialog; the "dialogcode" argument is read but does not change the
         * result.
         */
        private Dialog spinnerDialog() {
            ProgressDialog progressDialog = new ProgressDialog(getActivity());
            getArguments().getInt("dialogcode");
            counterA = (counterB + 103) % 128;
            return progressDialog;
        }

        private Dialog okDialog() {
            String dialogtitle = getResources().getString(R.string.app_name);
            getArguments().getInt("dialogcode");
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
            // The positive button reports to this fragment's onClick, which then clears the result
            // provider.
            dialogBuilder.setPositiveButton(2131952983, this).setTitle(dialogtitle).setIcon(R.mipmap.ic_launcher_round);
            dialogBuilder.setMessage(null);
            Dialog dialog = dialogBuilder.create();
            counterA = (counterB + 31) % 128;
            if (counterA % 2 == 0) {
                ((AppDialogFragment) null).superHashCode();
            }
            return dialog;
        }

        /**
         * Builds an AlertDialog whose message comes from a StringBuffer nothing is appended to, so
         * the message is empty.
         */
        private Dialog messageDialog() {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
            StringBuffer logoAnimHintTxt = new StringBuffer();
            getResources();
            Bundle arguments = getArguments();
            arguments.getInt("dialogcode");
            Dialog dialog = dialogBuilder.setMessage(logoAnimHintTxt.toString()).create();
            counterB = (counterA + 37) % 128;
            return dialog;
        }

        private Dialog listDialog() {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
            int type = getArguments().getInt("dialogcode");
            // Code 302 shows the string list from "param1"; other codes show the CodeInputUtils
            // labels only when they match the parity-selected code, else the dialog has no items.
            if (type != 302) {
                counterA = (counterB + 99) % 128;
                // With counterB at 0, counterA becomes 99, which is odd, so only code 307 gets the
                // labels; an even counterA makes 8426 the matching code instead.
                boolean withoutItems = counterA % 2 == 0 ? type != 8426 : type != 307;
                if (withoutItems) {
                    counterA = (counterB + 51) % 128;
                    if (type != 304) {
                        counterA = (counterB + 9) % 128;
                    }
                } else {
                    // Item taps arrive in onClick with the item's index as which.
                    dialogBuilder.setItems(CodeInputUtils.getItemLabels(getResources()), this);
                    counterB = (counterA + 55) % 128;
                }
            } else {
                FragmentActivity activity2 = getActivity();
                // Uses the platform select_dialog_item row layout; a missing "param1" list leaves
                // the adapter to handle a null list.
                dialogBuilder.setAdapter(new ArrayAdapter<>(activity2, android.R.layout.select_dialog_item, getArguments().getStringArrayList("param1")), this);
            }
            Dialog dialog = dialogBuilder.create();
            counterB = (counterA + 41) % 128;
            if (counterB % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return dialog;
        }

        /**
         * Builds a non-cancelable dialog from R.layout.progressbar_dialog whose bar's maximum is
         * "param1" and publishes its bar and text views through the static fields.
         */
        private Dialog progressDialog() {
            Dialog dialog = new Dialog(getActivity());
            dialog.setContentView(R.layout.progressbar_dialog);
            ScrollTask.progressBar = dialog.findViewById(R.id.progressBar);
            ScrollTask.progressText = dialog.findViewById(R.id.progressText);
            TextView textView = ScrollTask.progressText;
            // The format string is empty, so both arguments are ignored and the label starts out
            // as an empty string.
            String text = String.format("", 0, getArguments().getInt("param1"));
            textView.setText(text);
            ScrollTask.progressBar.setMax(getArguments().getInt("param1"));
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            // DialogFragment applies its own cancelable flag to the dialog, so this call is what
            // keeps back presses from closing it.
            setCancelable(false);
            counterB = (counterA + 13) % 128;
            if (counterB % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return dialog;
        }

        /**
         * Returns an AlertDialog with neither title nor message; the resources and "dialogcode" it
         * reads do not shape the result.
         */
        private Dialog blankDialog() {
            getResources();
            getArguments().getInt("dialogcode");
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
            dialogBuilder.setTitle(null).setMessage(null);
            Dialog dialog = dialogBuilder.create();
            counterB = (counterA + 103) % 128;
            int i = counterB % 2;
            return dialog;
        }

        /**
         * Builds a single-field input dialog only for "dialogcode" 400, and returns null for any
         * other code.
         */
        private Dialog inputDialog() {
            Dialog dialog;
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
            String textViewText2 = getArguments().getString("dialogcontent");
            // '?' marks a missing "dialogcontent"; the text then comes from the previous static
            // EditText, or is empty when none exists yet.
            if ((textViewText2 == null ? '?' : 'M') == '?') {
                EditText currentText = ScrollTask.textViewText;
                if (currentText != null) {
                    counterB = (counterA + 65) % 128;
                    int i = counterB % 2;
                    textViewText2 = currentText.getText().toString();
                    counterB = (counterA + 49) % 128;
                    int i2 = counterB % 2;
                } else {
                    textViewText2 = "";
                }
            }
            Bundle arguments = getArguments();
            if ((arguments.getInt("dialogcode") == 400 ? '(' : 'Z') != 'Z') {
                int padding = (int) getResources().getDimension(R.dimen.activity_dialog_padding);
                // A new EditText replaces the static one on each build, so later checks read this
                // dialog's field.
                ScrollTask.textViewText = new EditText(getActivity());
                ScrollTask.textViewText.setInputType(145);
                ScrollTask.textViewText.setFilters(CodeInputUtils.inputFilters);
                EditText editText = ScrollTask.textViewText;
                final AppDialogFragment appDialogFragment = this;
                // Re-checks the positive button on every edit, so it stays enabled only while the
                // full text matches the pattern.
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public final void onTextChanged(CharSequence s, int start, int before, int count) {
                        appDialogFragment.updateButton();
                    }

                    @Override
                    public final void afterTextChanged(Editable s) {}

                    @Override
                    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                };
                editText.addTextChangedListener(watcher);
                ScrollTask.textViewText.setText(textViewText2);
                // Puts the cursor after the prefilled text so typing appends.
                ScrollTask.textViewText.setSelection(ScrollTask.textViewText.getText().length());
                ScrollTask.textViewText.setPadding(padding, padding, padding, padding);
                dialogBuilder.setView(ScrollTask.textViewText);
                dialog = dialogBuilder.create();
                // AlertDialog buttons exist only once the dialog is shown, so the first enable
                // check runs in the show listener rather than right after create.
                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public final void onShow(DialogInterface dialogInterface) {
                        ((AlertDialog) dialogInterface).getButton(-1).setEnabled(AppDialogFragment.isValidInput(ScrollTask.textViewText.getText().toString()));
                    }
                });
                counterB = (counterA + 53) % 128;
                int i3 = counterB % 2;
            } else {
                dialog = null;
            }
            return dialog;
        }

        /**
         * Enables the positive button (DialogInterface.BUTTON_POSITIVE, -1) exactly when the
         * static EditText's whole text matches CodeInputUtils.inputPattern.
         */
        public final void updateButton() {
            Dialog dialog = getDialog();
            // 'L' marks an AlertDialog; any other dialog type has no positive button to update, so
            // only the counters change.
            if ((dialog instanceof AlertDialog ? 'L' : 'C') != 'C') {
                counterA = (counterB + 125) % 128;
                int i = counterA % 2;
                ((AlertDialog) dialog).getButton(-1).setEnabled(matchesPattern(ScrollTask.textViewText.getText().toString()));
            }
            counterB = (counterA + 31) % 128;
            int i2 = counterB % 2;
        }

        /**
         * Matcher.matches requires the entire string to fit the pattern, not just a substring of
         * it.
         */
        private static boolean matchesPattern(String targetInput) {
            counterB = (counterA + 7) % 128;
            boolean matches = CodeInputUtils.inputPattern.matcher(targetInput).matches();
            counterB = (counterA + 23) % 128;
            return matches;
        }

        /**
         * Positive (-1), negative (-2) and neutral (-3) buttons all clear the result provider; any
         * other which value is a list item index.
         */
        @Override
        public void onClick(DialogInterface dialog, int which) {
            decode(1589084621 - (ViewConfiguration.getPressedStateDuration() >> 16), new char[4], new char[4], (char) KeyEvent.keyCodeFromString(""), new char[0]).intern();
            if (which != -3) {
                counterB = (counterA + 31) % 128;
                // For example, tapping the third row of a list gives which = 2, so this branch
                // runs and returns without clearing the provider.
                if (which != -2 && which != -1) {
                    counterA = (counterB + 11) % 128;
                    // Only list dialogs (type 4) forward item taps to resetResult; item taps in
                    // other types do nothing.
                    if (getArguments().getInt("dialogtype") == 4) {
                        getTag();
                        resetResult();
                        counterA = (counterB + 49) % 128;
                    }
                    return;
                }
            }
            getTag();
            clearResultProvider();
        }

        /**
         * Clears the result provider before handing the cancel to DialogFragment; the string built
         * by decode is interned and discarded.
         */
        @Override
        public void onCancel(DialogInterface dialog) {
            String decode;
            counterA = (counterB + 21) % 128;
            if (counterA % 2 == 0) {
                decode = decode(Color.rgb(1, 1, 1) * 1605861837, new char[0], new char[0], (char) KeyEvent.normalizeMetaState(0), new char[0]);
            } else {
                decode = decode(Color.rgb(0, 0, 0) + 1605861837, new char[4], new char[4], (char) KeyEvent.normalizeMetaState(0), new char[0]);
            }
            decode.intern();
            getTag();
            clearResultProvider();
            super.onCancel(dialog);
        }

        /**
         * Runs on every dismissal, including after a button press, so the provider is cleared here
         * as well.
         */
        @Override
        public void onDismiss(DialogInterface dialogInterface) {
            counterB = (counterA + 87) % 128;
            decode(1589084621 - TextUtils.getTrimmedLength(""), new char[4], new char[4], (char) (-16777216 - Color.rgb(0, 0, 0)), new char[0]).intern();
            getTag();
            getTag();
            clearResultProvider();
            super.onDismiss(dialogInterface);
            counterA = (counterB + 7) % 128;
        }

        /**
         * When the instance is retained, the dialog's dismiss listener is removed before the view
         * goes away, so the dismissal that comes with teardown does not reach onDismiss and clear
         * the provider.
         */
        @Override
        public void onDestroyView() {
            decode((ViewConfiguration.getPressedStateDuration() >> 16) + 1589084621, new char[4], new char[4], (char) (android.os.Process.myPid() >> 22), new char[0]).intern();
            if (getDialog() != null && getRetainInstance()) {
                counterA = (counterB + 29) % 128;
                if (counterA % 2 == 0) {
                    getDialog().setOnDismissListener(null);
                    int i = 65 / 0;
                } else {
                    getDialog().setOnDismissListener(null);
                }
            }
            super.onDestroyView();
            counterB = (counterA + 5) % 128;
            if (counterB % 2 != 0) {
                ((AppDialogFragment) null).superHashCode();
            }
        }

        /**
         * Sets the provider to null only when one is held; the counters change either way.
         */
        private void clearResultProvider() {
            String decode;
            counterB = (counterA + 47) % 128;
            if (this.resultProvider != null) {
                counterA = (counterB + 119) % 128;
                if (counterA % 2 == 0) {
                    decode = decode(1589084620 >> TextUtils.lastIndexOf("", 'n', 1, 0), new char[0], new char[0], (char) (ViewConfiguration.getTapTimeout() - 62), new char[0]);
                } else {
                    decode = decode(1589084620 - TextUtils.lastIndexOf("", '0', 0, 0), new char[0], new char[0], (char) (ViewConfiguration.getTapTimeout() >> 16), new char[0]);
                }
                decode.intern();
                this.resultProvider = null;
            }
        }

        /**
         * Reads the provider without clearing it and runs decode only when one is held, discarding
         * the result.
         */
        private void resetResult() {
            counterB = (counterA + 65) % 128;
            ResultProvider provider = this.resultProvider;
            if (counterB % 2 != 0) {
                int i = 46 / 0;
            }
            if (provider != null) {
                decode(ExpandableListView.getPackedPositionGroup(0L) + 1589084621, new char[0], new char[0], (char) (ViewConfiguration.getPressedStateDuration() >> 16), new char[0]).intern();
            }
            counterB = (counterA + 37) % 128;
            if (counterB % 2 != 0) {
                ((AppDialogFragment) null).superHashCode();
            }
        }

        // Decodes an obfuscated string; the loop index is shared through CipherState3
        private static String decode(int keyLen, char[] key1, char[] key2, char mask, char[] arr) {
            String result;
            // The lock serialises callers because the loop's index and current value live in
            // static CipherState3 fields that concurrent calls would overwrite.
            synchronized (CipherState3.lock) {
                // Works on clones so the caller's key arrays are left unchanged.
                char[] key3 = key1.clone();
                char[] key4 = key2.clone();
                // Folds mask into the first char of key3 and keyLen into the third char of key4
                // before the loop starts.
                key3[0] = (char) (mask ^ key3[0]);
                key4[2] = (char) (key4[2] + ((char) keyLen));
                int len = arr.length;
                char[] outbuf = new char[len];
                CipherState3.index = 0;
                // Produces one output char per input char, so an input of length zero gives an
                // empty string.
                while (CipherState3.index < len) {
                    int k2_ind1 = (CipherState3.index + 2) % 4;
                    int k2_ind2 = (CipherState3.index + 3) % 4;
                    // Each step derives a new value from key3 at index % 4 and key4 at (index + 2)
                    // % 4, and stores the carry and the value at slot (index + 3) % 4 for later
                    // steps.
                    CipherState3.value = (char) (((key3[CipherState3.index % 4] * 32718) + key4[k2_ind1]) % 65535);
                    key4[k2_ind2] = (char) (((key3[k2_ind2] * 32718) + key4[k2_ind1]) / 65535);
                    key3[k2_ind2] = CipherState3.value;
                    int position = CipherState3.index;
                    char encoded = arr[CipherState3.index];
                    // The freshly stored key3 value is XORed with the input char and the three
                    // static masks to give the output char.
                    outbuf[position] = (char) (int) (key3[k2_ind2] ^ encoded ^ maskLong ^ maskInt ^ maskChar);
                    CipherState3.index++;
                }
                result = new String(outbuf);
            }
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
