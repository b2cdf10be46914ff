// Part of the composer stand-in (c0.q_2): hands project lambdas to the real runtime and runs real composables.
package c0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import kotlin.jvm.internal.FunctionBase

/**
 * Hands a project lambda to the real runtime: a real composer among its arguments reaches the lambda as
 * its stand-in.
 */
@Suppress("UNCHECKED_CAST")
class ComposerLambda(private val block: Any) : Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>,
    Function4<Any?, Any?, Any?, Any?, Any?>, FunctionBase<Any?> {
    /** the block's arity, which Kotlin's casts to a function type check */
    override val arity = when (block) {
        is FunctionBase<*> -> block.arity
        is Function4<*, *, *, *, *> -> 4
        is Function3<*, *, *, *> -> 3
        else -> 2
    }
    private fun w(arg: Any?) = if (arg is Composer) q_2.wrap(arg) else arg
    override fun invoke(a: Any?, b: Any?) = (block as Function2<Any?, Any?, Any?>)(w(a), b)
    override fun invoke(a: Any?, b: Any?, c: Any?) = (block as Function3<Any?, Any?, Any?, Any?>)(w(a), w(b), c)
    override fun invoke(a: Any?, b: Any?, c: Any?, d: Any?) =
        (block as Function4<Any?, Any?, Any?, Any?, Any?>)(w(a), w(b), w(c), d)
    override fun equals(other: Any?) = other is ComposerLambda && other.block === block
    override fun hashCode() = System.identityHashCode(block)

    companion object {
        /** a real composable lambda (or a k0.e_2) hands the stand-in on itself; others get wrapped */
        @JvmStatic fun of(block: Any): Any = if (block is ComposableLambda) block else ComposerLambda(block)
    }
}

/** Runs real Compose code on the real composer: the stand-ins of real composables use this. */
fun q_2.compose(content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    ((content as Any) as Function2<Composer, Int, Any?>)(real, 1)
    sync()
}
