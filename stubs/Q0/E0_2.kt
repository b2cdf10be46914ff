// Stand-in that compiles and never runs: Compose's minified TraversableNode, which the isInScrollableContainer lambda
// that R8 merged into app/zenrenor/ActionDispatcher (kind 14) visits.
package Q0

interface E0_2
