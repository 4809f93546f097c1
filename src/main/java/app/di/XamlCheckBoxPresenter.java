package app.di;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.LinearLayout;

/**
 * The EULA update screen's consent row: a check box with its text, shown only while tracking is
 * not yet allowed (EulaUpdateFragment looks both up inside it). The box's selected state follows
 * its checked state: the accept button reads the tick as isSelected().
 */
public final class XamlCheckBoxPresenter extends LinearLayout {
    public XamlCheckBoxPresenter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ((CheckBox) findViewById(2131362015)).setOnCheckedChangeListener((box, checked) -> box.setSelected(checked));
    }
}
