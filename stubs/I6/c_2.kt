// Plain stand-ins for kotlin-reflect's minified internals that only app/layout/ComposeUiHelpers' reflection helpers
// name (R8 merged them into that object); no job runs them.
package I6

class c_2
