package adapters

/** A lazy list's content type: every row of the list is of one type, its [kind]. */
class ListContentType(val kind: Int, val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = kind
}
