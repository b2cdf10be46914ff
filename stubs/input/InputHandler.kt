// Stand-in that compiles and never runs: an input handler that app/admin/ui/AdminActionLambda's case 0 (a library reference R8 merged in) calls.
package input

class InputHandler {
    fun handle(): Any? = null
}
