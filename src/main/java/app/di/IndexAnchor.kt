package app.di

class IndexAnchor(var index: Int = 0) {

    fun resolve(writer: Writer2): Int {
        // A negative index is counted back from the end of the groups.
        return if (index < 0) {
            // Example: 50 group slots with gap 2 make index -1 resolve to 7.
            index + (writer.groups.size / 5 - writer.groupGapLen)
        } else index
    }

}
