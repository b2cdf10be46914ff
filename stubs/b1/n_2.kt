// Stand-in that compiles and never runs: the onDrawWithContent block of Compose's border cache that draws the cached
// bitmap, which app/zenrenor/ActionDispatcher (kind 13) builds.
package b1

class n_2(val bounds: x0.j_2.Bounds, val bitmap: kotlin.jvm.internal.Ref.ObjectRef<x0.f_2>, val size: Long,
          val colorFilter: x0.k_2?)
