// Plain stand-ins for kotlin-reflect's minified internals that only app/ui/admin/SwitchLambda's reflection branches name
// (R8 merged them into that class); no job runs them.
package Y6

class l_2 { companion object { @JvmField val e: Any? = null } }
