/*
 * Picks the Java type for one type argument of a reflected type, using a lazily computed Java type
 * and its parameterized arguments.
 */
package app.live

import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError

/** Resolves the Java type of the type argument at [position] of [owner]. */
internal class ArgumentTypeResolver(
    private val owner: Any,
    private val computeJavaType: (() -> Type?)?,
    private val position: Int,
    private val parameterizedTypeArguments: Lazy<List<Type>>,
) {
    /**
     * A raw class gives its component type if it is an array and Object otherwise, for any
     * position; a null result from computeJavaType, or no supplier at all, falls to the error
     * branch.
     */
    operator fun invoke(): Type = when (val type = computeJavaType?.invoke()) {
        is Class<*> -> if (type.isArray) type.componentType else Any::class.java
        is GenericArrayType -> {
            if (position != 0) {
                throw KotlinReflectionInternalError("Array type has been queried for a non-0th argument: $owner")
            }
            type.genericComponentType
        }
        is ParameterizedType -> {
            // A wildcard resolves to its first lower bound, then its first upper bound: ? super
            // String gives String, ? extends Number gives Number.
            when (val arg = parameterizedTypeArguments.value[position]) {
                is WildcardType -> arg.lowerBounds.firstOrNull() ?: arg.upperBounds.first()
                else -> arg
            }
        }
        else -> throw KotlinReflectionInternalError("Non-generic type has been queried for arguments: $owner")
    }
}
