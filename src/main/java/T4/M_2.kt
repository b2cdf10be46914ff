package T4

/** Layer block of the live header's logo (kind 9): drawn as it is, with no change to the layer. */
@Suppress("ClassName")
class M_2(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(layer: Any?): Any? = Unit
}
