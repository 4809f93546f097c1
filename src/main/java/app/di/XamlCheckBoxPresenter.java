package app.di;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The EULA update screen's consent row: a check box with its text, shown only while tracking is
 * not yet allowed (EulaUpdateFragment looks both up inside it).
 */
public final class XamlCheckBoxPresenter extends LinearLayout {
    public XamlCheckBoxPresenter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
