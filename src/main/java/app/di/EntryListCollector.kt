/*
 * Receives the loaded entry list from a flow, sorts it by service name, and publishes four values
 * through the entry cache: the sorted list, the view filtered by the search query, an emptiness
 * flag and a count. allEntries is assigned first because the three published values are all
 * computed from it.
 */
package app.di

import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import kotlinx.coroutines.flow.FlowCollector

internal class EntryListCollector(private val entryCache: EntryCache) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collectEntries(value as List<AutofillEntry>?)
    }

    @Suppress("UNCHECKED_CAST")
    private fun collectEntries(list: List<AutofillEntry>?) {
        decodeString((21553 - TextUtils.indexOf("", '0', 0)).toChar(), ViewConfiguration.getKeyRepeatDelay() shr 16, 14 - View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)).intern()
        // A null list becomes an empty list, so the filter, flag and count below never see null.
        entryCache.allEntries = list?.sortedWith(ServiceNameComparator()) ?: emptyList()
        // An empty search query shows the full sorted list; any other query is passed to
        // filterEntries along with that list.
        entryCache.entries().value = (entryCache.searchQuery().let { if (it.isNotEmpty()) EntryCache.filterEntries(it, entryCache.allEntries) else entryCache.allEntries })
        // The emptiness flag and the count come from the full list, not the filtered one. For
        // example, a search with no matches over 3 entries still reports true and 3.
        entryCache.hasEntries().value = entryCache.allEntries.isNotEmpty()
        entryCache.entryCount().value = entryCache.allEntries.size
    }

    companion object {
        private var keyChars = charArrayOf('\u5464', '\u6890', '\u2dc1', '\ue217', '\ua74a', '\u7bab', '\u38c9', '\ufd02', '\ub25d', '\u76a4', '\u0bc3', '\uc837', '\u8d73', '\u41b9')
        private var keyLong = -7019600105807528765L

        // Decodes an obfuscated string; its value is not used.
        private fun decodeString(key: Char, offset: Int, length: Int): String {
            // SharedCounterHolder.index is the loop counter and is shared state, so the whole loop
            // runs under its lock to keep concurrent callers from overwriting each other's
            // position.
            return synchronized(SharedCounterHolder.lock) {
                val destChars = CharArray(length)
                SharedCounterHolder.index = 0
                while (SharedCounterHolder.index < length) {
                    destChars[SharedCounterHolder.index] =
                        (keyChars[SharedCounterHolder.index + offset].code.toLong() xor (SharedCounterHolder.index * keyLong) xor key.code.toLong()).toInt().toChar()
                    SharedCounterHolder.index++
                }
                String(destChars)
            }
        }
    }
}
