// Stand-in for kotlin.collections' minified CollectionsKt (in an R8-merged holder); hands on to kotlin.collections.
package G5

object p_2 {
    /** listOf(vararg elements) */
    @JvmStatic fun <T> S(vararg elements: T): List<T> = elements.toList()

    /** indices of a collection */
    @JvmStatic fun Q(collection: Collection<*>) = collection.indices
}
