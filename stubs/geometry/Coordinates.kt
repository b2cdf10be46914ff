// Stand-in that compiles and never runs: Compose's Rect as app/dispatch/TaskInvoker's bring-into-view branches use it.
package geometry

class Coordinates {
    fun translate(offset: Long): Coordinates = this
}
