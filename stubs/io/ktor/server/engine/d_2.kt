// Stand-in that compiles and never runs: Compose's shouldAwaitTouchSlop lambda that R8 put under a ktor package, for app/data/ServerLauncher.
package io.ktor.server.engine

class d_2(val kind: Int)
