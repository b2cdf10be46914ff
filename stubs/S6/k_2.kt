// Plain stand-ins for kotlin-reflect's minified internals that only app/ui/admin/SwitchLambda's reflection branches name
// (R8 merged them into that class); no job runs them.
package S6

class k_2(mappings: Any?, cursor: Any?)
