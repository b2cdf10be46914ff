/*
 * Zero-argument supplier whose kind is fixed at construction. Kinds 0 and 1 behave alike: they set
 * the Boolean flag to true only for index 0 and return Unit. Kind 2 returns the element at index
 * from the c_2 list, cast to K_2.
 */
package app.movies.categories

import androidx.compose.runtime.MutableState
import k6.K_2
import k6.c_2

class ItemSupplier private constructor(
    private val kind: Int,
    private val index: Int,
    private val state: Any,
) : Function0<Any> {
    constructor(index: Int, state: MutableState<Boolean>, kind: Int) : this(kind, index, state)

    /**
     * Only this constructor pairs kind 2 with a c_2; passing kind 2 to the other constructor makes
     * the cast fail.
     */
    constructor(s: c_2, i: Int) : this(2, i, s)

    @Suppress("UNCHECKED_CAST")
    private fun invoke1(): Any {
        return when (kind) {
            0 -> {
                if (index == 0) {
                    (state as MutableState<Boolean>).value = true
                }
                Unit
            }
            1 -> {
                if (index == 0) {
                    (state as MutableState<Boolean>).value = true
                }
                Unit
            }
            else -> {
                val item = (state as c_2).L()[index] as K_2
                item
            }
        }
    }

    public override fun invoke(): Any {
        return invoke1()
    }
}
