// Stand-in that compiles and never runs: a type only, for A/DispatchFunction.
package F7

class a_2
