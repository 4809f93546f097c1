/*
 * Callback for a click on a link span, receiving both the clicked view and the span.
 */
package app.di;

import android.text.style.URLSpan;
import android.view.View;

public interface UrlSpanClickListener {
    void onUrlClick(View v, URLSpan span);
}
