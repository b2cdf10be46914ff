// Stand-in that compiles and never runs: a Compose type only, for A/DispatchFunction.
package b1

class K_2
