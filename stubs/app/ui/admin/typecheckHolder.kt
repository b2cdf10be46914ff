// Plain stand-ins for kotlin-reflect's minified internals that only app/ui/admin/SwitchLambda's reflection branches name
// (R8 merged them into that class); no job runs them.
// SwitchLambda names this one as typecheckHolder: its e is a lazily read list.
package app.ui.admin

class typecheckHolder { @JvmField val e: Any = lazy { null } }
