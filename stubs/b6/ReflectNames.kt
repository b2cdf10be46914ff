// Plain stand-ins for kotlin-reflect's minified internals that only app/layout/ComposeUiHelpers' reflection helpers
// name (R8 merged them into that object); no job runs them.
package b6

interface e_2

interface d_2 : e_2

interface w_2 : e_2

interface v_2 { fun c(): e_2? }

enum class z_2 { INVARIANT, IN, OUT }

class y_2(@JvmField val a: z_2?, @JvmField val b: Any?)
