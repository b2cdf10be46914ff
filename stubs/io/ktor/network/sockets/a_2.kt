// Stand-in that compiles and never runs: an R8 lambda group that R8 placed under a ktor package, whose ids 10 and 11 are
// Compose border draw blocks (drawPath of a path with a brush) that app/zenrenor/ActionDispatcher (kind 13) builds.
package io.ktor.network.sockets

class a_2(val id: Int, val target: Any?, val brush: Any?)
