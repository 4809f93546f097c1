/*
 * Fragment that shows text, rendered as HTML, from a string resource id given in its arguments,
 * plus a button wired to a click listener built from this fragment. When a dialog and window
 * exist, the window gets a transparent background and a requested window feature before the view
 * is returned. dismissDialog provides a static path to close a given instance.
 */
package app.di;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateHandler extends BaseNavigationFragment {

    /**
     * Singleton companion with no members. Its byte constructor only delegates to the private one.
     */
    public static final Companion Companion = new Companion((byte) 0);

    public static final class Companion {

        private Companion() {
        }

        public Companion(byte z) {
            this();
        }
    }

    @Override
    public final String getScreenName() {
        // Fixed screen identifier returned to the base class.
        return "learn_more_view";
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated against the container so layout parameters resolve, but not attached to it.
        View inflate = inflater.inflate(2131558484, group, false);
        // Both window steps are skipped when getDialog returns null or the dialog has no window.
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Color value 0 is fully transparent, so only the inflated layout's own background
                // shows.
                window.setBackgroundDrawable((Drawable) new ColorDrawable(0));
            }
        }
        Dialog dialog2 = this.getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                window.requestFeature(1);
            }
        }
        // Without arguments, the text view keeps its layout text. With arguments, the bundle must
        // hold a valid string resource id under this key, because getInt yields 0 when the key is
        // missing.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            int textId = bundle.getInt("LearnMoreTextIdKey");
            TextView textView = (TextView) inflate.findViewById(2131362363);
            Intrinsics.checkNotNullExpressionValue(textView, "textView");
            String text = this.getString(textId);
            Intrinsics.checkNotNullExpressionValue((Object) text, "getString(textId)");
            FormatUtils.INSTANCE.setHtmlWithCallbacks(textView, text, null);
        }
        ((Button) inflate.findViewById(2131362039)).setOnClickListener(new BuildInfoProvider.ClickListener(this));
        return inflate;
    }

    /**
     * Static helper that closes the given instance. It rejects a null argument before calling
     * dismiss.
     */
    public static void dismissDialog(UpdateHandler this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
    }
}
