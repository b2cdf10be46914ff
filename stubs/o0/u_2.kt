// Stand-in that compiles and never runs: Compose's minified SnapshotStateObserver, g its scope maps (the lock) and i the
// current ObservedScopeMap, as the read observer that R8 merged into app/zenrenor/ActionDispatcher (kind 12) uses.
package o0

class u_2 {
    @JvmField val g = Any()
    @JvmField var i: ScopeMap? = null

    /** ObservedScopeMap: b the current scope, d the read depth, c the scope's recorded values, f the scopes' values */
    class ScopeMap {
        @JvmField var b: Any? = null
        @JvmField var d = 0
        @JvmField var c: p.B_2? = null
        @JvmField val f = p.G_2()

        @Suppress("UNUSED_PARAMETER")
        fun b(value: Any?, depth: Int, scope: Any, recorded: p.B_2) {}
    }
}
