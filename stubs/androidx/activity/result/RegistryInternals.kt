// Stand-in for androidx.activity's ActivityResultRegistry internals that R8 made reachable (LifecycleEventHandler's
// RetainRegistryEntry, the registry's own lifecycle observer): the private fields and nested class, reached by reflection.
package androidx.activity.result

import android.os.Bundle

/** The contract's type under the name R8 left (androidx.activity.result.contract.ActivityResultContract). */
typealias ActivityResultContract<I, O> = androidx.activity.result.contract.ActivityResultContract<I, O>

private fun ActivityResultRegistry.field(name: String): Any? =
    ActivityResultRegistry::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

@Suppress("UNCHECKED_CAST")
val ActivityResultRegistry.keyToCallback get() = field("keyToCallback") as MutableMap<String, Any>

@Suppress("UNCHECKED_CAST")
val ActivityResultRegistry.parsedPendingResults get() = field("parsedPendingResults") as MutableMap<String, Any?>

val ActivityResultRegistry.pendingResults get() = field("pendingResults") as Bundle

fun ActivityResultRegistry.unregister(key: String) {
    ActivityResultRegistry::class.java.getMethod("unregister\$activity_release", String::class.java).invoke(this, key)
}

/** The registry's record of a registered callback and its contract. */
fun CallbackAndContract(contract: ActivityResultContract<*, *>, callback: ActivityResultCallback<*>): Any =
    Class.forName("androidx.activity.result.ActivityResultRegistry\$CallbackAndContract").declaredConstructors.single()
        .apply { isAccessible = true }.newInstance(callback, contract)
