// Stand-in that compiles and never runs: coil's minified image state; a type only, for A/DispatchFunction.
package J3

class h_2
