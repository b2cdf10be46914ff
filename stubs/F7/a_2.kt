// Stand-in that compiles and never runs: a type only, for A/DispatchFunction (issue 21).
package F7

class a_2
