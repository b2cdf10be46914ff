package lists

/** A lazy list's key at an index: [selector]'s key of that item of [items]. */
class IndexedKey(val kind: Int, val selector: (Any?) -> Any, val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = selector(items[index])
}

/** A lazy list's content type: every row of the list is of one type, its [kind]. */
class ListItemType(val items: List<*>, val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = kind
}
