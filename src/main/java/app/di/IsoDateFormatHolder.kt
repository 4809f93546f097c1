/*
 * Gives each thread its own SimpleDateFormat instead of sharing one instance across threads.
 */
package app.di

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

class IsoDateFormatHolder : ThreadLocal<DateFormat>() {

    /**
     * The XXX pattern writes offsets such as +01:00, or Z for UTC.
     */
    public override fun initialValue(): DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US)
}
