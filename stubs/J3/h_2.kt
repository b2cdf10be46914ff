// Stand-in that compiles and never runs: coil's minified image state; a type only, for A/DispatchFunction (issue 21).
package J3

class h_2
