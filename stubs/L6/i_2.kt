// Plain stand-ins for kotlin-reflect's minified internals that only app/ui/admin/SwitchLambda's reflection branches name
// (R8 merged them into that class); no job runs them.
package L6

object i_2 { @Suppress("UNUSED_PARAMETER") @JvmStatic fun d(descriptor: Any?) = false }
