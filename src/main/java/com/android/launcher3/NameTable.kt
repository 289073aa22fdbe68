package com.android.launcher3

// What FontNameTableReader.Parser reads from a font file: its table directory and the names of
// its name table.

/** The names of a font, read from its name table. */
class NameTable {
    @JvmField var reader: FontNameTableReader? = null
    /** The tables of the font's directory by tag. */
    @JvmField var records = HashMap<TableTag, TableRecord>()
    @JvmField var copyright = ""
    /** Family names (name ids 1 and 16), in the order they are stored. */
    @JvmField var familyNames: MutableList<String> = ArrayList()
    @JvmField var subfamilyName = ""
    /** The full name (id 4), the one shown for the font. */
    @JvmField var fullName: String? = null
    @JvmField var postScriptName = ""
}

/** One table of the font's directory: its tag, where it starts and its length. */
class TableRecord @JvmOverloads constructor(@JvmField var offset: Long = 0) {
    /**
     * Four bytes, as a tag is stored in the font file.
     */
    @JvmField val tag = ByteArray(4)
    /**
     * A Long, since the directory stores offsets and lengths as unsigned 32-bit values.
     */
    @JvmField var length = 0L
}

/**
 * A table's four-letter tag. [NAME_TABLE] is the table the names are read from, "name";
 * [DIRECTORY_END] keeps where the directory ends.
 */
data class TableTag(val tag: String) {
    companion object {
        @JvmField val NAME_TABLE = TableTag("name")
        @JvmField val DIRECTORY_END = TableTag("")
    }
}
