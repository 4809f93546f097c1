package app.di

import androidx.compose.ui.graphics.Color
import com.telteno.ucf.key.interfaces.KeyEntryPrimitive
import java.util.Date

/**
 * A vault entry as the screens and the autofill service use it: the stored KeyEntryPrimitive, with
 * its icon style, colour, title and password history read from it.
 */
class AutofillEntry(@JvmField val data: KeyEntryPrimitive) {

    /** Null when the entry names no style, or one that is not known. */
    val iconStyle: IconStyle?
        get() = IconStyle.lookup.find(data.style)

    /** The entry's colour; an entry without one gets the default colour. */
    val color: Color
        get() = toColor(data.color ?: DEFAULT_COLOR)

    val title: String
        get() = data.service ?: ""

    /** The entry's id in the vault, by which the vault service fetches it. */
    val key: String?
        get() = data.id

    /** The password history, null when the entry has none. */
    val list: List<Item>?
        get() = data.passwordList?.map { Item(it.password, it.changedate?.let { time -> Date(time) }) }

    /** One earlier password and the time it was changed. */
    class Item(@JvmField val password: String?, @JvmField val date: Date?)

    enum class EntryType {
        Password,
        CreditCard;

        companion object {
            /** Type code 1 is a credit card; any other code, or none, a password entry. */
            @JvmStatic
            fun typeOf(type: Int?): EntryType = if (type == 1) CreditCard else Password
        }
    }

    /**
     * The icon styles an entry can be given, stored in the entry by name. resId is the style's icon
     * (null: the entry's initials are drawn instead), colorHex the colour the style brings.
     */
    enum class IconStyle(@JvmField val styleName: String, @JvmField val resId: Int?, @JvmField val colorHex: String?) {
        Passphrase("passphrase", null, null),
        CreditCard("creditcard", null, null);

        /** The value sent with the style-selected event. */
        @JvmField
        val trackingValue: String = styleName

        class Lookup {
            fun find(styleName: String?): IconStyle? = values().firstOrNull { it.styleName == styleName }
        }

        companion object {
            @JvmField
            val lookup = Lookup()
        }
    }

    companion object {
        private const val DEFAULT_COLOR = "#0099FF"

        /** The colours offered for an entry's icon, as hex strings. */
        private val ICON_NAMES = listOf(DEFAULT_COLOR)

        @JvmStatic
        fun iconNames(): List<String> = ICON_NAMES

        /** The icon editor's colour row: the colours as hex strings (its swatches parse each one). */
        @JvmStatic
        fun getEntries(): List<String> = ICON_NAMES

        /** ARGB from the hex string, in the upper 32 bits of the packed sRGB colour value. */
        private fun toColor(hex: String): Color = Color(android.graphics.Color.parseColor(hex).toULong() shl 32)
    }
}
