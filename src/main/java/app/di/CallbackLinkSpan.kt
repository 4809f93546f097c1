package app.di

import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View

/**
 * This class can be used to fire callbacks on link interactions.
 */
internal class CallbackLinkSpan(private val callback: UrlSpanClickListener, private val span: URLSpan) : ClickableSpan() {
    override fun onClick(widget: View) {
        callback.onUrlClick(widget, span)
    }
}
