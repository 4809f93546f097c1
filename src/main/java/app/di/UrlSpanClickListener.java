package app.di;

import android.text.style.URLSpan;
import android.view.View;

public interface UrlSpanClickListener {
    void onClick(View v, URLSpan span);
}
