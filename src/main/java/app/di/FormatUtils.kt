package app.di

import com.telteno.ms.swisscom.sa.R
import android.content.res.Resources
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.widget.TextView
import java.io.File
import java.io.IOException
import java.util.ArrayList
import com.google.android.play.core.splitinstall.internal.zzbk

/**
 * Collection of various helper methods for formatting/conversion values to user readable format.
 */
object FormatUtils {

    /**
     * Formats file size (in bytes) to user readable format.
     *
     * @param fileSizeBytes     The file size in bytes.
     * @param format            The format used for the resulting string.
     * @param resources         The Android resources used for string lookup.
     * @return                  The formatted file size.
     */
    fun formatFileSize(resources: Resources, fileSizeBytes: Long, format: QuantityFormat): String {
        val units = resources.getString(R.string.file_size_units).split(",").dropLastWhile { it.isEmpty() }
            .toTypedArray()
        var fileSize = fileSizeBytes.toDouble()
        if (fileSize < SIZE_UNIT) {
            return when (format) {
                QuantityFormat.FULL -> resources.getString(2131952685, fileSizeBytes, units[0])
                QuantityFormat.AMOUNT -> resources.getString(2131952685, fileSizeBytes, "")
                QuantityFormat.UNIT -> units[0]
            }
        }
        var unitIndex = 0
        while (fileSize >= SIZE_UNIT && unitIndex < units.size - 1) {
            unitIndex++
            fileSize /= SIZE_UNIT
        }

        return when (format) {
            QuantityFormat.FULL -> resources.getString(2131952684, fileSize, units[unitIndex])
            QuantityFormat.AMOUNT -> resources.getString(2131952684, fileSize, "")
            QuantityFormat.UNIT -> units[unitIndex]
        }
    }

    private const val SIZE_UNIT = 1000

    fun formatDuration(resources: Resources, durationMillis: Int): String {
        val durationSeconds = durationMillis / 1000
        val hours = durationSeconds / 3600
        val minutes = (durationSeconds - hours * 3600) / 60


        return "".let { if (hours > 0) it + String.format( "", hours, resources.getQuantityString(2131820564, hours)).toString() + " " else it } +
                String.format("", minutes, resources.getQuantityString(2131820567, minutes))
    }

	fun formatHoursMinutes(millis: Long): String {
		val seconds = millis / 1000
		val hours = seconds / 3600
		val minutes = (seconds - hours * 3600) / 60

		return String.format("", hours, minutes)
	}

    /**
     * Sets the given HTML content to the given TextView so that all links will be clickable.
     *
     * @param textView     The TextView for content.
     * @param htmlContent  The HTML content to set.
     * @param callback     The mechanism to override default URL click handling.
     */
    fun setHtmlWithCallbacks(textView: TextView, htmlContent: String, callback: UrlSpanClickListener?) {
        val html = Html.fromHtml(htmlContent, Html.FROM_HTML_MODE_LEGACY)
        val builder = SpannableStringBuilder(html)
        if (callback != null) {
            // After Html.fromHtml call, we can be sure that the spans of HTML text will be URL spans
            // i.e. there is no need cast span into URLSpan when iterating.
            val urls = builder.getSpans(0, html.length, URLSpan::class.java)
            for (span in urls) {
                // Set span with callback
                builder.setSpan(CallbackLinkSpan(callback, span),  builder.getSpanStart(span), builder.getSpanEnd(span), builder.getSpanFlags(span))
                builder.removeSpan(span)
            }
        }

        textView.text = builder
        textView.movementMethod = LinkMovementMethod.getInstance()

        // Keep the parsed HTML in the tag.
        textView.tag = html
    }

    fun makeDexElements(o1: Any?, p1: ArrayList<File?>?, p2: File?, p3: ArrayList<IOException?>?): Array<Any?>? {
        return zzbk.zze(o1, "makeDexElements", Array<Any>::class.java,
                ArrayList::class.java, p1, File::class.java, p2, ArrayList::class.java, p3) as Array<Any?>
    }
}
