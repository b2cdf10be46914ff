// Stand-in that compiles and never runs: a minified Compose pointer type that app/zenrenor/ActionDispatcher kind 16 only
// type-checks.
package K0

class u_2
