// Plain stand-ins for kotlin-reflect's minified internals that only app/layout/ComposeUiHelpers' reflection helpers
// name (R8 merged them into that object); no job runs them.
package W6

class d_2(fqName: I6.c_2, storageManager: Y6.p_2, module: k6.z_2, proto: D6.E_2, version: E6.a_2)
