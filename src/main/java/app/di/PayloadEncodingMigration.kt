package app.di

import android.database.sqlite.SQLiteDatabase

/**
 * Builds a label of at most two characters: for several words the uppercased
 * first characters of the first two words, for a single word its uppercased
 * first character followed by its second character. Returns "Ab" for null
 * or blank input.
 */
fun formatLabel(raw: String?): String {
	// Works on code points, so a surrogate pair counts as one character; for "Ada Lovelace" the
	// result is "AL", for "ada" it is "Ad".
	fun String.firstChar(): String = substring(0, Character.charCount(codePointAt(0)))

	fun String.secondChar(): String {
		val first = Character.charCount(codePointAt(0))
		return substring(first, first + Character.charCount(this.codePointAt(first)))
	}

	fun String.count(): Int {
		var index = 0
		var count = 0
		while (index < this.length) {
			index += Character.charCount(codePointAt(index))
			count++
		}
		return count
	}

	// Trim and collapse runs of spaces so the split below yields no
	// empty tokens.
	val trimmed = raw?.trim()?.replace(Regex(" +"), " ")
	// Null, empty or all-space input gives "Ab".
	if (trimmed.isNullOrEmpty()) return "Ab"

	val words = trimmed.split(" ")
	return when {
		words.size == 1 -> {
			val first = words[0]
			// A one-character word such as "x" has no second character and yields just "X".
			if (first.count() > 1) {
				first.firstChar().uppercase() + first.secondChar()
			} else {
				first.firstChar().uppercase()
			}
		}
		else -> {
			val first = words[0]
			val second = words[1]
			first.firstChar().uppercase() + second.firstChar().uppercase()
		}
	}
}

object PayloadEncodingMigration {
	fun upgrade(database: SQLiteDatabase) {
		// Existing rows get null for the new column.
		database.execSQL("ALTER TABLE events ADD COLUMN payload_encoding TEXT")
	}
}
