// Stand-in that compiles and never runs: Compose's minified text-input names, for A/DispatchFunction:
// DeleteSurroundingTextCommand (e_2) and a type only (x); for app/data/KeyboardOptions, the ImeAction (i_2),
// KeyboardCapitalization (k_2) and KeyboardType (l_2) value classes' equals (a) and toString (b).
package g1

class e_2(lengthBeforeCursor: Int, lengthAfterCursor: Int)

/** TextFieldValue: a its text (i), b its selection */
class x { @JvmField val a = Text(); @JvmField val b = 0L }

class Text { @JvmField val i = "" }

class i_2 {
    companion object {
        fun a(first: Int, second: Int): Boolean = first == second
        fun b(value: Int): String = value.toString()
    }
}

class k_2 {
    companion object {
        fun a(first: Int, second: Int): Boolean = first == second
        fun b(value: Int): String = value.toString()
    }
}

class l_2 {
    companion object {
        fun a(first: Int, second: Int): Boolean = first == second
        fun b(value: Int): String = value.toString()
    }
}

class r_2
