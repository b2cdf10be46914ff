/*
 * Property reference whose get returns the receiver's MutableState2 value for kinds 0 to 2, and
 * the receiver's simple class name for any other kind.
 */
package app.dispatch

import runtime.MutableState2

class PropertyGetterReference(
    arity: Int,
    val kind: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String,
) : kotlin.jvm.internal.PropertyReference0Impl(receiver, owner, name, signature, arity) {

    override fun get(): Any? = when (kind) {
        0 -> (receiver as MutableState2).value
        1 -> (receiver as MutableState2).value
        2 -> (receiver as MutableState2).value
        else -> receiver.javaClass.simpleName
    }
}
