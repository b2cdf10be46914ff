// Stand-in that compiles and never runs: Compose's minified text-input names, for A/DispatchFunction (issue 21): DeleteSurroundingTextCommand (e_2) and
// two types only (x, i_2).
package g1

class e_2(lengthBeforeCursor: Int, lengthAfterCursor: Int)

class x

class i_2
